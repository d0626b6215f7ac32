/*
 * Keeps searchSwitch, an observable flag starting true; setSearchSwitch changes it for bound
 * views.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import com.zenlelix.dxbase.viewmodel.BaseViewModel

class HomeModel : BaseViewModel() {
    //搜索开关: 只在"全部"标签打开
    val searchSwitch = ObservableBoolean(true)

    fun setSearchSwitch(on: Boolean) {
        searchSwitch.set(on)
    }
}
