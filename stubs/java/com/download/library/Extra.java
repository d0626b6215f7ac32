// Stand-in for Downloader (com.download.library), which the registry doesn't serve.
package com.download.library;

/** What a download listener is told about its task. */
public class Extra {
    private final String mUrl;

    Extra(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
