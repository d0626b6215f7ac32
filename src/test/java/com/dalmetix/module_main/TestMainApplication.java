package com.dalmetix.module_main;

import com.alibaba.android.arouter.core.TestRouteRegistry;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;

import java.net.URI;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part of the app's start under Robolectric: the stand-in server runs at the root URL the tests
 * point the app at (system property root.url), and the generated route tables are loaded before ARouter's
 * init, as ARouter's Gradle plugin would do. Then the app's own start runs.
 */
public class TestMainApplication extends MainApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = StubServer.start(URI.create(System.getProperty("root.url")).getPort());
        }
        try {
            TestRouteRegistry.register("arouterapi", "app");
            // each test has its own data folder, while FileProvider keeps the folders it read in a static cache
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Runs the main looper, its clock going on as the wait does, until the condition holds (requests answer on
     * other threads), or fails after 15 s.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
