/*
 * Backs the personal page: it exposes observable fields for the name, description, avatar URL,
 * placeholder image and load status, plus click commands that open other screens from whatever
 * activity AppManager reports as current. Each onResume calls onlineVerify, which requests user
 * info through HomeRepository. On success the reply fills userInfo. On error a toast is shown and
 * userInfo comes from the JSON cached under "sp_user", or from an empty UserInfoBean if nothing is
 * cached. Both paths then set the same bound fields, and userInfo is assigned only inside these
 * callbacks.
 */
package com.dalmetix.module_main.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.binding.command.BindingCommand
import com.zenlelix.dxbase.net.UrlManager
import com.zenlelix.dxbase.utils.GsonUtils
import com.zenlelix.dxbase.utils.PermissionUtils
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.SPUtils
import com.zenlelix.dxbase.utils.ToastUtils
import com.zenlelix.dxbase.viewmodel.BaseViewModel
import com.zenlelix.dxbase.widget.StatusViewLayout
import com.google.gson.reflect.TypeToken
import com.dalmetix.module_main.R
import com.dalmetix.module_main.activity.ModifyActivity
import com.dalmetix.module_main.activity.ModifyInfoActivity
import com.dalmetix.module_main.activity.PrivacyActivity
import com.dalmetix.module_main.activity.SystemNotifyActivity
import com.dalmetix.module_main.activity.SystemSettingActivity
import com.dalmetix.module_main.bean.UserInfoBean
import com.dalmetix.module_main.repository.HomeRepository

class MineModel :BaseViewModel(){
    /**
     * 页面绑定的数据
     */
    var name:ObservableField<String> = ObservableField()
    var desc:ObservableField<String> = ObservableField()
    var headUrl:ObservableField<String> = ObservableField()
    //默认头像
    var placeHolderRes:ObservableInt = ObservableInt(R.drawable.wode_con_img_touxiang)
    /**
     * Starts as LOADING, and nothing in this class changes it.
     */
    var statusObservable:ObservableInt = ObservableInt(StatusViewLayout.LOADING)

    /**
     *个人信息
     */
    lateinit var userInfo: UserInfoBean

    var modifyClick: BindingCommand = BindingCommand({
        ModifyInfoActivity.startActivity(AppManager.currentActivity())})
    /**
     * 系统通知
     */
    var notifyClick: BindingCommand = BindingCommand({
        //仅在通知权限已开启时进入系统通知页
        val isAllowed = PermissionUtils.isNotificationEnabled(AppManager.currentActivity())
        // With notifications disabled the click does nothing and gives no feedback.
        if (isAllowed) {
            SystemNotifyActivity.startActivity(AppManager.currentActivity())
        }
    })
    /**
     * 系统设置
     */
    var settingClick: BindingCommand = BindingCommand({SystemSettingActivity.startActivity(AppManager.currentActivity())})
    /**
     * 评论
     */
    var commentClick: BindingCommand = BindingCommand({ModifyActivity.startActivity(AppManager.currentActivity(),ModifyActivity.MODIFY_COMMENT)})

    /**
     * 隐私协议
     */
    var privacyCommand: BindingCommand = BindingCommand({PrivacyActivity.startActivity(AppManager.currentActivity())})


    /**
     * The info is requested again on every resume, so the bound fields refresh whenever the page
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        onlineVerify()
    }

    /**
     * The request is wrapped with RxUtils.bindLifecycle(this), and the doOnSubscribe and doFinally
     * hooks are empty.
     */
    fun onlineVerify(){
        HomeRepository().onlineVerify()
            .doOnSubscribe { }
            .doFinally { }
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe(
                { t ->
                    userInfo = t!!.data!!

                    //姓名，没有就显示用户名
                    name.set(userInfo.deptName ?: userInfo.name ?: "")
                    desc.set(userInfo.description ?: "")
                    // The avatar path is appended to the root URL with no separator added, so root
                    // R and path p give R+p.
                    val imgHttpUrl =
                        UrlManager.getRootUrl() + userInfo.avatar
                    headUrl.set(imgHttpUrl)
                }, { throwable ->
                    ToastUtils.showShort(throwable.message)
                    // Falls back to the locally cached user JSON so the page still shows something
                    // when the request fails.
                    val userData = SPUtils.getInstance().getString("sp_user")
                    //如果本地用户信息为空，则新建空用户信息，否则解析本地缓存
                    if (TextUtils.isEmpty(userData)) {
                        userInfo = UserInfoBean()
                    } else {
                        // The TypeToken gives Gson the full target type to parse into.
                        val type = object : TypeToken<UserInfoBean>() {}.type
                        userInfo = GsonUtils.fromJson(userData, type)
                    }

                    //姓名，没有就显示用户名
                    name.set(userInfo.deptName ?: userInfo.name ?: "")
                    desc.set(userInfo.description ?: "")
                    val imgHttpUrl =
                        UrlManager.getRootUrl() + userInfo.avatar
                    headUrl.set(imgHttpUrl)
                }
            )
    }
}
