/*
 * Drives an answer-list detail screen for the item in `id`, with paging, comment sending and a
 * like toggle. onRefresh resets to page 1 and replaces the adapter list, while onLoadMore appends
 * the next page. Both recompute the count fields from the adapter and turn off load-more when a
 * page returns fewer than 10 items. Sending a comment clears the input and refreshes. `id` must be
 * set before onCreate, because onCreate starts the first refresh.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.binding.command.BindingCommandWithParams
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.zenlelix.dxbase.widget.StatusViewLayout
import com.dalmetix.module_main.activity.CommentActivity
import com.dalmetix.module_main.adapter.QnaDetailAdapter
import com.dalmetix.module_main.repository.HomeRepository

class QnaDetailViewModel : BaseViewModel() {
    /**
     * Passed to every repository call and to CommentActivity; it stays 0 unless the caller assigns
     * it.
     */
    var id: Int = 0
    var isLike = false //记录是否点赞

    //封装一个返回命令
    var backClick = BindingCommand({
        ui?.finish()
    })

    var statusObservable = ObservableInt()

    //是否加载更多
    var isAutoLoadMore = ObservableBoolean()

    var enable = ObservableBoolean()

    //是否显示刷新动画
    var isAutoRefresh = ObservableBoolean(false)

    //控制上拉加载时候是否显示没有更多
    var canLoadMore = ObservableBoolean(true)

    //输入框内容
    var content = ObservableField<String>()

    //评论数量
    var commentCount = ObservableInt()
    /**
     * These two are computed once at construction (false and "0"), so they do not track
     * commentCount; each successful fetch sets them explicitly.
     */
    var commentCountVisible = ObservableBoolean(commentCount.get() != 0)
    var commentCountStr = ObservableField<String>(commentCount.get().toString())

    var page = 1 //页数 当前回答数据的页码
    //RecyclerView的适配器
    var adapter = QnaDetailAdapter(AppManager.currentActivity())

    //输入框内容
    var contentTextCommand =
        BindingCommandWithParams<String>({ content.set(it) })

    //上拉加载回调
    var loadmoreCommand = BindingCommand({
        onLoadMore()
    })

    //刷新回调
    var refreshCommand = BindingCommand({
        // Re-enables load-more before refetching, so an earlier end-of-list result does not stick.
        canLoadMore.set(true)
        isAutoRefresh.set(true)
        onRefresh()
    })

    //发送按钮点击事件
    var sendCommand = BindingCommand({
        // A null input is sent as an empty string.
        HomeRepository().writeComment(id, content.get() ?: "")
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                //内容清空
                content.set("")
                //刷新评论列表
                onRefresh()
            }, {
                ToastUtils.showShort(it.message)
            })
    })

    //跳转到评论界面
    var commentClick = BindingCommand({
        CommentActivity.startActivity(AppManager.currentActivity(), id)
    })

    //点赞或取消赞
    var likeClick = BindingCommand({
        likeOrNot()
    })

    override fun onCreate() {
        super.onCreate()
        // Loads page 1 as soon as the ViewModel is created.
        onRefresh()
    }

    //加载更多回调
    private fun onLoadMore() {
        // The page is advanced before the request, so the fetch asks for the next page; a failed
        // fetch steps it back.
        page++
        HomeRepository().getAnswerList(id, page)
            .doOnSubscribe { isAutoLoadMore.set(true) }
            .doFinally { isAutoLoadMore.set(false) }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                adapter?.addAll(it.data)
                //刷新总评论数
                commentCount.set(adapter.list.size)
                commentCountVisible.set(commentCount.get() != 0)
                commentCountStr.set("${commentCount.get()}")
                // A short page marks the end; 7 items disable load-more. An exactly full final
                // page leaves it enabled until a later fetch comes back short.
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                page--
                ToastUtils.showShort(it.message)
                // A failed load-more also switches the whole view to the error state.
                statusObservable.set(StatusViewLayout.ERROR)
            })
    }

    //刷新回调
    fun onRefresh() {
        // The count restarts here, so a later load-more requests page 2.
        page = 1
        HomeRepository().getAnswerList(id, page)
            .doOnSubscribe { }
            .doFinally {
                // doFinally runs after success or error, so the refresh animation stops and
                // `enable` is set either way.
                isAutoRefresh.set(false)  //刷新动画消失
                //加载完成 enable置为true
                enable.set(true)
            }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                // setList discards any pages loaded earlier.
                adapter?.setList(it.data)
                statusObservable.set(StatusViewLayout.CONTENT)
                //刷新总评论数
                commentCount.set(adapter.list.size)
                commentCountVisible.set(commentCount.get() != 0)
                commentCountStr.set("${commentCount.get()}")
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                ToastUtils.showShort(it.message)
                statusObservable.set(StatusViewLayout.ERROR)
            })
    }

    //点赞或取消点赞
    fun likeOrNot() {
        HomeRepository().bbsLikeOrNot(id)
            .doOnSubscribe {
                // The dialog shown here is hidden in doFinally whether the call succeeds or fails.
                ui?.showLoadingDialog()
            }
            .doFinally {
                ui?.hideLoadingDialog()
            }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                // Toggled only after the server call succeeds; it starts from the row's state.
                isLike = !isLike //点赞或取消点赞
                // A like shows its own toast; an unlike shows the generic message.
                if (isLike) {
                    ToastUtils.showShort("点赞成功")
                } else {
                    ToastUtils.showShort("操作成功")
                }
            }, {
                // On failure isLike keeps its previous value.
                ToastUtils.showShort(it.message)
            })
    }

}
