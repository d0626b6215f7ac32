/*
 * Loads one user's paged list of posts or answers into HotAnqAdapter, with isQuestion choosing
 * which list. onStart shows the loading status and refreshes, so each start reloads from page 1. A
 * refresh resets page to 1 and replaces the list. A load-more advances page and appends, and it
 * steps the page back on failure. A response with fewer than 10 items turns off further loading.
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
import com.dalmetix.module_main.adapter.HotAnqAdapter
import com.dalmetix.module_main.repository.HomeRepository

class UserQuestionViewModel : BaseViewModel() {
    /**
     * The first refresh reads this, so it must be set before onStart.
     */
    var id: Int = 0

    var statusObservable: ObservableInt = ObservableInt()
    var isAutoLoadMore: ObservableBoolean = ObservableBoolean()
    var enable: ObservableBoolean = ObservableBoolean()
    var isAutoRefresh: ObservableBoolean = ObservableBoolean(false)
    var canLoadMore: ObservableBoolean = ObservableBoolean(true)

    var adapter: HotAnqAdapter
    /**
     * 1-based number of the last page requested, shared by refresh and by both load-more paths.
     */
    var page = 1

    //    提问回答标识
    var isQuestion = true

    var loadmoreCommand: BindingCommand = BindingCommand({
        loadMore()
    })

    /**
     * Re-enables load-more, because a short page from an earlier load may have turned it off.
     */
    var refreshCommand: BindingCommand = BindingCommand({
        canLoadMore.set(true)
        isAutoRefresh.set(true)
        onRefresh()
    })

    init {
        adapter = HotAnqAdapter(AppManager.currentActivity())
    }

    override fun onStart() {
        super.onStart()
        statusObservable.set(StatusViewLayout.LOADING)
        onRefresh()
    }

    /**
     * Both branches share page, so changing isQuestion without a refresh would ask for the next
     * page of the other list.
     */
    fun loadMore() {
        if (isQuestion) {
            onBbsLoadMore()
        } else {
            onAnswerLoadMore()
        }
    }

    private fun onAnswerLoadMore() {
        // The page advances before the request and is stepped back if the request fails.
        ++page
        val repository = HomeRepository()
        repository.getUserAnswerList(id, page).doOnSubscribe {
            isAutoLoadMore.set(true)
        }.doFinally {
            isAutoLoadMore.set(false)
        }.`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                adapter.addAll(it.data)
                // A page shorter than 10 counts as the last one; for example, page 3 returning 4
                // items turns off load-more.
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                // Undoes the increment so the next attempt asks for the same page again; for
                // example, a failed move from 2 to 3 leaves page at 2.
                --page
                ToastUtils.showShort(it.message)
            })
    }

    private fun onBbsLoadMore() {
        ++page
        val repository = HomeRepository()
        repository.getUserBbsList(id, page).doOnSubscribe {
            isAutoLoadMore.set(true)
        }.doFinally {
            isAutoLoadMore.set(false)
        }.`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                adapter.addAll(it.data)
                if (it.data!!.size < 10) {
                    canLoadMore.set(false)
                }
            }, {
                --page
                ToastUtils.showShort(it.message)
            })
    }

    private fun onRefresh() {
        page = 1
        if (isQuestion) {
            getBbsList()
        } else {
            getAnswerList()
        }

    }

    /**
     * Replaces the adapter contents. Both the success and the failure path clear isAutoRefresh and
     * set enable, so the refresh control is released either way.
     */
    fun getBbsList() {
        val repository = HomeRepository()
        repository.getUserBbsList(id, page)
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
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
                // A failed first load shows the error layout instead of leaving the loading status
                // up.
                statusObservable.set(StatusViewLayout.ERROR)
            })
    }

    fun getAnswerList() {
        val repository = HomeRepository()
        repository.getUserAnswerList(id, page)
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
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
                statusObservable.set(StatusViewLayout.ERROR)
            })
    }
}
