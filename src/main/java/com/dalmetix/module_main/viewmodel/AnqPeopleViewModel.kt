/*
 * Drives a list of people shown through AnqPersonAdapter and fills it from
 * HomeRepository.getTalentList. The bound observables carry state to the view: the status layout
 * state, refresh and load-more flags, and whether more pages may be requested. The list refreshes
 * each time the view model resumes and on pull-to-refresh. Both refresh and load-more replace the
 * adapter's whole list with the response.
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
import com.dalmetix.module_main.adapter.AnqPersonAdapter
import com.dalmetix.module_main.repository.HomeRepository

class AnqPeopleViewModel : BaseViewModel() {
    //是否正在加载更多
    var isAutoLoadMore = ObservableBoolean()

    //是否启用下拉刷新功能
    var enable = ObservableBoolean()
    /**
     * Cleared in onRefresh's doFinally, so the refresh indicator stops whether the request
     * succeeds or fails.
     */
    var isAutoRefresh = ObservableBoolean(false)
    var adapter: AnqPersonAdapter
    var statusObservable = ObservableInt()
    //判断是否能加载更多数据，默认能
    var canLoadMore = ObservableBoolean(true)

    //给命令绑定逻辑
    var loadmoreCommand: BindingCommand = BindingCommand { onLoadMore() }
    /**
     * canLoadMore is reset to true only in this pull-to-refresh path. A refresh started from
     * onResume leaves a previously disabled load-more disabled.
     */
    var refreshCommand: BindingCommand = BindingCommand {
        canLoadMore.set(true)
        isAutoRefresh.set(true)
        onRefresh()
    }

    init {
        // The adapter is bound to whichever activity is current when the view model is built.
        adapter = AnqPersonAdapter(AppManager.currentActivity())
    }

    override fun onCreate() {
        super.onCreate()
        //初始状态
        statusObservable.set(StatusViewLayout.LOADING)
    }

    /**
     * Refetches every time the view model resumes, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Calls getTalentList with no page argument and then calls setList. Loading more therefore
     * replaces the list instead of appending to it.
     */
    private fun onLoadMore() {
        HomeRepository().getTalentList()
            .doOnSubscribe { isAutoLoadMore.set(true) }
            .doFinally { isAutoLoadMore.set(false) }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe ({ response ->
                adapter.setList(response!!.data)
                // A short response is read as the last page. For example, 7 items turns load-more
                // off, while exactly 10 leaves it on.
                if (response.data!!.size < 10) {
                    // Once set to false, load-more stays off until refreshCommand resets it.
                    canLoadMore.set(false)
                }
            },

                { throwable -> //异常处理
                    ToastUtils.showShort(throwable.message)
                }
            )
    }

    /**
     * Errors here set the status layout to ERROR, whereas load-more errors only show a toast.
     */
    fun onRefresh() {
        HomeRepository().getTalentList()
            .doOnSubscribe { }
            .doFinally {
                isAutoRefresh.set(false)
                // Pull-to-refresh is enabled after the first request finishes, whether it
                // succeeded or failed.
                enable.set(true)
            }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe ({ response ->
                adapter.setList(response!!.data)
                // Uses the same threshold of fewer than 10 items as onLoadMore, so a short first
                // result disables load-more straight away.
                if (response.data!!.size < 10) {
                    canLoadMore.set(false)
                }
                //更新Status的状态为加载完成
                statusObservable.set(StatusViewLayout.CONTENT)
            },

                { throwable ->
                    ToastUtils.showShort(throwable.message)
                    //加载失败
                    statusObservable.set(StatusViewLayout.ERROR)
                }
            )
    }
}
