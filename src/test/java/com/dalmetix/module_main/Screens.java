package com.dalmetix.module_main;

import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_login.activity.LoginActivity;
import com.dalmetix.module_login.activity.RegisterActivity;
import com.dalmetix.module_login.viewmodel.LoginModel;
import com.dalmetix.module_login.viewmodel.RegisterModel;
import com.dalmetix.module_main.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlelix.dxbase.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** A user's hands on the app's screens (taps, typing, pulls) and a few calls to the stand-in server. */
public final class Screens {
    private final Deque<ActivityController<?>> open = new ArrayDeque<>();
    String token;

    /**
     * A new account (registered with the server), logged in on the login screen; the screen login starts
     * must be the main screen, which is then opened.
     */
    public MainActivity logIn(String mobile) {
        register(mobile, "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        String code = code(new ViewModelProvider(login).get(LoginModel.class).verifyUrl);
        type(login, com.dalmetix.module_login.R.id.et_phone, mobile);
        type(login, com.dalmetix.module_login.R.id.et_number, code);
        type(login, com.dalmetix.module_login.R.id.et_psw, "secret1");
        tap(login.findViewById(com.dalmetix.module_login.R.id.ll_register_btn));
        await("logged in", login::isFinishing);
        token = SPUtils.getInstance().getString("sp_token");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return open(MainActivity.class, next);
    }

    /**
     * A new user, registered on the register screen opened from the login screen; the main screen opens,
     * then its tab with this title is tapped.
     */
    public MainActivity signUp(String mobile, String tab) {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(com.dalmetix.module_login.R.id.tv_register));
        RegisterActivity register = start(RegisterActivity.class);
        String code = code(new ViewModelProvider(register).get(RegisterModel.class).verifyUrl);
        type(register, com.dalmetix.module_login.R.id.et_phone, mobile);
        type(register, com.dalmetix.module_login.R.id.et_number, code);
        type(register, com.dalmetix.module_login.R.id.et_psw, "secret1");
        type(register, com.dalmetix.module_login.R.id.et_confirm_psw, "secret1");
        tap(register.findViewById(com.dalmetix.module_login.R.id.ll_register_btn));
        await("registered", () -> !SPUtils.getInstance().getString("sp_token").isEmpty());
        MainActivity main = start(MainActivity.class);
        tap(text(main, tab));
        frame(main);
        return main;
    }

    /** An account registered with the server directly (not through the app's screens); its token. */
    public String register(String mobile, String password) {
        String key = call("GET", "/api/sys/verify", null).getAsJsonObject("data").get("verifyKey").getAsString();
        return call("POST", "/api/user/register", "mobile=" + mobile + "&password=" + password + "&verifyKey=" + key
                + "&verify=" + server.verifyCode(key)).get("data").getAsString();
    }

    /** The screen as the system restores it from its saved state after the app's process was ended in the background. */
    public static <A extends Activity> ActivityController<A> restored(Class<A> screen, Intent intent) {
        Bundle saved = new Bundle();
        Robolectric.buildActivity(screen, intent).setup().saveInstanceState(saved).pause().stop().destroy();
        return Robolectric.buildActivity(screen, intent).setup(saved);
    }

    /** The picture code the server shows at this address, once the screen has it. */
    public static String code(ObservableField<String> verifyUrl) {
        await("picture code", () -> verifyUrl.get() != null);
        String url = verifyUrl.get();
        return server.verifyCode(url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.')));
    }

    /** A server call as the logged-in user (form: url-encoded pairs or null); the answer's JSON. */
    public JsonObject call(String method, String path, String form) {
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

    public static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the screen on top of the shown one, which is paused and stopped (and destroyed, if it has finished). */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        if (!open.isEmpty()) {
            open.peek().pause().stop();
            if (open.peek().get().isFinishing()) {
                open.pop().destroy();
            }
        }
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        open.push(controller);
        A activity = controller.setup().get();
        frame(activity);
        return activity;
    }

    /** The last screen of this kind the app started (all it started are taken), opened on top. */
    public <A extends Activity> A start(Class<A> screen) {
        idle();
        Intent intent, last = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                last = intent;
            }
        }
        assertNotNull(screen.getSimpleName() + " started", last);
        return open(screen, last);
    }

    /** Back to the screen below: the top one is destroyed, the one below (if any) comes to the front again. */
    public void back() {
        open.pop().pause().stop().destroy();
        if (!open.isEmpty()) {
            open.peek().restart().resume();
            frame(open.peek().get());
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One frame of the view's window: laid out again, so lists bind their rows. */
    public static void frame(View root) {
        idle();
        root.requestLayout();
        idle();
    }

    public static void frame(Activity activity) {
        frame(activity.getWindow().getDecorView());
    }

    public static void waitFor(View root, String what, BooleanSupplier condition) {
        await(what, () -> {
            frame(root);
            return condition.getAsBoolean();
        });
    }

    public static void waitFor(Activity activity, String what, BooleanSupplier condition) {
        waitFor(activity.getWindow().getDecorView(), what, condition);
    }

    /** The shown (resumed) page of the given kind, looked for through the pages of pages. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(FragmentActivity activity, Class<F> kind) {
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

    public static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> kind) {
        return page(activity, kind).requireView().findViewById(com.dalmetix.module_main.R.id.recyclerView);
    }

    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View view, Predicate<View> what) {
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

    /** The shown text view with this text. */
    public static TextView text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The first shown text field. */
    public static EditText edit(Activity activity) {
        return find(activity.getWindow().getDecorView(), EditText.class::isInstance);
    }

    /** The shown view with this text or content description. */
    public static View labelled(View root, String label) {
        return find(root, v -> label.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())
                || v instanceof TextView && label.contentEquals(((TextView) v).getText()));
    }

    public static View labelled(Activity activity, String label) {
        return labelled(activity.getWindow().getDecorView(), label);
    }

    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A finger tap on the view (or the part around it that takes taps). */
    public static void tap(View view) {
        assertNotNull("something to tap", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * A finger drag on a list's refresh layout: down (at the list's top) = refresh, up (at its end) = load more;
     * the refresh layout, which has started it.
     */
    public static SmartRefreshLayout pull(View root, RecyclerView list, boolean down) {
        View parent = (View) list.getParent();
        while (!(parent instanceof SmartRefreshLayout)) {
            parent = (View) parent.getParent();
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) parent;
        // as a user waits for a load to end and pulls again when a pull didn't take (rows may grow as their
        // pictures arrive, moving the list off its edge)
        await("a " + (down ? "refresh" : "load more") + " started by a pull", () -> {
            list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
            frame(root);
            if (list.canScrollVertically(down ? -1 : 1) || refresh.isLoading() || refresh.isRefreshing()) {
                return false;
            }
            long t = SystemClock.uptimeMillis();
            float from = down ? 100 : 600, step = down ? 50 : -50;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
            for (int i = 1; i <= 10; i++) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + i * step, 0));
            }
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, from + 10 * step, 0));
            return down ? refresh.isRefreshing() : refresh.isLoading();
        });
        return refresh;
    }

    public static SmartRefreshLayout pull(Activity activity, RecyclerView list, boolean down) {
        return pull(activity.getWindow().getDecorView(), list, down);
    }
}
