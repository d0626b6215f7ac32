/*
 * Edit screen whose mode is held in the companion's shared modifyType rather than in the launch
 * intent; onStart passes it to ModifyViewModel.handleUI each time the screen becomes visible.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainActivityModifyBinding
import com.dalmetix.module_main.viewmodel.ModifyViewModel

class ModifyActivity : DXBaseActivity<MainActivityModifyBinding, ModifyViewModel>() {

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int = R.layout.main_activity_modify

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): ModifyViewModel = createViewModel(ModifyViewModel::class.java)

    override fun onStart() {
        super.onStart()
        viewModel.handleUI(modifyType)
    }

    companion object {
        /**
         * Mode codes stored in modifyType; MODIFY_PHONE is also its starting value.
         */
        val MODIFY_PHONE = 1
        val MODIFY_NAME = 2
        val MODIFY_PROFILE = 3
        val MODIFY_COMMENT = 4

        var modifyType = MODIFY_PHONE
        @JvmStatic
        fun startActivity(context: Context, type: Int) {
            context.startActivity(Intent(context, ModifyActivity::class.java))
            // Shared by every instance, so whichever value was stored here last is what any later
            // onStart reads.
            modifyType = type
        }
    }
}
