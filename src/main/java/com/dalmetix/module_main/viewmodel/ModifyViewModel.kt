/*
 * Backs an edit screen that shows one of four input sections (phone, nickname, bio or feedback),
 * picked by a modify type. Text commands copy each edit into a field. Click commands either put
 * that value into a shared user map and send it to the server, or submit the feedback text. On
 * success the screen closes, and a user update also stores the returned data; on failure the error
 * message is shown as a toast. handleUI should be called before use, since every section starts
 * hidden.
 */
package com.dalmetix.module_main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.binding.command.BindingCommandWithParams
import com.zenlelix.dxbase.utils.GsonUtils
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.SPUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.dalmetix.module_main.activity.ModifyActivity
import com.dalmetix.module_main.repository.HomeRepository

class ModifyViewModel : BaseViewModel() {

    var profile: String = ""
    /**
     * Shows the bio's current length over 18, starting at "0/18" from onCreate; this text is only
     * a counter and does not cut the input.
     */
    var profilelimit = ObservableField<String>()
    var name = ""
    var phone = ""
    var advice = ""

    var phoneVisible = ObservableBoolean(false)
    var nameVisible = ObservableBoolean(false)
    var profileVisible = ObservableBoolean(false)
    var commentVisible = ObservableBoolean(false)

    /**
     * Keys are never removed, so a later click also resends any earlier keys. For example, if a
     * nickname save fails and a phone save follows, both "name" and "phone" are sent.
     */
    var userInfo: HashMap<String, String> = HashMap()

    var title = ObservableField<String>()

    /**
     * Only sets one flag to true and never clears the others; a type matching no constant leaves
     * every section hidden.
     */
    fun handleUI(modifyType: Int) {
        if (modifyType == ModifyActivity.MODIFY_PHONE) {
            phoneVisible.set(true)
            title.set("修改电话号码")
        } else if (modifyType == ModifyActivity.MODIFY_NAME) {
            nameVisible.set(true)
            title.set("修改昵称")
        } else if (modifyType == ModifyActivity.MODIFY_PROFILE) {
            profileVisible.set(true)
            title.set("修改简介")
        } else if (modifyType == ModifyActivity.MODIFY_COMMENT) {
            commentVisible.set(true)
            title.set("意见反馈")
        }
    }

    override fun onCreate() {
        super.onCreate()
        profilelimit.set("0/18")
    }

    var backClick = BindingCommand({
        // When no UI is attached, the safe call makes this a no-op.
        ui?.finish()
    })

    var profileTextCommand = BindingCommandWithParams<String>({ input: String ->
        profile = input
        // For example, input "hello" shows "5/18".
        profilelimit.set("${profile.length}/18")
    })

    var nameTextCommand = BindingCommandWithParams<String>({ input: String ->
        name = input
    })

    var phoneTextCommand = BindingCommandWithParams<String>({ input: String ->
        phone = input
    })

    var adviceTextCommand = BindingCommandWithParams<String>({ input: String ->
        advice = input
    })

    var profileClick = BindingCommand({
        userInfo.put("description", profile)
        updateUserInfo()
    })

    var nameClick = BindingCommand({
        userInfo.put("name", name)
        updateUserInfo()
    })

    var phoneClick = BindingCommand({
        userInfo.put("phone", phone)
        updateUserInfo()
    })

    var adviceClick = BindingCommand({
        submitAdvice()
    })

    fun updateUserInfo() {
        HomeRepository().updateUserInfo(userInfo)
            .doOnSubscribe {
            }
            .doFinally {
            }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe(
                { response ->
                    ToastUtils.showShort("修改成功")
                    // The outgoing map is left as it was; the saved user becomes the server's
                    // returned data as JSON.
                    val userJson = GsonUtils.toJson(response!!.data)
                    // Replaces whatever user JSON was stored under this key.
                    SPUtils.getInstance().put("sp_user", userJson)
                    ui?.finish()
                },
                { throwable -> ToastUtils.showShort(throwable.message) }
            )
    }

    fun submitAdvice() {
        HomeRepository().advice(advice)
            .doOnSubscribe {
                // The loading dialog is used only for feedback and is hidden in doFinally on both
                // success and error.
                ui?.showLoadingDialog()
            }
            .doFinally {
                ui?.hideLoadingDialog()
            }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe(
                { response ->
                    ToastUtils.showShort("意见提交成功")
                    ui?.finish()
                },
                { throwable -> ToastUtils.showShort(throwable.message) }
            )
    }


}
