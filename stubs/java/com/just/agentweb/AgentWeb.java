// Stand-in for AgentWeb (com.just.agentweb), which the registry doesn't serve.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView, with a thin progress bar over it, put into the app's container: the app's clients get the page
 * events (progress, title), its settings install the download listener.
 */
public class AgentWeb {
    private final WebView mWebView;
    private final IndicatorController mIndicatorController;
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.mActivity;
        mWebView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * activity.getResources().getDisplayMetrics().density)));
        mIndicatorController = new IndicatorController(bar);
        builder.mParent.addView(frame, builder.mLayoutParams);
        mWebView.setWebViewClient(builder.mWebViewClient);
        mWebView.setWebChromeClient(builder.mWebChromeClient);
        if (builder.mSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) builder.mSettings).bindAgentWebSupport(this);
        }
        builder.mSettings.toSetting(mWebView);
        if (builder.mSettings instanceof WebListenerManager) {
            ((WebListenerManager) builder.mSettings).setDownloader(mWebView, null);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public IndicatorController getIndicatorController() {
        return mIndicatorController;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** None can be set in this stand-in. */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private IAgentWebSettings mSettings;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** The thin bar over the page, the only indicator of this stand-in. */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        /**
         * Returns the same builder, as ready does. In the library both return a separate prepared
         * object, and that object's go makes the AgentWeb.
         */
        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            AgentWeb agentWeb = new AgentWeb(this);
            agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }

    /** The page's progress bar, driven by the app. */
    public static final class IndicatorController {
        private final ProgressBar mBar;

        IndicatorController(ProgressBar bar) {
            mBar = bar;
        }

        public void setProgress(int newProgress) {
            mBar.setVisibility(View.VISIBLE);
            mBar.setProgress(newProgress);
        }

        public void finish() {
            mBar.setVisibility(View.GONE);
        }
    }

    /** Passes the screen's lifecycle on to the WebView. */
    public final class WebLifeCycle {
        /**
         * This pauses only this WebView. The library's lifecycle also calls pauseTimers here and
         * resumeTimers in onResume, which affect the timers of every WebView in the process.
         */
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
    }
}
