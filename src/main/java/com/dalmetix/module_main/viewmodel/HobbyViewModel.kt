/*
 * Holds a visibility flag that starts false and a HobbyListAdapter for a hobby section;
 * addHobbyCommand posts true to hobbyStatusLiveData for an observer to act on.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.dalmetix.module_main.adapter.HobbyListAdapter

class HobbyViewModel:BaseViewModel() {
    //需要判断是否显示
    var visiable = ObservableBoolean(false)

    var hobbyStatusLiveData: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()
    var itemAdapter: HobbyListAdapter? = HobbyListAdapter(AppManager.currentActivity())

    var addHobbyCommand: BindingCommand

    init {
        // postValue hands the value to the main thread, so this command can run from any thread.
        addHobbyCommand = BindingCommand{ hobbyStatusLiveData?.postValue(true)}
    }
}
