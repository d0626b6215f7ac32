/*
 * Loads a news item's comments page by page into a list adapter and exposes observable flags that
 * a bound refresh/load-more list and status view read. onCreate shows the loading state and calls
 * onRefresh, which resets page to 1 and replaces the list; onLoadMore advances page and appends to
 * it. A response with fewer than 10 items clears canLoadMore, and only the refresh command sets it
 * back to true. Each request sends the current newsId.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.zenlelix.dxbase.widget.StatusViewLayout
import com.dalmetix.module_main.adapter.CommentListAdapter
import com.dalmetix.module_main.repository.HomeRepository

class NewsCommentViewModel : BaseViewModel() {
    var adapter = CommentListAdapter(AppManager.currentActivity())
    var statusObservable = ObservableInt()
    var newsId = ""
    var page = 1
    var isAutoLoadMore = ObservableBoolean() //上啦加载更多
    var enable = ObservableBoolean()
    var isAutoRefresh = ObservableBoolean(false) //下拉刷新
    var canLoadMore = ObservableBoolean(true) //可以加载更多

    override fun onCreate() {
        super.onCreate()
        statusObservable.set(StatusViewLayout.LOADING)
        onRefresh()
    }

    //返回按钮的点击事件
    var backClick = BindingCommand({ ui?.finish() })

    //上拉加载更多
    var loadmoreCommand = BindingCommand({ onLoadMore() })
    var refreshCommand = BindingCommand({
        canLoadMore.set(true)
        isAutoRefresh.set(true)
        onRefresh()
    })

    private fun onLoadMore() {
        // page is raised before the request, so after a refresh the first load more asks for page
        // 2.
        page++
        HomeRepository().getNewsComments(page, newsId)
            .doOnSubscribe { isAutoLoadMore.set(true) }
            .doFinally { isAutoLoadMore.set(false) }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                adapter?.addAll(it.data)
                // A short page, e.g. 7 items, marks the end of the list and stops further
                // load-more requests.
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                // the failed page is asked for again by the next load more
                page--
                ToastUtils.showShort(it.message)
                statusObservable.set(StatusViewLayout.ERROR)
            })
    }

    fun onRefresh() {
        page = 1
        HomeRepository().getNewsComments(page, newsId)
            .doOnSubscribe {}
            .doFinally {
                isAutoRefresh.set(false)
                // enable is only ever set to true, here, once a refresh ends, whether it succeeded
                // or failed.
                enable.set(true)
            }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                // setList replaces the adapter's content, unlike addAll in onLoadMore, which
                // appends.
                adapter?.setList(it.data)
                statusObservable.set(StatusViewLayout.CONTENT)
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                ToastUtils.showShort(it.message)
                statusObservable.set(StatusViewLayout.ERROR)
            })
    }
}
