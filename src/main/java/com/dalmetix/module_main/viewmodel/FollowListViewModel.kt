/*
 * Drives a follow-list screen: it loads the list from HomeRepository into FollowListAdapter and
 * exposes observable flags and binding commands for page status, pull-to-refresh and load-more.
 * onCreate puts the page in the loading state, then every onResume calls onRefresh, whose result
 * switches the status to content or error. Both requests are bound to this view model's lifecycle
 * through RxUtils.bindLifecycle.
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
import com.dalmetix.module_main.adapter.FollowListAdapter
import com.dalmetix.module_main.repository.HomeRepository

class FollowListViewModel:BaseViewModel() {
    /**
     * 当前页面的状态
     */
    var statusObservable = ObservableInt()

    /**
     * 是否加载更多中
     */
    var isAutoLoadMore = ObservableBoolean()

    /**
     * enableRefresh 开关
     */
    var enable = ObservableBoolean()

    /**
     * 是否刷新中
     */
    var isAutoRefresh = ObservableBoolean(false)


    /**
     * 是否还有更多
     */
    var canLoadMore = ObservableBoolean(true)

    /**
     * 加载更多命令
     */
    var loadmoreCommand: BindingCommand = BindingCommand{ onLoadMore() }

    /**
     * 刷新命令
     */
    var refreshCommand: BindingCommand = BindingCommand{
        // Re-arms load-more before refreshing, because a short page clears canLoadMore and only
        // this command sets it back to true.
        canLoadMore.set(true)
        isAutoRefresh.set(true)
        onRefresh()
    }

    /**
     * 适配器
     */
    var adapter = FollowListAdapter(AppManager.currentActivity())

    override fun onCreate() {
        super.onCreate()
        statusObservable.set(StatusViewLayout.LOADING)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to the screen reloads the list;
        // this path leaves canLoadMore unchanged.
        onRefresh()
    }

    private fun onLoadMore() {
        HomeRepository().let {repository->
            repository.getFollowList().doOnSubscribe {
                // isAutoLoadMore is true only while this request runs; doFinally clears it on
                // success, error or disposal.
                isAutoLoadMore.set(true)
            }.doFinally { isAutoLoadMore.set(false) }.`as`(RxUtils.bindLifecycle(this))
                .subscribe({response->
                    adapter.setList(response!!.data)
                    // 少于一页（10 条）时不再加载更多
                    if (response.data!!.size < 10){
                        // Example: a response of 7 items is under the 10-item page, so load-more
                        // stays off until refreshCommand runs.
                        canLoadMore.set(false)
                    }
                },{
                    // A failed load-more only shows a toast; page status and canLoadMore keep
                    // their values.
                    throwable -> ToastUtils.showShort(throwable.message)
                })
        }
    }

    fun onRefresh(){
        HomeRepository().let {repository->
            repository.getFollowList().doOnSubscribe {
            }.doFinally {
                //finishRefreshView
                isAutoRefresh.set(false)
                // Runs after success and failure alike, ending the refresh indicator and turning
                // refresh on.
                enable.set(true)
            }.`as`(RxUtils.bindLifecycle(this))
                .subscribe({response->
                    adapter.setList(response!!.data)
                    if (response.data!!.size < 10){
                        canLoadMore.set(false)
                    }

                    // Set to CONTENT only after a successful refresh. A failed refresh sets ERROR.
                    statusObservable.set(StatusViewLayout.CONTENT)
                },{
                    throwable -> ToastUtils.showShort(throwable.message)
                    statusObservable.set(StatusViewLayout.ERROR)
                })
        }
    }
}
