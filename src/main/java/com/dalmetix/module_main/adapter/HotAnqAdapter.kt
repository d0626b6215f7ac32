/*
 * Binds each HotAnqBean question post to a cell_hot_anq row. The creator's name, the title,
 * content, update time and the like and answer counts are written as text, and the creator's
 * avatar is loaded with Glide. Taps are routed by target: title or content open QnaDetailActivity
 * with the whole bean, and the main_niceimageview container opens UserActivity for the creator,
 * each started from AppManager.currentActivity().
 */
package com.dalmetix.module_main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.net.UrlManager
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter
import com.dalmetix.common_library.adapter.ViewHolder
import com.dalmetix.module_main.R
import com.dalmetix.module_main.activity.QnaDetailActivity
import com.dalmetix.module_main.activity.UserActivity
import com.dalmetix.module_main.bean.HotAnqBean

class HotAnqAdapter(val context: Context) : CommonRecyclerAdapter<HotAnqBean>(context) {

    init {
        setLayoutId(R.layout.cell_hot_anq)
    }

    /**
     * Both counts are shown as bare numbers through toString, so a likeCount of 12 and an
     * answerCount of 3 display as 12 and 3. The answer count fills the comment_num view.
     */
    override fun convert(holder: ViewHolder?, position: Int, dataBean: HotAnqBean) {
        //名字和部门
        // Shows deptName when present, else name, else empty. A null creator also gives empty.
        holder?.getView<TextView>(R.id.name)?.text = dataBean.creator?.deptName ?: dataBean.creator?.name ?: ""
        //帖子标题
        holder?.getView<TextView>(R.id.title)?.text = dataBean.title ?: ""

        // Title and content carry identical listeners, so a tap on either text reaches the same
        // detail screen.
        holder?.getView<TextView>(R.id.title)?.setOnClickListener { // 跳转到问答详情
            QnaDetailActivity.startActivity(AppManager.currentActivity(), dataBean)
        }

        holder?.getView<TextView>(R.id.content)?.text = dataBean.content ?: ""

        holder?.getView<TextView>(R.id.content)?.setOnClickListener { // 跳转到问答详情
            QnaDetailActivity.startActivity(AppManager.currentActivity(), dataBean)
        }

        //帖子更新时间
        // The time shown is updatedAt, with no prefix.
        holder?.getView<TextView>(R.id.update_time)?.text = dataBean.updatedAt ?: ""

        //点赞数量
        holder?.getView<TextView>(R.id.zan_num)?.text = dataBean.likeCount.toString()

        //评论数量
        holder?.getView<TextView>(R.id.comment_num)?.text = dataBean.answerCount.toString()

        /**
         * 头像地址不为空时加载头像，加载过程中显示默认头像
         */
        val avatarUrl = if (dataBean.creator?.avatar.isNullOrEmpty()) "" else UrlManager.getRootUrl() + dataBean.creator?.avatar
        // Because creator is nullable, a null creator counts as a null-or-empty avatar path and no
        // Glide load is made. Otherwise the relative avatar path is appended to
        // UrlManager.getRootUrl().
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context)
                    .load(avatarUrl)
                    .apply(RequestOptions().placeholder(R.drawable.news_con_imgn_touxiang_1))
                    .into(holder!!.getView<ImageView>(R.id.profile_image))
        }


        holder?.getView<LinearLayout>(R.id.main_niceimageview)?.setOnClickListener {
            // 跳转到个人详情
            UserActivity.startActivity(AppManager.currentActivity(), dataBean.creator!!)
        }
    }
}
