// Stand-in for AgentWeb (com.just.agentweb), which the registry doesn't serve.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;

import java.util.concurrent.ConcurrentHashMap;

/** The WebView's download listener: each url not already downloading becomes a Downloader task. */
public class DefaultDownloadImpl implements DownloadListener {
    protected ConcurrentHashMap<String, ResourceRequest> mDownloadTasks = new ConcurrentHashMap<>();
    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Ignores webView and permissionInterceptor, which the library's class uses for its permission
     * check before a download starts.
     */
    protected DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        mActivity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        mHandler.post(() -> {
            if (mDownloadTasks.containsKey(url)) {
                return;
            }
            ResourceRequest request = new ResourceRequest(mActivity.getApplicationContext(), url);
            mDownloadTasks.put(url, request);
            taskEnqueue(request);
        });
    }

    protected void taskEnqueue(ResourceRequest request) {
        request.enqueue(new DownloadListenerAdapter() {
            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                mDownloadTasks.remove(url);
                return super.onResult(throwable, path, url, extra);
            }
        });
    }
}
