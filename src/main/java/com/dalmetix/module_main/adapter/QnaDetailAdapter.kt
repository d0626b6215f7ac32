/*
 * Binds each answer to a cell_qna_detail row: it loads the creator's avatar over a placeholder and
 * fills in the name, description, content, time and like count. It also wires the follow and like
 * buttons. Each button sends a HomeRepository request and shows a loading dialog from subscription
 * until the request finishes. On success it flips the item's flag and redraws only that row; on
 * error it shows the message in a short toast. The dialog casts the context to Activity, so the
 * adapter must be built with an Activity.
 */
package com.dalmetix.module_main.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlelix.dxbase.net.UrlManager
import com.zenlelix.dxbase.utils.LoadingDialogHelper
import com.zenlelix.dxbase.utils.ToastUtils
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter
import com.dalmetix.common_library.adapter.ViewHolder
import com.dalmetix.module_main.R
import com.dalmetix.module_main.bean.AnswerBean
import com.dalmetix.module_main.repository.HomeRepository

class QnaDetailAdapter : CommonRecyclerAdapter<AnswerBean> {
    val context: Context
    constructor(context: Context) : super(context){
        this.context = context
        setLayoutId(R.layout.cell_qna_detail)
    }


    override fun convert(holder: ViewHolder?, position: Int, item: AnswerBean) {
        // The avatar path is appended to the root URL.
        val avatarUrl = "${UrlManager.getRootUrl()}${item.creator.avatar}"
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context).load(avatarUrl)
                .apply(RequestOptions().placeholder(R.drawable.news_con_imgn_touxiang_1))
                .into(holder!!.getView(R.id.profile_image) as ImageView)
        }
        (holder!!.getView(R.id.title) as TextView).text = item.creator.deptName ?: item.creator.name ?: ""
        (holder.getView(R.id.des) as TextView).text = item.creator.description ?: ""
        (holder.getView(R.id.content) as TextView).text = item.content ?: ""
        (holder.getView(R.id.publish_time) as TextView).text = item.updatedAt ?: ""

        (holder.getView(R.id.like_count) as TextView).text = "${item.likeCount}"

        // The label always follows the item's current isFollow value, so a row reused after a
        // toggle shows the new state.
        if (item.isFollow) {
            (holder.getView(R.id.follow) as TextView?)?.text = "已关注"
        }else{
            (holder.getView(R.id.follow) as TextView?)?.text = "关注"
        }

        (holder.getView(R.id.follow) as TextView?)?.setOnClickListener {
            val repo = HomeRepository()
            repo.followOrNot(item.creator.userId)
                .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(context as Activity) }
                .doFinally { LoadingDialogHelper.getInstance().hideLoading(context) }
                .subscribe({
                    // The flag is flipped only after the server call succeeds, so a failed call
                    // leaves the label unchanged.
                    item.isFollow = !item.isFollow
                    // The changed item is written back at this row's position, and
                    // notifyItemChanged runs convert again, which resets the label and both
                    // listeners.
                    list.set(position, item)
                    notifyItemChanged(position)
                }, {
                    ToastUtils.showShort(it.message)
                })
        }

        holder.getView<View>(R.id.like)?.setOnClickListener {
            val repo = HomeRepository()
            repo.bbsCommentLikeOrNot(item.id)
                .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(context as Activity) }
                .doFinally { LoadingDialogHelper.getInstance().hideLoading(context) }
                .subscribe({
                    item.isLike = !item.isLike
                    // The count follows the new state: with 4 likes and not liked, a tap gives 5,
                    // and a second tap returns it to 4.
                    if (item.isLike){
                        item.likeCount = item.likeCount+1
                    }else{
                        item.likeCount = item.likeCount-1
                    }
                    list.set(position, item)
                    notifyItemChanged(position)
                }, {
                    ToastUtils.showShort(it.message)
                })
        }

    }
}
