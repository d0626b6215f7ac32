/*
 * A callback that receives a download's URL, bytes done, total length and elapsed time.
 */
package com.dalmetix.module_main.webDownload;

public interface ApkDownloadListener {
    void onProgress(String url, Long downloaded, Long length, Long usedTime);
}
