/*
 * Binds each CommentItemBean to a cell_comment row. The commenter's avatar is loaded with Glide
 * from the server root plus the relative avatar path, and name, comment text and time are written
 * as plain strings, with null fields shown as empty.
 */
package com.dalmetix.module_main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlelix.dxbase.net.UrlManager
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter
import com.dalmetix.common_library.adapter.ViewHolder
import com.dalmetix.module_main.R
import com.dalmetix.module_main.bean.CommentItemBean

class CommentListAdapter(val context: Context) : CommonRecyclerAdapter<CommentItemBean>(context) {


    init {
        setLayoutId(R.layout.cell_comment)
    }


    /**
     * The display name prefers the user's deptName over name. The time line is 发表于 followed by
     * updatedAt, so a null updatedAt leaves only the prefix.
     */
    override fun convert(holder: ViewHolder?, position: Int, item: CommentItemBean) {
        /**
         * 头像地址不为空时加载头像，加载过程中显示默认头像
         */
        val avatarUrl = if (item.user.avatar.isNullOrEmpty()) "" else UrlManager.getRootUrl() + item.user.avatar
        // A null or empty avatar path makes no Glide request at all.
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context)
                    .load(avatarUrl)
                    .apply(RequestOptions().placeholder(R.drawable.news_con_imgn_touxiang_1))
                    .into(holder!!.getView<ImageView>(R.id.profile_image))
        }

        //处理名字和部门
        holder!!.getView<TextView>(R.id.name).text = item.user.deptName ?: item.user.name ?: ""

        //评论的内容
        holder.getView<TextView>(R.id.content).text = item.content ?: ""

        //评论时间
        holder.getView<TextView>(R.id.create_time).text = "发表于" + (item.updatedAt ?: "")

    }


}
