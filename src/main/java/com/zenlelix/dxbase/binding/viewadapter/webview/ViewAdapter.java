package com.zenlelix.dxbase.binding.viewadapter.webview;

import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    /** Shows an HTML page; null (not loaded yet) leaves the view as it is. */
    @BindingAdapter({"render"})
    public static void loadHtml(WebView webView, String html) {
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /** The HTML without its <img> tags. */
    public static String removeImgTag(String html) {
        return html.replaceAll("<img[^>]*>", "");
    }
}
