/*
 * Hosts a recycler view bound to SystemNotifyViewModel and is opened through the companion
 * startActivity with no extras. Every onStart sets a vertical LinearLayoutManager, asks the view
 * model to refresh, and switches off the recycler's default animator.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.dalmetix.common_library.widget.BaseRecyclerView
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.ActivitySystemNotifyBinding
import com.dalmetix.module_main.viewmodel.SystemNotifyViewModel
import kotlin.jvm.JvmStatic

class SystemNotifyActivity : DXBaseActivity<ActivitySystemNotifyBinding, SystemNotifyViewModel>(){

    companion object {
        @JvmStatic
        open fun startActivity(context: Context) {
            context.startActivity(Intent(context, SystemNotifyActivity::class.java));
        }
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_system_notify;
    }

    override fun getViewModelId(): Int {
        return BR.viewModel;
    }

    override fun getViewModel(): SystemNotifyViewModel {
        return createViewModel(SystemNotifyViewModel::class.java);
    }

    override fun onStart() {
        super.onStart()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // Because this sits in onStart, the list reloads every time the screen becomes visible
        // again, not just when it is first created.
        viewModel.onRefresh();
        BaseRecyclerView.closeDefaultAnimator(findViewById<RecyclerView>(R.id.recyclerView))
    }
}
