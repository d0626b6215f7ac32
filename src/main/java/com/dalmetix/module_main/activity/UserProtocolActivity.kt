/*
 * Declares a screen registered under the ARouter path "/main/Userprotocol". It only supplies its
 * layout, data-binding variable id and view model to DXBaseActivity. The companion startActivity
 * opens it with an explicit intent that carries no extras.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route

import com.zenlelix.dxbase.activity.DXBaseActivity
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.ActivityUserProtocolBinding
import com.dalmetix.module_main.viewmodel.UserProtocolViewModel

@Route(path = "/main/Userprotocol")
class UserProtocolActivity :
    DXBaseActivity<ActivityUserProtocolBinding, UserProtocolViewModel>(){
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context,UserProtocolActivity::class.java))
        }
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int =
        R.layout.activity_user_protocol

    /**
     * BR.viewModel is the generated data-binding id of the layout's viewModel variable.
     */
    override fun getViewModelId(): Int = com.dalmetix.module_main.BR.viewModel

    override fun getViewModel(): UserProtocolViewModel =
        createViewModel(UserProtocolViewModel::class.java)
}
