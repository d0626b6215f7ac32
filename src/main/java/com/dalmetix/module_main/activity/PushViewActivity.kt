/*
 * Shows the title and alert text of a push notification taken from the launching intent's extras,
 * with a back view that finishes the activity. Each time the activity resumes, it requests the
 * system switch for the app's Umeng channel. When the response carries data, it calls that data's
 * jump(); any error is shown as a short toast.
 */
package com.dalmetix.module_main.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlelix.dxbase.activity.BaseActivity
import com.zenlelix.dxbase.utils.RxUtils
import com.zenlelix.dxbase.utils.StatusBarUtil
import com.zenlelix.dxbase.utils.ToastUtils
import com.dalmetix.common_library.repository.PrecondRepository
import com.dalmetix.module_main.R
import com.umeng.analytics.AnalyticsConfig

@Route(path = "/main/Push")
class PushViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading either field before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvTitle : TextView;
    lateinit var tvContent : TextView;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity_push_view);
        StatusBarUtil.lightMode(this);
        StatusBarUtil.changeColor(this, resources.getColor(R.color.transparent));
        findViewById<View>(R.id.back).setOnClickListener {
            finish();
        }

        tvTitle = findViewById(R.id.title);
        tvContent = findViewById(R.id.push_text);

        if (intent != null) {
            // With no extras, the safe calls yield null, so both text views are left empty.
            val bundle = intent.extras;

            // Notification title and alert text delivered by the JPush SDK
            tvTitle.text = bundle?.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            tvContent.text = bundle?.getString("cn.jpush.android.ALERT");
        }
    }

    override fun onResume() {
        super.onResume();
        // Runs on every resume, so the switch is fetched again each time the screen returns to the
        // foreground.
        PrecondRepository.getInstance().getSystemSwitch(AnalyticsConfig.getChannel(this))
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe(
                {
                    response ->
                    response.data?.jump();
                },
                {
                    throwable -> ToastUtils.showShort(throwable.message)
                }
            )
    }
}
