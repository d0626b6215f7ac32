/*
 * Hosts the privacy screen, binding the activity_privacy layout to a PrivacyViewModel under the
 * BR.viewModel variable. It can be opened directly through startActivity or through ARouter by its
 * route path.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.ActivityPrivacyBinding
import com.dalmetix.module_main.viewmodel.PrivacyViewModel

/**
 * ARouter matches this path exactly, so callers must use the same string, including its
 * capitalisation.
 */
@Route(path = "/main/Privacyprotocol")
class PrivacyActivity : DXBaseActivity<ActivityPrivacyBinding, PrivacyViewModel>() {

    companion object{
        @JvmStatic
        fun startActivity(context: Context){
            context.startActivity(Intent(context,PrivacyActivity::class.java))
        }
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_privacy
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): PrivacyViewModel {
        return createViewModel(PrivacyViewModel::class.java)
    }
}
