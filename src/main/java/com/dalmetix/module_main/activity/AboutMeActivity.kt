/*
 * Static about screen: onCreate inflates the layout and wires three clicks, the back view
 * finishing this activity and two views routing through ARouter to the user and privacy protocol
 * paths. startActivity is the launch entry point and needs only a Context.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlelix.dxbase.activity.BaseActivity
import com.dalmetix.module_main.R

class AboutMeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_me)
        findViewById<View>(R.id.back).setOnClickListener { view: View? -> finish() }
        findViewById<View>(R.id.user_protol).setOnClickListener { view: View? ->
            ARouter.getInstance().build("/main/Userprotocol").navigation()
        }
        findViewById<View>(R.id.privacy_protol).setOnClickListener { view: View? ->
            ARouter.getInstance().build("/main/Privacyprotocol").navigation()
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // @JvmStatic lets Java callers write AboutMeActivity.startActivity(context) without
            // going through Companion.
            context.startActivity(Intent(context, AboutMeActivity::class.java))
        }
    }
}
