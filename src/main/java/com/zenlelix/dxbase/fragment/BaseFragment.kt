package com.zenlelix.dxbase.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zenlelix.dxbase.activity.BaseActivity
import com.zenlelix.dxbase.utils.LoadingDialogHelper
import com.zenlelix.dxbase.widget.LoadingDialog

import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment() {
    var isLoaded = false
    var rootView: View? = null

    open fun isEventbusRegistered(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers only when a subclass returns true; the isRegistered check avoids the exception
        // EventBus throws when the same subscriber registers twice.
        if (isEventbusRegistered()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    open fun lazyLoad() {

    }

    open fun afterLazyLoad() {

    }

    // lazyLoad runs once per view; afterLazyLoad runs on every resume
    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            lazyLoad()
            isLoaded = true
        }
        if (isLoaded) {
            afterLazyLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        // A clickable root consumes touches so they do not fall through to views underneath, such
        // as a fragment stacked below.
        view.isClickable = true
        super.onViewCreated(view, savedInstanceState)
    }

    open fun showLoadingDialog(): LoadingDialog {
        return LoadingDialogHelper.getInstance().showLoading(activity)
    }

    open fun hideLoadingDialog() {
        LoadingDialogHelper.getInstance().hideLoading(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so lazyLoad runs again when the view is recreated.
        isLoaded = false
        rootView = null
        if (activity !is BaseActivity) {
            LoadingDialogHelper.getInstance().clearLoading()
        }
    }

    // Paired with the registration in onCreate, so a fragment whose view is recreated (back
    // stack, pager) keeps its events. isEventbusRegistered must return the same value here as in
    // onCreate, or register and unregister fall out of step.
    override fun onDestroy() {
        super.onDestroy()
        if (isEventbusRegistered()) {
            EventBus.getDefault().unregister(this)
        }
    }

}
