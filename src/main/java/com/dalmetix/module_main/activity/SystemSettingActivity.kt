/*
 * Shows the app's total cache size and clears it after the user confirms in a dialog. Each onStart
 * fills the cache label with the size text from CacheDataManager and installs a click listener on
 * the clear row. Confirming clears all cache and re-reads the size into the same label, while the
 * negative button has no listener and only closes the dialog.
 */
package com.dalmetix.module_main.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.dalmetix.common_library.utils.CacheDataManager
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainActivitySystemSettingBinding
import com.dalmetix.module_main.viewmodel.SystemSettingViewModel
import kotlin.jvm.JvmStatic

class SystemSettingActivity : DXBaseActivity<MainActivitySystemSettingBinding, SystemSettingViewModel>() {

    companion object {
        @JvmStatic
        open fun startActivity(context: Context) {
            context.startActivity(Intent(context, SystemSettingActivity::class.java));
        }
    }

    /**
     * Both are assigned in onStart, so they must not be read before the first onStart.
     */
    lateinit var cacheTextView:TextView;
    lateinit var clearCache:LinearLayout;

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.main_activity_system_setting;
    }

    override fun getViewModelId(): Int {
        return BR.viewModel;
    }

    override fun getViewModel(): SystemSettingViewModel {
        return createViewModel(SystemSettingViewModel::class.java);
    }

    override fun onStart() {
        super.onStart()
        cacheTextView = findViewById(R.id.cache);
        var cache = CacheDataManager.getTotalCacheSize(this);
        cacheTextView.text = cache;

        clearCache = findViewById(R.id.clear_cache);
        // Set on each onStart; a later call replaces the earlier listener, so one click opens only
        // one dialog.
        clearCache.setOnClickListener({
            AlertDialog.Builder(this)
                    .setTitle("清理缓存")
                    .setMessage("是否清除缓存?")
                    .setPositiveButton(android.R.string.yes) { dialog, which ->
                        CacheDataManager.clearAllCache(this);
                        // The size is read again after clearing, so the label shows what remains.
                        cache = CacheDataManager.getTotalCacheSize(this);
                        cacheTextView.text = cache;
                    }
                    .setNegativeButton(android.R.string.no,null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        })
    }
}
