/*
 * Shows a web page in an AgentWeb view, loading the "url" string from the launching intent's
 * extras. onCreate finds the views, wires the back button, then builds the AgentWeb inside
 * webGroup with a custom settings object, a chrome client and a web client. Both clients copy the
 * page title into the header, and the chrome client also drives and ends the loading indicator.
 * Downloads are routed to WebDownloadImpl, whose progress callbacks show a percentage overlay that
 * hides at 100. AgentWeb's lifecycle is forwarded from onPause, onResume and onDestroy, so
 * agentWeb must already be built in onCreate.
 */
package com.dalmetix.module_main.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route

import com.zenlelix.dxbase.activity.BaseActivity
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebListenerManager
import com.just.agentweb.WebViewClient
import com.dalmetix.module_main.R
import com.dalmetix.module_main.webDownload.ApkDownloadListener
import com.dalmetix.module_main.webDownload.WebDownloadImpl

@Route(path = "/main/Webview")
class WebViewActivity : BaseActivity() {
    /**
     * Assigned only in initWebview; the lifecycle overrides and the chrome client dereference it,
     * so reading it before onCreate finishes throws UninitializedPropertyAccessException.
     */
    lateinit var agentWeb: AgentWeb
    lateinit var backView: View
    lateinit var webGroup: LinearLayout
    lateinit var titleView: TextView;
    /**
     * Overlay for download progress, shown only while a download with a known length reports
     * progress; tvprocess holds its percentage text.
     */
    lateinit var flprocess: FrameLayout;
    lateinit var tvprocess: TextView;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        backView = findViewById(R.id.fl_back)
        webGroup = findViewById(R.id.webview_group)
        titleView = findViewById(R.id.title)
        flprocess = findViewById(R.id.fl_process)
        tvprocess = findViewById(R.id.tv_process)


        // Views must be found before initWebview, because the clients it installs write into
        // titleView.
        initClick()
        initWebview()
    }

    private fun initWebview() {
        // Stays null when the intent has no extras or no "url" string.
        var url: String? = null
        if(intent != null && intent.extras != null){
            url = intent.extras!!.getString("url");
        }
        // mWebChromeClient, mWebViewClient and apkDownloadListener are property initializers, so
        // they are already set during construction and are non-null when used here.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                webGroup,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setAgentWebWebSettings(getSettings())
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(url);
    }

    private fun initClick() {
        backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onPause() {
        agentWeb.getWebLifeCycle().onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.getWebLifeCycle().onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy()
        super.onDestroy()
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Falls back to an empty title when the view or its title is null.
            val pageTitle = view?.title ?: ""
            titleView.text = pageTitle
        }
    }

    private val mWebChromeClient: com.just.agentweb.WebChromeClient =
        object : com.just.agentweb.WebChromeClient() {
            /**
             * 更新进度条，加载完成时结束进度条，并同步页面标题。
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                agentWeb.indicatorController.setProgress(newProgress)
                // Any progress of 100 or more ends the indicator, and the title is refreshed on
                // every step so the header picks it up once the page supplies one.
                if (newProgress >= 100) {
                    agentWeb.indicatorController.finish()
                }
                val pageTitle = view?.title ?: ""
                titleView.text = pageTitle
            }
        }

    /**
     * 提供 AgentWeb 设置，下载交给 [WebDownloadImpl] 处理。
     */
    private fun getSettings(): IAgentWebSettings<*> {
        return object : AbsAgentWebSettings() {
            private var mWeb: AgentWeb? = null
            /**
             * Kept so setDownloader can hand over the permission interceptor; if no AgentWeb has
             * been bound, the safe call passes null instead.
             */
            override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                mWeb = agentWeb
            }

            override fun setDownloader(
                webView: WebView,
                downloadListener: DownloadListener?
            ): WebListenerManager {
                // The incoming downloadListener is ignored and replaced with WebDownloadImpl. The
                // cast requires the WebView's context to be an Activity, otherwise a
                // ClassCastException is thrown.
                return super.setDownloader(
                    webView,
                    WebDownloadImpl.create(
                        webView.context as Activity, webView,
                        mWeb?.permissionInterceptor
                    ).also {
                        it.setApkDownloadListener(apkDownloadListener)
                    })
            }
        }
    }

    /**
     * Read when setDownloader runs, so reassigning this var afterwards does not reach a downloader
     * that was already created.
     */
    var apkDownloadListener: ApkDownloadListener = object : ApkDownloadListener {

        // Progress arrives on the download's thread; without a known length there is no percentage.
        override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) = runOnUiThread {
            if (length <= 0) return@runOnUiThread
            flprocess.visibility = View.VISIBLE
            // Integer division, e.g. 512 of 2048 gives 25. It only reaches 100 once downloaded is
            // at least length.
            val percent = downloaded * 100 / length
            tvprocess.text = "$percent%"
            if (percent >= 100) {
                // The overlay hides itself at 100%, so a later download shows it again on its
                // first progress callback.
                flprocess.visibility = View.GONE
            }
        }
    }
}
