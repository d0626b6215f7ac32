package com.zenlelix.dxbase.net;

/**
 * The backend's root URL, without a trailing slash (callers append paths that start with "/").
 */
public class UrlManager {
    private static String rootUrl;

    public static String getRootUrl() {
        return rootUrl;
    }

    public static void setRootUrl(String url) {
        rootUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
