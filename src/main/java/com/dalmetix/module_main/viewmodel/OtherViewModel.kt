/*
 * Handles only the back button, which finishes the bound screen.
 */
package com.dalmetix.module_main.viewmodel

import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.viewmodel.BaseViewModel

class OtherViewModel : BaseViewModel() {

    //返回按钮的点击事件
    var backClick = BindingCommand({ ui?.finish() })

}
