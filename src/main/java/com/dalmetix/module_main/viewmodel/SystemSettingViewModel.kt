/*
 * Settings screen model with a back command and a command that starts AboutMeActivity from
 * whichever activity AppManager reports as current.
 */
package com.dalmetix.module_main.viewmodel

import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.dalmetix.module_main.activity.AboutMeActivity

class SystemSettingViewModel : BaseViewModel() {

    var backClick: BindingCommand = BindingCommand({
        ui?.finish()
    })


    var aboutmeClick: BindingCommand = BindingCommand({
        AboutMeActivity.startActivity(AppManager.currentActivity())
    })
}
