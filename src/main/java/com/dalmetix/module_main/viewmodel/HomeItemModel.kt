package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.dalmetix.module_main.adapter.HomeItemAdapter

/**
 * The model of main_fragment_home_item, a list of home rows. No request fills it, so a refresh ends at
 * once and there is nothing more to load.
 */
class HomeItemModel : BaseViewModel() {
    var statusObservable = ObservableInt()
    var isAutoLoadMore = ObservableBoolean()
    var enable = ObservableBoolean(true)
    var isAutoRefresh = ObservableBoolean(false)
    var canLoadMore = ObservableBoolean(true)
    var itemAdapter = HomeItemAdapter(AppManager.currentActivity())
    var refreshCommand = BindingCommand({ isAutoRefresh.set(false) })
    var loadmoreCommand = BindingCommand({ canLoadMore.set(false) })
}
