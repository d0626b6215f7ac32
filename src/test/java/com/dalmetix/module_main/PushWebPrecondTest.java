/*
 * Robolectric tests that drive the app's push, web page, secret-key and HTTP client code against
 * the shared test server from TestMainApplication. The server is polled with await until
 * asynchronous work lands. Its request counters (hits) show how many fetches a step caused. The
 * WebEngine shadow stands in for the device's web engine: it fetches the page over real HTTP, so
 * the web screen can read a title. The first test switches the "official" channel on and always
 * turns it off again, so later tests find the switch off.
 */
package com.dalmetix.module_main;

import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalmetix.common_library.repository.PrecondRepository;
import com.dalmetix.common_library.request.SecretKeyRequest;
import com.dalmetix.common_library.response.SecretKeyResponse;
import com.dalmetix.common_library.response.SwitchResponse;
import com.dalmetix.common_library.source.Api;
import com.dalmetix.module_login.LoginApi;
import com.dalmetix.module_login.response.VerifyBean;
import com.dalmetix.module_main.activity.PushViewActivity;
import com.dalmetix.module_main.activity.WebViewActivity;
import com.google.gson.JsonObject;
import com.zenlelix.dxbase.net.STHttp;
import com.zenlelix.dxbase.net.ServiceException;
import com.zenlelix.dxbase.request.BaseRequest;
import com.zenlelix.dxbase.utils.RxUtils;
import com.zenlelix.dxbase.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

@RunWith(RobolectricTestRunner.class)
public class PushWebPrecondTest {
    /**
     * MIME type passed to the download listener as the link's type and expected back as the
     * install intent's type.
     */
    private static final String APK = "application/vnd.android.package-archive";

    /** The device's web engine as the app sees it: fetches the page over HTTP and reports its title. */
    @Implements(WebView.class)
    public static class WebEngine extends ShadowWebView {
        /**
         * Title of the last page loaded through loadUrl; null until one has loaded.
         */
        private String title;

        @Implementation
        protected void loadUrl(String url, Map<String, String> headers) {
            // The fetch runs synchronously on the caller's thread, so the title is set before the
            // client callbacks below run.
            try (InputStream in = new URL(url).openStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The page must contain a <title>…</title> pair; +7 skips the opening tag, e.g.
                // "<title>News</title>" gives substring(7, 11) = "News".
                title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
            } catch (IOException e) {
                // loadUrl declares no checked exceptions, so a failed fetch is rethrown unchecked
                // and fails the test.
                throw new UncheckedIOException(e);
            }
            // Fired after the title is stored, so a client callback that calls getTitle() sees the
            // new page's title.
            performSuccessfulPageLoadClientCallbacks();
            // Lets ShadowWebView record the URL and headers as it does for any load.
            super.loadUrl(url, headers);
        }

        @Implementation
        protected String getTitle() {
            return title;
        }
    }

    /** Calls through the app's HTTP client (with its TokenInterceptor). */
    interface Probe {
        @GET("/api/user/onlineVerify")
        Call<JsonObject> me();

        @GET
        Observable<SwitchResponse> switchAt(@Url String url);
    }

    @Test
    public void aTappedPushShowsItsTitleAndTextAndTheSwitchedOnChannelOpensTheWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String page = server.rootUrl() + "/web/index.html";
        // Turns the "official" switch on with the page URL; the finally block turns it off so
        // other tests see the default.
        server.setSwitch("official", true, page);
        try {
            JPushInterface.showNotification(app, "赛事提醒", "今晚八点决赛开始");
            List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            // The newest notification is last in the list; sending its content intent is what a
            // tap does.
            shown.get(shown.size() - 1).contentIntent.send();
            Intent opened = shadowOf(app).getNextStartedActivity();
            // Resolves the possibly implicit intent through the manifest to check which activity
            // it reaches.
            assertEquals(PushViewActivity.class.getName(), app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);

            PushViewActivity push = Robolectric.buildActivity(PushViewActivity.class, opened).setup().get();
            assertEquals("赛事提醒", ((TextView) push.findViewById(R.id.title)).getText().toString());
            assertEquals("今晚八点决赛开始", ((TextView) push.findViewById(R.id.push_text)).getText().toString());
            // One-element array so the polling lambda can keep the intent it took from the queue.
            Intent[] next = {null};
            await("the web page", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(page, next[0].getStringExtra("url"));
        } finally {
            server.setSwitch("official", false, "");
        }
    }

