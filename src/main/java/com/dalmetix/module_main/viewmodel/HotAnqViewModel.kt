/*
 * Loads a paged list from HomeRepository into HotAnqAdapter and exposes observable flags that a
 * refresh and load-more layout binds to. onCreate shows the loading state and fetches the current
 * page. refreshCommand resets to page 1 and replaces the list, while loadmoreCommand appends the
 * next page. Both paths share `page` and `canLoadMore`, and each request is bound to this view
 * model's lifecycle.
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
import com.dalmetix.module_main.activity.PublishQestionActivity
import com.dalmetix.module_main.adapter.HotAnqAdapter
import com.dalmetix.module_main.repository.HomeRepository

class HotAnqViewModel : BaseViewModel() {

    var statusObservable = ObservableInt()
    var isAutoLoadMore = ObservableBoolean()
    var enable = ObservableBoolean()
    var isAutoRefresh = ObservableBoolean(false)
    /**
     * Starts true and becomes false once any response has fewer than 10 items; only refreshCommand
     * sets it back to true.
     */
    var canLoadMore = ObservableBoolean(true)
    var page = 1

    var adapter: HotAnqAdapter

    init {
        // The adapter gets whichever activity is current when this view model is constructed.
        adapter = HotAnqAdapter(AppManager.currentActivity())
    }

    override fun onCreate() {
        super.onCreate()
        statusObservable.set(StatusViewLayout.LOADING)
        getBbsList()
    }

    var loadmoreCommand = BindingCommand({
        onLoadMore()
    })

    var refreshCommand = BindingCommand({
        canLoadMore.set(true)
        // getBbsList clears this flag on both success and error, so the refresh indicator always
        // ends.
        isAutoRefresh.set(true)
        onRefresh()
    })

    var publishClick = BindingCommand({
        PublishQestionActivity.startActivity(AppManager.currentActivity())
    })

    private fun onLoadMore() {
        // The page advances before the request, so each load-more asks for the next page, a failed
        // one steps it back, and a refresh resets it to 1.
        page++
        HomeRepository().getBbsList(page)
            .doOnSubscribe {
                isAutoLoadMore.set(true)
            }
            .doFinally {
                isAutoLoadMore.set(false)
            }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                adapter.addAll(it.data)
                // fewer than a full page means there is nothing more to load
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                page--
                ToastUtils.showShort(it.message)
            })
    }

    private fun onRefresh() {
        page = 1
        getBbsList()
    }

    fun getBbsList() {
        HomeRepository().getBbsList(page)
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                // setList replaces the earlier items, which is why refresh resets page to 1 first:
                // after three pages, a refresh requests page 1 and shows only its items.
                adapter.setList(it.data)
                isAutoRefresh.set(false)
                enable.set(true)
                statusObservable.set(StatusViewLayout.CONTENT)
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                isAutoRefresh.set(false)
                enable.set(true)
                ToastUtils.showShort(it.message)
                // The error status is shown even when a refresh fails while earlier content is on
                // screen.
                statusObservable.set(StatusViewLayout.ERROR)
            })
    }
}
