// Stand-in for AgentWeb (com.just.agentweb), which the registry doesn't serve.
package com.just.agentweb;

import android.webkit.WebView;

/** Sets up the WebView's settings. */
public interface IAgentWebSettings<T> {
    IAgentWebSettings toSetting(WebView webView);
}
