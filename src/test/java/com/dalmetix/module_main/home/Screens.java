package com.dalmetix.module_main.home;

import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_login.activity.LoginActivity;
import com.dalmetix.module_login.viewmodel.LoginModel;
import com.dalmetix.module_main.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** A user's hands on the app's screens (taps, typing, pulls) and a few calls to the stand-in server. */
final class Screens {
    private final List<ActivityController<?>> open = new ArrayList<>();
    String token;

    /**
     * A new account (registered with the server), logged in on the login screen; the screen login starts
     * must be the main screen, which is then opened.
     */
    MainActivity logIn(String mobile) {
        JsonObject verify = call("GET", "/api/sys/verify", null).getAsJsonObject("data");
        String key = verify.get("verifyKey").getAsString();
        call("POST", "/api/user/register", "mobile=" + mobile + "&password=secret1&verifyKey=" + key + "&verify=" + server.verifyCode(key));
        LoginActivity login = open(Robolectric.buildActivity(LoginActivity.class));
        LoginModel model = new ViewModelProvider(login).get(LoginModel.class);
        await("picture code", () -> model.verifyUrl.get() != null);
        String url = model.verifyUrl.get();
        type(login, com.dalmetix.module_login.R.id.et_phone, mobile);
        type(login, com.dalmetix.module_login.R.id.et_number, server.verifyCode(url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'))));
        type(login, com.dalmetix.module_login.R.id.et_psw, "secret1");
        tap(login.findViewById(com.dalmetix.module_login.R.id.ll_register_btn));
        await("logged in", login::isFinishing);
        token = com.zenlelix.dxbase.utils.SPUtils.getInstance().getString("sp_token");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class, next));
        frame(main);
        return main;
    }

    /** A server call as the logged-in user (form: url-encoded pairs or null); the answer's JSON. */
    JsonObject call(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.rootUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The next screen the app started (the ones before it are skipped), opened and shown. */
    <A extends Activity> A start(Class<A> screen) {
        idle();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                A activity = open(Robolectric.buildActivity(screen, intent));
                frame(activity);
                return activity;
            }
        }
        fail(screen.getSimpleName() + " was not started");
        return null;
    }

    private <A extends Activity> A open(ActivityController<A> controller) {
        open.add(controller);
        return controller.setup().get();
    }

    /** Back to the screen below: this one is finished and destroyed. */
    void close(Activity activity) {
        for (ActivityController<?> c : open) {
            if (c.get() == activity) {
                c.pause().stop().destroy();
            }
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One frame of the view's window: laid out again, so lists bind their rows. */
    static void frame(View root) {
        idle();
        root.requestLayout();
        idle();
    }

    static void frame(Activity activity) {
        frame(activity.getWindow().getDecorView());
    }

    static void waitFor(View root, String what, BooleanSupplier condition) {
        await(what, () -> {
            frame(root);
            return condition.getAsBoolean();
        });
    }

    static void waitFor(Activity activity, String what, BooleanSupplier condition) {
        waitFor(activity.getWindow().getDecorView(), what, condition);
    }

    /** The shown (resumed) page of the given kind, looked for through the pages of pages. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(FragmentActivity activity, Class<F> kind) {
        frame(activity);
        F found = page(activity.getSupportFragmentManager().getFragments(), kind);
        assertNotNull(kind.getSimpleName() + " shown", found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(List<Fragment> fragments, Class<F> kind) {
        for (Fragment f : fragments) {
            if (kind.isInstance(f) && f.isResumed()) {
                return (F) f;
            }
            F inner = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), kind) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> kind) {
        return page(activity, kind).requireView().findViewById(com.dalmetix.module_main.R.id.recyclerView);
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View view, Predicate<View> what) {
        if (view.isShown() && what.test(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with this text or content description. */
    static View labelled(View root, String label) {
        return find(root, v -> label.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())
                || v instanceof TextView && label.contentEquals(((TextView) v).getText()));
    }

    static View labelled(Activity activity, String label) {
        return labelled(activity.getWindow().getDecorView(), label);
    }

    /** A finger tap on the view (or the part around it that takes taps). */
    static void tap(View view) {
        assertNotNull("something to tap", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A finger drag on a list's refresh layout: down (at the list's top) = refresh, up (at its end) = load more. */
    static void pull(View root, RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        frame(root);
        View refresh = (View) list.getParent();
        while (!(refresh instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        long t = SystemClock.uptimeMillis();
        float from = down ? 100 : 600, step = down ? 50 : -50;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + i * step, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, from + 10 * step, 0));
        idle();
    }

    static void pull(Activity activity, RecyclerView list, boolean down) {
        pull(activity.getWindow().getDecorView(), list, down);
    }
}
