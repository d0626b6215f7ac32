/*
 * Binds each AnqPersonBean into a cell_anq_person row, showing the user's avatar, name,
 * description, like count and follow state. Tapping the avatar or the name opens UserActivity for
 * that user. Tapping ll_attention calls HomeRepository.followOrNot while a loading dialog is
 * shown. On success the item's isFollowed flag is flipped and the row is rebound, and on failure
 * the error message is shown as a toast.
 */
package com.dalmetix.module_main.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.net.UrlManager
import com.zenlelix.dxbase.utils.LoadingDialogHelper
import com.zenlelix.dxbase.utils.ToastUtils
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter
import com.dalmetix.common_library.adapter.ViewHolder
import com.dalmetix.module_main.R
import com.dalmetix.module_main.activity.UserActivity
import com.dalmetix.module_main.bean.AnqPersonBean
import com.dalmetix.module_main.repository.HomeRepository

class AnqPersonAdapter(val context: Context) : CommonRecyclerAdapter<AnqPersonBean>(context) {
    init {
        setLayoutId(R.layout.cell_anq_person)
    }

    override fun convert(holder: ViewHolder?, position: Int, item: AnqPersonBean) {
        // The avatar is treated as a path appended to UrlManager.getRootUrl(), with the
        // placeholder drawable shown until Glide loads it.
        val avatarUrl = UrlManager.getRootUrl() + item.user.avatar
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context)
                .load(avatarUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.news_con_imgn_touxiang_1)
                )
                .into(holder!!.getView(R.id.head) as ImageView)
        }

        (holder?.getView(R.id.head) as ImageView?)?.setOnClickListener {
            UserActivity.startActivity(AppManager.currentActivity(), item.user)
        }
        (holder!!.getView(R.id.name) as TextView).text =
            item.user.deptName ?: item.user.name ?: ""
        (holder.getView(R.id.name) as TextView).setOnClickListener {
            UserActivity.startActivity(AppManager.currentActivity(), item.user)
        }
        (holder.getView(R.id.des) as TextView).text =
            if (item.user.description != null) item.user.description else ""
        (holder.getView(R.id.zan_num) as TextView).text = "问答获赞${item.count}个"

        // A tick icon means the user is followed and a plus icon means not followed; the click
        // handler below flips this state.
        if (item.isFollowed) {
            (holder.getView(R.id.iv_attention) as ImageView?)?.setImageResource(R.drawable.wendadaren_con_icon_duigou)
        } else {
            (holder.getView(R.id.iv_attention) as ImageView?)?.setImageResource(R.drawable.wendadaren_con_icon_jiahao)
        }

        (holder.getView(R.id.ll_attention) as LinearLayout?)?.setOnClickListener {
            // A new repository is created on each click. The loading dialog appears on subscribe
            // and doFinally hides it after success or error. The cast requires the adapter to have
            // been built with an Activity context.
            HomeRepository().followOrNot(item.user.userId)
                .doOnSubscribe {
                    LoadingDialogHelper.getInstance().showLoading(context as Activity)
                }
                .doFinally {
                    LoadingDialogHelper.getInstance().hideLoading(context)
                }
                .subscribe({
                    // The local flag is flipped instead of being refetched, and notifyItemChanged
                    // makes convert rerun so the icon branch above picks the new state.
                    item.isFollowed = !item.isFollowed
                    list[position] = item
                    notifyItemChanged(position)
                }, {
                    ToastUtils.showShort(it.message)
                })
        }
    }
}
