/*
 * Keeps the text typed into a bound field and posts it as a new question through the repository,
 * with a loading dialog shown while the request runs.
 */
package com.dalmetix.module_main.viewmodel

import android.text.TextUtils
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.binding.command.BindingCommandWithParams
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.dalmetix.module_main.repository.HomeRepository

class PublishViewModel : BaseViewModel() {

    //返回按钮的点击事件
    var backClick = BindingCommand({ ui?.finish() })

    var content = ""

    var contentTextCommand = BindingCommandWithParams<String> {
        // Each text change overwrites content, so a publish sends the latest text.
        content = it
    }

    var publishClick = BindingCommand({
        // Empty text stops here with a toast, and no request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("问题不能为空")
            return@BindingCommand
        }
        HomeRepository().bbsCreate(content)
            .doOnSubscribe { ui!!.showLoadingDialog() }
            .doFinally { ui!!.hideLoadingDialog() }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                // On success only a toast is shown; content is kept and the screen stays open.
                ToastUtils.showShort("问题发布成功")
            }, {
                ToastUtils.showShort(it.message)
            })

    })

}
