/*
 * Backs the profile-edit screen. On start it fetches the user's info from the server and copies it
 * into observable fields (name, description, avatar URL, phone) for the bound layout. If the fetch
 * fails, it reads the user JSON cached under "sp_user" instead, or falls back to an empty bean.
 * updateUserInfo sends the new avatar and, on success, rewrites that same cache and refreshes the
 * avatar URL. Click commands close the screen or open ModifyActivity in profile or name mode.
 */
package com.dalmetix.module_main.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.net.UrlManager
import com.zenlelix.dxbase.utils.GsonUtils
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.SPUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.dalmetix.module_main.R
import com.dalmetix.module_main.activity.ModifyActivity
import com.dalmetix.module_main.bean.UserInfoBean
import com.dalmetix.module_main.repository.HomeRepository

class ModifyInfoViewModel : BaseViewModel() {

    /**
     * Assigned only inside onlineVerify's callbacks, so reading it before either callback has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfoBean
    /**
     * Kept across calls: updateUserInfo overwrites only the "avatar" key, and any other entries
     * are sent as they are.
     */
    var userInfoParam = HashMap<String, String>()
    var name: ObservableField<String> = ObservableField()
    var desc: ObservableField<String> = ObservableField()
    var headUrl: ObservableField<String> = ObservableField()
    var phone: ObservableField<String> = ObservableField()
    var placeHolderRes: ObservableInt = ObservableInt(R.drawable.wode_con_img_touxiang)
    var backClick : BindingCommand
    var changeProfileClick : BindingCommand
    var changePhoneClick : BindingCommand
    var changeNameClick : BindingCommand

    init {
        backClick = BindingCommand({
            ui?.finish()
        })
        changeProfileClick = BindingCommand({
            ModifyActivity.startActivity(AppManager.currentActivity(),ModifyActivity.MODIFY_PROFILE)
        })
        changePhoneClick = BindingCommand({
            // Phone change does not navigate anywhere; it only shows a short toast.
            ToastUtils.showShort("功能暂未开通")
        })
        changeNameClick = BindingCommand({
            ModifyActivity.startActivity(AppManager.currentActivity(),ModifyActivity.MODIFY_NAME)
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from ModifyActivity reloads the fields from the
        // server.
        onlineVerify()
    }

    /**
     * 修改个人信息
     */
    fun updateUserInfo(avatar: String) {
        userInfoParam["avatar"] = avatar
        HomeRepository().updateUserInfo(userInfoParam)
            .doOnSubscribe { }
            .doFinally { }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                ToastUtils.showShort("修改成功")
                // Stores the returned user as JSON under "sp_user", the key that onlineVerify's
                // error branch reads back.
                val gsonToString = GsonUtils.toJson(it.data)
                SPUtils.getInstance().put("sp_user",gsonToString)
                // The server's avatar path is appended to the root URL to form the full image
                // address.
                val urlHead = UrlManager.getRootUrl() + it.data!!.avatar
                headUrl.set(urlHead)
            },{
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * 获取信息
     */
    fun onlineVerify() {
        HomeRepository().onlineVerify()
            .doOnSubscribe {  }
            .doFinally {  }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({
                userInfo = it.data!!
                // The display name prefers deptName, then name, then an empty string.
                name.set(userInfo.deptName ?: userInfo.name ?: "")
                desc.set(userInfo.description ?: "")
                val urlHead = UrlManager.getRootUrl() + userInfo.avatar
                headUrl.set(urlHead)
                phone.set(userInfo.mobile ?: "")
            },{
                ToastUtils.showShort(it.message)
                val userJson = SPUtils.getInstance().getString("sp_user")
                when{
                    // An empty or missing cache still yields a bean, so the field updates below
                    // always have an object to read.
                    TextUtils.isEmpty(userJson) -> userInfo = UserInfoBean()
                    else -> {
                        val type = object : TypeToken<UserInfoBean>(){}.type
                        userInfo = GsonUtils.fromJson(userJson,type)
                    }
                }
                // Same field mapping as the success branch, applied to the cached or empty bean.
                name.set(userInfo.deptName ?: userInfo.name ?: "")
                desc.set(userInfo.description ?: "")
                val urlHead = UrlManager.getRootUrl() + userInfo.avatar
                headUrl.set(urlHead)
                phone.set(userInfo.mobile ?: "")
            })
    }
}
