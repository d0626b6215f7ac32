/*
 * Binds each FollowList entry to a cell_anq_person row that describes the followed user held in
 * userAim. The avatar and the name both open UserActivity for that user, started from
 * AppManager.currentActivity() rather than the adapter's context. The description and like count
 * are filled as text, and every row gets the ticked followed icon.
 */
package com.dalmetix.module_main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.net.UrlManager
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter
import com.dalmetix.common_library.adapter.ViewHolder
import com.dalmetix.module_main.R
import com.dalmetix.module_main.activity.UserActivity
import com.dalmetix.module_main.bean.FollowList

class FollowListAdapter(val context: Context) : CommonRecyclerAdapter<FollowList>(context) {


    init {
        setLayoutId(R.layout.cell_anq_person)
    }


    /**
     * The like count is joined into a sentence, so a likeCount of 5 displays as 问答获赞5个.
     */
    override fun convert(holder: ViewHolder?, position: Int, item: FollowList) {
        /**
         * 头像地址不为空时加载头像，加载过程中显示默认头像
         */
        val avatarUrl = if (item.userAim.avatar.isNullOrEmpty()) "" else UrlManager.getRootUrl() + item.userAim.avatar
        // Only a non-empty avatar path triggers a Glide load. The path is appended to
        // UrlManager.getRootUrl(), and the placeholder shows while the image loads.
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context)
                    .load(avatarUrl)
                    .apply(RequestOptions().placeholder(R.drawable.news_con_imgn_touxiang_1))
                    .into(holder!!.getView<ImageView>(R.id.head))
        }
        holder?.getView<ImageView>(R.id.head)?.setOnClickListener { // 跳转到个人详情
            UserActivity.startActivity(AppManager.currentActivity(), item.userAim)
        }
        //处理名字和部门
        holder!!.getView<TextView>(R.id.name).text = item.userAim.deptName ?: item.userAim.name
                ?: ""

        holder.getView<TextView>(R.id.name)?.setOnClickListener { // 跳转到个人详情
            UserActivity.startActivity(AppManager.currentActivity(), item.userAim)
        }

        //个人简介
        holder.getView<TextView>(R.id.des).text = item.userAim.description
                ?: ""

        //获赞数量
        holder.getView<TextView>(R.id.zan_num).text = "问答获赞" + item.likeCount + "个"


        //已关注图标
        holder.getView<ImageView>(R.id.iv_attention)?.setImageResource(R.drawable.wendadaren_con_icon_duigou)
    }


}
