// Stand-in for AgentWeb (com.just.agentweb), which the registry doesn't serve.
package com.just.agentweb;

/** The page client the app extends. */
public class WebViewClient extends android.webkit.WebViewClient {
}
