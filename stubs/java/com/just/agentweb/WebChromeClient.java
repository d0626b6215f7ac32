// Stand-in for AgentWeb (com.just.agentweb), which the registry doesn't serve.
package com.just.agentweb;

/** The chrome client the app extends. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