    @Test
    @Config(shadows = WebEngine.class)
    public void theWebPageShowsItsTitleAndAnApkLinkDownloadsWithProgressThenASecondTapInstallsIt() throws Exception {
        String apk = server.rootUrl() + "/files/app.apk";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", server.rootUrl() + "/web/index.html")).setup().get();
        TextView title = web.findViewById(R.id.title);
        // The title arrives only after the page load and its callbacks, so it is polled for.
        await("the page's title", () -> "体育资讯 App 下载".equals(title.getText().toString()));

        // The WebView sits two ViewGroup levels inside webview_group.
        WebView webView = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(R.id.webview_group)).getChildAt(0)).getChildAt(0);
        DownloadListener tapOnApkLink = shadowOf(webView).getDownloadListener();
        // Hit count before the taps; at the end it must be exactly one higher, so the second tap
        // installs from the kept file without fetching again.
        int fetched = server.hits("/files/app.apk");
        // Simulates tapping the link: empty user agent and content disposition, the APK type and
        // the file's real length.
        tapOnApkLink.onDownloadStart(apk, "", "", APK, server.file("/files/app.apk").length);
        // The download counts as finished once sp_web_download_file maps the link to a saved file
        // path.
        await("the download", () -> SPUtils.getInstance().getMap("sp_web_download_file").containsKey(apk));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("100%", ((TextView) web.findViewById(R.id.tv_process)).getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.fl_process).getVisibility());
        File kept = new File(SPUtils.getInstance().getMap("sp_web_download_file").get(apk));
        assertArrayEquals(server.file("/files/app.apk"), Files.readAllBytes(kept.toPath()));

        // Same link again with the kept file's length; this time an install intent is expected
        // instead of a download.
        tapOnApkLink.onDownloadStart(apk, "", "", APK, kept.length());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        assertEquals(fetched + 1, server.hits("/files/app.apk"));
        web.findViewById(R.id.fl_back).performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * Subscribes and polls until the response's secret arrives, turning the asynchronous call into
     * a plain value.
     */
    private static String secret(Observable<SecretKeyResponse> call) {
        AtomicReference<String> got = new AtomicReference<>();
        call.subscribe(response -> got.set(response.getData().getSecret()));
        await("the secret key", () -> got.get() != null);
        return got.get();
    }

    @Test
    public void theSecretKeyIsKeptFor20sUnlessAFreshOneIsForcedAndTheVerifyPictureDecodes() {
        PrecondRepository repository = PrecondRepository.getInstance();
        BaseRequest<SecretKeyRequest> ask = new BaseRequest<>(new SecretKeyRequest("search"));
        int before = server.hits(Api.searchResultSecret);
        // Forced fetch: one server hit. The two cached reads that follow reuse its value, so hits
        // stay at before + 1.
        String forced = secret(repository.getSecretKet(ask));
        assertEquals(forced, secret(repository.getSecretKetWithCache(ask)));
        assertEquals(forced, secret(repository.getSecretKetWithCache(ask)));
        assertEquals(before + 1, server.hits(Api.searchResultSecret));
        // A second forced fetch hits the server (before + 2) and must return a different key.
        String again = secret(repository.getSecretKet(ask));
        assertNotEquals(forced, again);
        assertEquals(before + 2, server.hits(Api.searchResultSecret));
        // Moves the main looper's clock 21 s forward, past the 20 s window, so the next cached
        // read fetches again (before + 3).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNotEquals(again, secret(repository.getSecretKetWithCache(ask)));
        assertEquals(before + 3, server.hits(Api.searchResultSecret));

        Bitmap[] picture = {null};
        repository.getVerify().subscribe(bitmap -> picture[0] = bitmap);
        await("the verify picture", () -> picture[0] != null);
        // Width of the decoded verify picture as served.
        assertEquals(100, picture[0].getWidth());
    }

    @Test
    public void theSavedTokenIsSentAndAFailedCallArrivesAsTheAppsNetworkError() throws IOException {
        // The verify key names the picture; server.verifyCode(key) gives its answer, which
        // register needs along with the key.
        VerifyBean code = STHttp.get(LoginApi.class).getVerify().blockingFirst().getData();
        String token = STHttp.get(LoginApi.class)
                .register(server.verifyCode(code.getVerifyKey()), code.getVerifyKey(), "13600002022", "secret").blockingFirst().getData();
        // The app's client sends the token kept under sp_token, so me() is answered for this
        // account.
        SPUtils.getInstance().put("sp_token", token);
        JsonObject me = STHttp.get(Probe.class).me().execute().body();
        assertEquals("13600002022", me.getAsJsonObject("data").get("mobile").getAsString());

        AtomicReference<Throwable> failed = new AtomicReference<>();
        // Port 1 on the loopback address has nothing listening, so the call fails at the network
        // level.
        STHttp.get(Probe.class).switchAt("http://127.0.0.1:1/system/fb-vest-switch/list")
                .compose(RxUtils.exceptionIoTransformer()).subscribe(response -> { }, failed::set);
        await("the failed call", () -> failed.get() != null);
        // exceptionIoTransformer turns that I/O failure into a ServiceException with code 100 and
        // the app's network-error message.
        assertEquals(100, ((ServiceException) failed.get()).getCode());
        assertEquals("网络错误", failed.get().getMessage());
    }
}
