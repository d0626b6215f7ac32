package com.dalmetix.module_main;

import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_login.activity.LoginActivity;
import com.dalmetix.module_login.activity.RegisterActivity;
import com.dalmetix.module_login.viewmodel.RegisterModel;
import com.dalmetix.module_main.activity.AboutMeActivity;
import com.dalmetix.module_main.activity.MainActivity;
import com.dalmetix.module_main.activity.ModifyActivity;
import com.dalmetix.module_main.activity.ModifyInfoActivity;
import com.dalmetix.module_main.activity.PrivacyActivity;
import com.dalmetix.module_main.activity.SystemNotifyActivity;
import com.dalmetix.module_main.activity.SystemSettingActivity;
import com.dalmetix.module_main.activity.UserProtocolActivity;
import com.dalmetix.module_main.fragment.MineFragment;
import com.dalmetix.module_main.viewmodel.MineModel;
import com.dalmetix.module_main.viewmodel.ModifyInfoViewModel;
import com.zenlelix.dxbase.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The Mine tab and the screens it opens (J14-J19), used from the app's start by a newly registered user. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Deque<ActivityController<?>> screens = new ArrayDeque<>();

    // ---------------------------------------------------------------- J14
    @Test
    public void mineShowsMyUserAndItsRowsOpenTheirScreens() {
        MainActivity main = signUpAndOpenMine("13966600014");
        View mine = mine(main).requireView();
        waitFor(main, "my name", () -> "13966600014".contentEquals(((TextView) mine.findViewById(R.id.name)).getText()));
        MineModel model = new ViewModelProvider(mine(main)).get(MineModel.class);
        assertEquals(server.rootUrl() + server.user("13966600014").avatar, model.getHeadUrl().get());

        assertOpens(mine.findViewById(R.id.profile_image), ModifyInfoActivity.class);
        assertOpens(mine.findViewById(R.id.ll_yijian), ModifyActivity.class);
        assertOpens(mine.findViewById(R.id.ll_yinsi), PrivacyActivity.class);
        assertOpens(mine.findViewById(R.id.ll_setting), SystemSettingActivity.class);
        assertOpens(mine.findViewById(R.id.ll_tongzhi), SystemNotifyActivity.class);
        // with notifications turned off for the app, the notifications row opens nothing
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        tap(mine.findViewById(R.id.ll_tongzhi));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- J15
    @Test
    public void changeNameDescriptionAndAvatarFromTheAlbum() throws IOException {
        String mobile = "13966600015";
        MainActivity main = signUpAndOpenMine(mobile);
        tap(mine(main).requireView().findViewById(R.id.profile_image));
        ModifyInfoActivity info = started(ModifyInfoActivity.class);
        waitFor(info, "my phone", () -> text(info, mobile) != null);
        tap(text(info, "手机号"));
        assertEquals("功能暂未开通", ShadowToast.getTextOfLatestToast());

        tap(text(info, "昵称"));
        save(started(ModifyActivity.class), "修改昵称", "小明", null);
        waitFor(info, "the new name", () -> text(info, "小明") != null);
        tap(text(info, "简介"));
        save(started(ModifyActivity.class), "修改简介", "热爱足球", "4/18");
        waitFor(info, "the new description", () -> text(info, "热爱足球") != null);

        // the avatar: the popup's album item asks for the storage permission, then the gallery and the crop answer
        tap(info.findViewById(R.id.profile_image));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.album));
        ShadowActivity shadow = shadowOf(info);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        info.onRequestPermissionsResult(ModifyInfoActivity.RC_STORAGE_PERM, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/15")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF43A047);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(info.getContentResolver()).registerInputStream(crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(jpeg.toByteArray()));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        await("the avatar uploaded and saved", () -> server.user(mobile).avatar.startsWith("/files/upload/"));
        String avatar = server.rootUrl() + server.user(mobile).avatar;
        assertNotNull(server.file(server.user(mobile).avatar));
        ModifyInfoViewModel infoModel = new ViewModelProvider(info).get(ModifyInfoViewModel.class);
        await("the new avatar shown", () -> avatar.equals(infoModel.getHeadUrl().get()));

        back();
        View mine = mine(main).requireView();
        MineModel mineModel = new ViewModelProvider(mine(main)).get(MineModel.class);
        waitFor(main, "Mine shows the changes", () -> "小明".contentEquals(((TextView) mine.findViewById(R.id.name)).getText())
                && "热爱足球".contentEquals(((TextView) mine.findViewById(R.id.des)).getText()) && avatar.equals(mineModel.getHeadUrl().get()));
    }

    // ---------------------------------------------------------------- J16
    @Test
    public void feedbackIsSent() {
        MainActivity main = signUpAndOpenMine("13966600016");
        tap(mine(main).requireView().findViewById(R.id.ll_yijian));
        ModifyActivity feedback = started(ModifyActivity.class);
        assertNotNull(text(feedback, "意见反馈"));
        edit(feedback).setText("希望增加比赛直播");
        tap(text(feedback, "提交"));
        await("sent", () -> "意见提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        List<String> advice = server.advice();
        assertEquals("希望增加比赛直播", advice.get(advice.size() - 1));
    }

    // ---------------------------------------------------------------- J17
    @Test
    public void settingsClearTheCacheAndAboutOpensTheAgreementAndThePolicy() throws IOException {
        MainActivity main = signUpAndOpenMine("13966600017");
        File cached = new File(main.getCacheDir(), "j17.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        tap(mine(main).requireView().findViewById(R.id.ll_setting));
        SystemSettingActivity settings = started(SystemSettingActivity.class);
        TextView size = settings.findViewById(R.id.cache);
        assertNotEquals("0B", size.getText().toString());
        tap(settings.findViewById(R.id.clear_cache));
        AlertDialog ask = (AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清除缓存?", shadowOf(ask).getMessage().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(cached.exists());
        assertEquals("0B", size.getText().toString());

        tap(text(settings, "关于我们"));
        AboutMeActivity about = started(AboutMeActivity.class);
        assertOpens(about.findViewById(R.id.user_protol), UserProtocolActivity.class);
        assertOpens(about.findViewById(R.id.privacy_protol), PrivacyActivity.class);
    }

    // ---------------------------------------------------------------- J18
    @Test
    public void notificationsListRefreshAndLoadMore() {
        MainActivity main = signUpAndOpenMine("13966600018");
        tap(mine(main).requireView().findViewById(R.id.ll_tongzhi));
        SystemNotifyActivity notify = started(SystemNotifyActivity.class);
        RecyclerView list = notify.findViewById(R.id.recyclerView);
        waitFor(notify, "the notifications", () -> list.getAdapter().getItemCount() == 6);
        assertNotNull(text(notify, "系统消息"));
        pull(notify, list, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(notify, "the next notifications", () -> list.getAdapter().getItemCount() == 12);
        pull(notify, list, true);
        waitFor(notify, "the refreshed notifications", () -> list.getAdapter().getItemCount() == 6);
    }

    // ---------------------------------------------------------------- J19
    @Test
    public void thePolicyAndTheAgreementShowTheirTextAndBackClosesThem() {
        MainActivity main = signUpAndOpenMine("13966600019");
        tap(mine(main).requireView().findViewById(R.id.ll_yinsi));
        PrivacyActivity privacy = started(PrivacyActivity.class);
        String policy = ((TextView) privacy.findViewById(R.id.privacy_text)).getText().toString();
        assertTrue(policy, policy.contains("本应用非常重视用户隐私政策") && !policy.contains("<br/>") && !policy.contains("&nbsp;"));
        tap(privacy.findViewById(R.id.iv_back));
        assertTrue(privacy.isFinishing());
        back();

        tap(mine(main).requireView().findViewById(R.id.ll_setting));
        tap(text(started(SystemSettingActivity.class), "关于我们"));
        tap(started(AboutMeActivity.class).findViewById(R.id.user_protol));
        UserProtocolActivity agreement = started(UserProtocolActivity.class);
        String text = ((TextView) agreement.findViewById(R.id.privacy_text)).getText().toString();
        assertTrue(text, text.contains("用户协议") && !text.contains("<br/>"));
        tap(agreement.findViewById(R.id.iv_back));
        assertTrue(agreement.isFinishing());
    }

    // ---------------------------------------------------------------- steps

    /** Registers a new user from the login screen; the main screen opens; then the Mine tab is tapped. */
    private MainActivity signUpAndOpenMine(String mobile) {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(com.dalmetix.module_login.R.id.tv_register));
        RegisterActivity register = started(RegisterActivity.class);
        RegisterModel model = new ViewModelProvider(register).get(RegisterModel.class);
        await("picture code", () -> model.verifyUrl.get() != null);
        String url = model.verifyUrl.get();
        type(register, com.dalmetix.module_login.R.id.et_phone, mobile);
        type(register, com.dalmetix.module_login.R.id.et_number, server.verifyCode(url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'))));
        type(register, com.dalmetix.module_login.R.id.et_psw, "secret1");
        type(register, com.dalmetix.module_login.R.id.et_confirm_psw, "secret1");
        tap(register.findViewById(com.dalmetix.module_login.R.id.ll_register_btn));
        await("registered", () -> !SPUtils.getInstance().getString("sp_token").isEmpty());
        MainActivity main = started(MainActivity.class);
        tap(text(main, "我的"));
        frame(main);
        return main;
    }

    /** The ModifyActivity section shown: its title, the text typed, the counter it shows, then saved and closed. */
    private void save(ModifyActivity modify, String title, String value, String counter) {
        assertNotNull(text(modify, title));
        edit(modify).setText(value);
        idle();
        if (counter != null) {
            assertNotNull(text(modify, counter));
        }
        tap(text(modify, "保存"));
        await("saved", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        back();
    }

    private static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isResumed()) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("the Mine tab is not shown");
    }

    private void assertOpens(View view, Class<? extends Activity> screen) {
        tap(view);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Opens the screen on top of the shown one, which is paused and stopped. */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        screens.push(controller);
        A activity = controller.setup().get();
        frame(activity);
        return activity;
    }

    /** The last screen the app started, opened on top. */
    private <A extends Activity> A started(Class<A> screen) {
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

    /** Back to the screen below: the top one is destroyed, the one below comes to the front again. */
    private void back() {
        screens.pop().pause().stop().destroy();
        screens.peek().restart().resume();
        frame(screens.peek().get());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static EditText edit(Activity activity) {
        return find(activity.getWindow().getDecorView(), EditText.class::isInstance);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One frame: the window is measured and laid out, so lists bind their rows. */
    private static void frame(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    private static void waitFor(Activity activity, String what, BooleanSupplier condition) {
        await(what, () -> {
            frame(activity);
            return condition.getAsBoolean();
        });
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Predicate<View> what) {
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

    private static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** A finger tap on the view (or the part around it that takes taps). */
    private static void tap(View view) {
        assertNotNull("something to tap", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A finger drag on a list's refresh layout: down = pull to refresh, up (at the list's end) = load more. */
    private static void pull(Activity activity, RecyclerView list, boolean down) {
        if (!down) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            frame(activity);
        }
        View refresh = (View) list.getParent().getParent();
        long t = SystemClock.uptimeMillis();
        float from = down ? 100 : 600, step = down ? 50 : -50;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + i * step, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, from + 10 * step, 0));
        idle();
    }
}
