/*
 * Fragment helpers that hand removal to the host activity's removeFragment and create fragments
 * with string arguments.
 */
package com.zenlelix.dxbase.utils.extention

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment通过commitNowAllowingStateLoss方法立即remove
 */
fun Fragment.dismiss() {
    activity?.apply {
        if (isDestroyed || isFinishing) return
        removeFragment(this@dismiss)
    }
}

fun Fragment.removeFragment(fragment: Fragment) {
    // Does nothing when the fragment has no activity or its host is finishing or destroyed.
    activity?.apply {
        if (isDestroyed || isFinishing) return
        removeFragment(fragment)
    }
}

/**
 * 创建fragment
 */
inline fun <reified F : Fragment> Context.newFragment(vararg args: Pair<String, String>): F {
    val bundle = Bundle()
    // When keys repeat, the last value wins.
    args.forEach {
        bundle.putString(it.first, it.second)
    }
    return Fragment.instantiate(this, F::class.java.name, bundle) as F
}
