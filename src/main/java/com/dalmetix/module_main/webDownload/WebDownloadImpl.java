/*
 * Extends the web view's default download handler so it remembers where finished .apk files were
 * saved and reuses them. onDownloadStart first looks up the URL in a URL-to-path map kept in
 * shared preferences. If the saved file still exists, it installs that file instead of downloading
 * again. taskEnqueue keeps the extra from a status-1005 change and forwards progress to an
 * optional listener. On a successful .apk result whose URL matches that extra, it stores the local
 * path in the same map. Instances come only from create, because the constructor is private.
 */
package com.dalmetix.module_main.webDownload;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.zenlelix.dxbase.utils.AppUtils;
import com.zenlelix.dxbase.utils.SPUtils;
import com.zenlelix.dxbase.utils.ToastUtils;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.PermissionInterceptor;

import java.io.File;
import java.util.Map;

public class WebDownloadImpl extends DefaultDownloadImpl {

    /**
     * Shared by every enqueued task, so only the latest status-1005 extra is kept.
     */
    Extra mExtra;
    ApkDownloadListener mApkDownloadListener;

    private WebDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        super(activity, webView, permissionInterceptor);
    }

    public void setApkDownloadListener(ApkDownloadListener apkDownloadListener) {
        this.mApkDownloadListener = apkDownloadListener;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Map<String, String> downloadMap = SPUtils.getInstance().getMap("sp_web_download_file");
        if (downloadMap.containsKey(url)) {
            File file = null;
            try {
                String filePath = downloadMap.get(url);
                file = new File(filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file.exists()) {
                AppUtils.installApp(file);
                // Nothing is downloaded in this case, so any task entry for this URL is dropped.
                mDownloadTasks.remove(url);
                return;
            }
        }
        // A URL that is already tracked only shows a toast here. The default handling below still
        // runs.
        if (mDownloadTasks.containsKey(url)) {
            ToastUtils.showLong("任务已下载");
        }
        super.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
    }

    @Override
    public void taskEnqueue(ResourceRequest request) {
        request.enqueue(new DownloadListenerAdapter() {
            @Override
            public void onDownloadStatusChanged(Extra extra, int status) {
                if (status == 1005) {
                    mExtra = extra;
                }
            }

            @Override
            public void onProgress(String url, long downloaded, long length, long usedTime) {
                super.onProgress(url, downloaded, length, usedTime);
                if (mApkDownloadListener != null) {
                    mApkDownloadListener.onProgress(url, downloaded, length, usedTime);
                }
            }

            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                // The entry is removed whether the download failed or succeeded.
                mDownloadTasks.remove(url);
                // For example, a successful URL ending in ".apk" that equals mExtra's URL is
                // stored. A failed result, or any other extension, is not stored.
                if (throwable == null && mExtra != null && TextUtils.equals(mExtra.getUrl(), url) && url.endsWith(".apk")) {
                    Map<String, String> downloadMap = SPUtils.getInstance().getMap("sp_web_download_file");
                    // The whole map is read, updated and written back under the same key.
                    downloadMap.put(url, path.getPath());
                    SPUtils.getInstance().put("sp_web_download_file", downloadMap);
                }
                return super.onResult(throwable, path, url, extra);
            }
        });
    }

    public static WebDownloadImpl create(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        return new WebDownloadImpl(activity, webView, permissionInterceptor);
    }
}
