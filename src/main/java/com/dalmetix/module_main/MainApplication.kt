package com.dalmetix.module_main

import android.app.Application
import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalmetix.common_library.interceptors.TokenInterceptor
import com.zenlelix.dxbase.base.AppManager
import com.zenlelix.dxbase.net.STHttp
import com.zenlelix.dxbase.net.UrlManager
import com.zenlelix.dxbase.net.provider.BaseHttpProvider
import okhttp3.Interceptor

/**
 * The app's start: the activity stack and preferences, the backend's root URL (the manifest's ROOT_URL, or the
 * system property root.url when set), the HTTP client with the token header, and the router.
 */
open class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppManager.init(this)
        val meta = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        UrlManager.setRootUrl(System.getProperty("root.url") ?: meta.getString("ROOT_URL")!!)
        STHttp.init(object : BaseHttpProvider() {
            override fun interceptors(): Array<Interceptor> = arrayOf(TokenInterceptor())
        })
        ARouter.init(this)
    }
}
