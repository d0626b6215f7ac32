// Stand-in for AgentWeb (com.just.agentweb), which the registry doesn't serve.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/** Installs the listeners of the WebView. */
public interface WebListenerManager {
    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
