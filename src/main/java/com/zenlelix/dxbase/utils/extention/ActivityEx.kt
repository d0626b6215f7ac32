/*
 * Extension helpers for screen size in pixels, immediate fragment removal, typed Activity launch
 * with optional extras, and two presence checks. isExist asks the package manager whether a
 * component resolves. isXActivityAlive scans running tasks for a matching top or base class name.
 */
package com.zenlelix.dxbase.utils.extention

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 获取屏幕的宽度(px)
 */
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * 获取屏幕的高度(px)
 */
fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

//------------------------------------------------Fragment操作-------------------------------------
/**
 * Fragment通过commitNowAllowingStateLoss方法立即remove
 */
fun FragmentActivity.removeFragment(fragment: Fragment) {
    // A finishing or destroyed host gets no transaction; otherwise the removal runs at once, even
    // after state has been saved.
    if (isDestroyed || isFinishing) return
    supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
}

//------------------------------------------------启动Activity-------------------------------------
/**
 * 启动Activity
 */
inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null) {
    // The reified type supplies the target class, and the extras are added only when a bundle is
    // given.
    startActivity(Intent(this, T::class.java).apply {
        bundle?.let {
            putExtras(it)
        }
    })
}

/**
 * 判断指定的Activity是否存在
 *
 * @param packageName 要判断应用的包名
 * @param className   要判断Activity的类名
 * @return boolean
 */
fun Activity?.isExist(packageName: String, className: String): Boolean {
    val intent = Intent()
    intent.setClassName(
        packageName,
        className
    )
    // A null receiver, or an intent that resolves to no activity, gives false.
    return if (this == null || this.packageManager.resolveActivity(intent, 0) == null) {
        false
    } else true
}

fun Context?.isXActivityAlive(activityName: String): Boolean {
    this ?: return false
    val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // At most 20 tasks are scanned, so an activity in a task beyond those is not found.
    val list = am.getRunningTasks(20)
    for (info in list) {
        val topActivityNameStr =
                if (info.topActivity != null) info.topActivity!!.className else null
        val baseActivityNameStr =
                if (info.baseActivity != null) info.baseActivity!!.className else null
        // A task lacking a top or base name is skipped.
        if (topActivityNameStr.isNullOrEmpty() || baseActivityNameStr.isNullOrEmpty()) {
            continue
        }
        if (topActivityNameStr == activityName || baseActivityNameStr == activityName) {
            return true
        }
    }
    return false
}
