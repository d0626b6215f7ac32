// Stand-in for Downloader (com.download.library), which the registry doesn't serve.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One download of a url into the app's cache folder "download", under the url's last path segment. */
public class ResourceRequest {
    private static final int STATUS_SUCCESSFUL = 1005, STATUS_ERROR = 1007;
    private final Context mContext;
    private final Extra mExtra;

    public ResourceRequest(Context context, String url) {
        mContext = context;
        mExtra = new Extra(url);
    }

    /** Fetches the file on a worker thread, telling the listener the progress and the result. */
    public void enqueue(DownloadListenerAdapter listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = mExtra.getUrl();
        File file = new File(new File(mContext.getCacheDir(), "download"), Uri.parse(url).getLastPathSegment());
        new Thread(() -> {
            long start = System.currentTimeMillis(), done = 0;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                long length = response.body().contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        listener.onProgress(url, done, length, System.currentTimeMillis() - start);
                    }
                }
                main.post(() -> {
                    listener.onDownloadStatusChanged(mExtra, STATUS_SUCCESSFUL);
                    listener.onResult(null, Uri.fromFile(file), url, mExtra);
                });
            } catch (IOException e) {
                main.post(() -> {
                    listener.onDownloadStatusChanged(mExtra, STATUS_ERROR);
                    listener.onResult(e, Uri.fromFile(file), url, mExtra);
                });
            }
        }, "download").start();
    }
}
