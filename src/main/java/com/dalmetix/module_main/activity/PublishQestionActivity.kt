/*
 * Hosts the screen for publishing a question, binding main_activity_publish_qestion to a
 * PublishViewModel. Each time the screen resumes, it calls StatusBarUtil.lightMode and then sets
 * the status bar colour to transparent.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.zenlelix.dxbase.utils.StatusBarUtil
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainActivityPublishQestionBinding
import com.dalmetix.module_main.viewmodel.PublishViewModel

class PublishQestionActivity : DXBaseActivity<MainActivityPublishQestionBinding, PublishViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, PublishQestionActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.main_activity_publish_qestion
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): PublishViewModel {
        return createViewModel(PublishViewModel::class.java)
    }

    /**
     * Runs on every return to the foreground, so the status bar styling is reapplied after another
     * screen has changed it.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.lightMode(this)
        // Resources.getColor resolves the transparent colour resource to an ARGB int before it is
        // passed to changeColor.
        StatusBarUtil.changeColor(this, resources.getColor(R.color.transparent))
    }
}
