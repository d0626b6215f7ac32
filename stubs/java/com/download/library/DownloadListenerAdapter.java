// Stand-in for Downloader (com.download.library), which the registry doesn't serve.
package com.download.library;

import android.net.Uri;

/** The callbacks of a download; every one does nothing unless overridden. */
public class DownloadListenerAdapter {
    /** On the main thread; status 1005 is a finished download. */
    public void onDownloadStatusChanged(Extra extra, int status) {
    }

    /** On the download's worker thread; length is -1 when the server gives none. */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** On the main thread, at the end: throwable is null on success, path is the file. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
