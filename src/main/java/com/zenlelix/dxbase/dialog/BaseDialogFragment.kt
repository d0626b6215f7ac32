/*
 * Shows and hides a loading dialog for the host activity through the shared LoadingDialogHelper
 * singleton, and clears it when the view is destroyed unless the host is a BaseActivity.
 */
package com.zenlelix.dxbase.dialog

import androidx.fragment.app.DialogFragment

import com.zenlelix.dxbase.activity.BaseActivity
import com.zenlelix.dxbase.utils.LoadingDialogHelper
import com.zenlelix.dxbase.widget.LoadingDialog

open class BaseDialogFragment : DialogFragment() {
    fun setCanceledOnTouchOutside(cancel: Boolean) {}

    open fun showLoadingDialog(): LoadingDialog {
        return LoadingDialogHelper.getInstance().showLoading(activity)
    }

    open fun hideLoadingDialog() {
        LoadingDialogHelper.getInstance().hideLoading(activity)
    }

    override fun onDestroyView() {
        // In onDestroyView the fragment is still attached, so the host check below still sees the
        // activity.
        super.onDestroyView()
        // A BaseActivity clears its own loading dialog; otherwise clear it here
        if (activity !is BaseActivity) {
            LoadingDialogHelper.getInstance().clearLoading()
        }
    }
}
