/*
 * Drives a system-notification list screen whose refresh and load-more state is exposed as
 * observable flags for data binding. onCreate shows the loading status and calls onRefresh. After
 * a two-second RxJava timer, onRefresh replaces the adapter contents with six default NotifyBean
 * items and switches the status to content. Each load-more raises `time`, and the refresh command
 * sets it back to zero.
 */
package com.dalmetix.module_main.viewmodel

import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.zenlelix.dxbase.widget.StatusViewLayout
import com.dalmetix.module_main.adapter.SystemNotifyAdapter
import com.dalmetix.module_main.bean.NotifyBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SystemNotifyViewModel : BaseViewModel() {
    /**
     * Counts load-more calls since the last refresh command, and onLoadMore stops appending once
     * this passes 2.
     */
    var time: Int = 0
    var statusObservable: ObservableInt = ObservableInt()
    var isAutoLoadMore: ObservableBoolean = ObservableBoolean()
    var enable: ObservableBoolean = ObservableBoolean()
    var isAutoRefresh: ObservableBoolean = ObservableBoolean(false)
    var canLoadMore: ObservableBoolean = ObservableBoolean(true)

    var adapter: SystemNotifyAdapter

    var backClick: BindingCommand = BindingCommand({
        ui?.finish()
    })

    var loadmoreCommand: BindingCommand = BindingCommand({
        onLoadMore()
    })

    /**
     * Resets the counter and re-enables load-more before refreshing, so after a pull-to-refresh
     * the list can grow by two more pages.
     */
    var refreshCommand: BindingCommand = BindingCommand({
        time = 0
        canLoadMore.set(true)
        isAutoRefresh.set(true)
        onRefresh()
    })

    init {
        adapter = SystemNotifyAdapter(AppManager.currentActivity())
    }

    override fun onCreate() {
        super.onCreate()
        statusObservable.set(StatusViewLayout.LOADING)
        onRefresh()
    }

    private fun onLoadMore() {
        time++
        if (time > 2) {
            isAutoLoadMore.set(false)
            canLoadMore.set(false)
            return
        }
        isAutoLoadMore.set(true)
        // Handler() with no argument uses the calling thread's Looper, so this has to run on a
        // thread that has one, such as the main thread.
        Handler().postDelayed({
            val items = listOf(NotifyBean(), NotifyBean(), NotifyBean(), NotifyBean(), NotifyBean(), NotifyBean())
            adapter?.addAll(items)
            isAutoLoadMore.set(false)
        }, 1000)
    }

    fun onRefresh() {
        // The timer emits on a background scheduler, and observeOn moves the callback to the main
        // thread where the adapter and bound fields are updated.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val items = listOf(NotifyBean(), NotifyBean(), NotifyBean(), NotifyBean(), NotifyBean(), NotifyBean())
            adapter?.setList(items)
            isAutoRefresh.set(false)
            enable.set(true)
            statusObservable.set(StatusViewLayout.CONTENT)
        }
    }

}
