/*
 * Runs the Mine tab's flows end to end under Robolectric. Each test signs up a new user through
 * Screens, opens the Mine page, and follows its rows into the profile, feedback, settings,
 * notifications, privacy and agreement screens against the test server. Navigation is mostly
 * checked by reading the next started activity intent. The avatar test plays the system's part
 * itself: it grants the storage permission and returns results for the gallery pick and crop
 * intents. save and assertOpens at the end hold steps shared by several tests.
 */
package com.dalmetix.module_main;

import static com.dalmetix.module_main.Screens.edit;
import static com.dalmetix.module_main.Screens.idle;
import static com.dalmetix.module_main.Screens.page;
import static com.dalmetix.module_main.Screens.pull;
import static com.dalmetix.module_main.Screens.tap;
import static com.dalmetix.module_main.Screens.text;
import static com.dalmetix.module_main.Screens.waitFor;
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
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** The Mine tab and the screens it opens (J14-J19), used from the app's start by a newly registered user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class MineTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own Screens and
     * token.
     */
    private final Screens screens = new Screens();

    // ---------------------------------------------------------------- J14
    @Test
    public void mineShowsMyUserAndItsRowsOpenTheirScreens() {
        MainActivity main = screens.signUp("13966600014", "我的");
        View mine = page(main, MineFragment.class).requireView();
        waitFor(main, "my name", () -> "13966600014".contentEquals(((TextView) mine.findViewById(R.id.name)).getText()));
        MineModel model = new ViewModelProvider(page(main, MineFragment.class)).get(MineModel.class);
        // The model's head URL is the server root joined with the user's stored avatar path, so
        // the two are compared as one string.
        assertEquals(server.rootUrl() + server.user("13966600014").avatar, model.getHeadUrl().get());

        // Each assertOpens reads the start intent that its own tap recorded, so these rows are
        // checked one after another.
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
        MainActivity main = screens.signUp(mobile, "我的");
        tap(page(main, MineFragment.class).requireView().findViewById(R.id.profile_image));
        ModifyInfoActivity info = screens.start(ModifyInfoActivity.class);
        waitFor(info, "my phone", () -> text(info, mobile) != null);
        tap(text(info, "手机号"));
        // The phone row only answers with a toast and opens no screen.
        assertEquals("功能暂未开通", ShadowToast.getTextOfLatestToast());

        tap(text(info, "昵称"));
        // save checks the section title and types the value; for the description it also checks
        // the counter, "热爱足球" being 4 characters, hence "4/18", while the name passes null and
        // skips that check.
        save(screens.start(ModifyActivity.class), "修改昵称", "小明", null);
        waitFor(info, "the new name", () -> text(info, "小明") != null);
        tap(text(info, "简介"));
        save(screens.start(ModifyActivity.class), "修改简介", "热爱足球", "4/18");
        waitFor(info, "the new description", () -> text(info, "热爱足球") != null);

        // the avatar: the popup's album item asks for the storage permission, then the gallery and the crop answer
        tap(info.findViewById(R.id.profile_image));
        // The avatar tap opens a popup window, whose content view is taken from the application
        // shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.album));
        ShadowActivity shadow = shadowOf(info);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The grant is played out in two steps: the shadow records the permission, then the
        // activity's callback is called directly with its own request code and a granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        info.onRequestPermissionsResult(ModifyInfoActivity.RC_STORAGE_PERM, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick result carries a media content URI, and the activity must answer it by starting
        // a crop.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/15")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // the crop writes to the app's own file, shared with it (with the right to write) through the FileProvider
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(output, crop.intent.getClipData().getItemAt(0).getUri());
        assertTrue((crop.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // A 64x64 single-colour JPEG is registered as what the crop's output URI reads back, so
        // the upload sends real image bytes.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF43A047);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(info.getContentResolver()).registerInputStream(crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(jpeg.toByteArray()));
        // The crop result Intent is empty because the image is read from the EXTRA_OUTPUT URI
        // registered above.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Success shows as the user's avatar path on the server moving under /files/upload/, and
        // the file itself must be stored there too.
        await("the avatar uploaded and saved", () -> server.user(mobile).avatar.startsWith("/files/upload/"));
        String avatar = server.rootUrl() + server.user(mobile).avatar;
        assertNotNull(server.file(server.user(mobile).avatar));
        ModifyInfoViewModel infoModel = new ViewModelProvider(info).get(ModifyInfoViewModel.class);
        // The info screen's model must end up with the same full URL that the server now holds.
        await("the new avatar shown", () -> avatar.equals(infoModel.getHeadUrl().get()));

        screens.back();
        View mine = page(main, MineFragment.class).requireView();
        MineModel mineModel = new ViewModelProvider(page(main, MineFragment.class)).get(MineModel.class);
        // One condition covers name, description and avatar, so the wait ends only when Mine shows
        // all three changes.
        waitFor(main, "Mine shows the changes", () -> "小明".contentEquals(((TextView) mine.findViewById(R.id.name)).getText())
                && "热爱足球".contentEquals(((TextView) mine.findViewById(R.id.des)).getText()) && avatar.equals(mineModel.getHeadUrl().get()));
    }

    // ---------------------------------------------------------------- J16
    @Test
    public void feedbackIsSent() {
        MainActivity main = screens.signUp("13966600016", "我的");
        tap(page(main, MineFragment.class).requireView().findViewById(R.id.ll_yijian));
        ModifyActivity feedback = screens.start(ModifyActivity.class);
        assertNotNull(text(feedback, "意见反馈"));
        edit(feedback).setText("希望增加比赛直播");
        tap(text(feedback, "提交"));
        await("sent", () -> "意见提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Finishing is checked right after the success toast: sending the feedback closes the
        // screen, and the server's last advice entry must be the text sent.
        assertTrue(feedback.isFinishing());
        List<String> advice = server.advice();
        assertEquals("希望增加比赛直播", advice.get(advice.size() - 1));
    }

    // ---------------------------------------------------------------- J17
    @Test
    public void settingsClearTheCacheAndAboutOpensTheAgreementAndThePolicy() throws IOException {
        MainActivity main = screens.signUp("13966600017", "我的");
        // A 4096-byte file in the cache directory makes the shown cache size non-zero before
        // clearing.
        File cached = new File(main.getCacheDir(), "j17.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        tap(page(main, MineFragment.class).requireView().findViewById(R.id.ll_setting));
        SystemSettingActivity settings = screens.start(SystemSettingActivity.class);
        TextView size = settings.findViewById(R.id.cache);
        assertNotEquals("0B", size.getText().toString());
        tap(settings.findViewById(R.id.clear_cache));
        // The clear button asks first; only the dialog's positive button clears, after which the
        // file is gone and the size reads "0B".
        AlertDialog ask = (AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清除缓存?", shadowOf(ask).getMessage().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(cached.exists());
        assertEquals("0B", size.getText().toString());

        tap(text(settings, "关于我们"));
        AboutMeActivity about = screens.start(AboutMeActivity.class);
        assertOpens(about.findViewById(R.id.user_protol), UserProtocolActivity.class);
        assertOpens(about.findViewById(R.id.privacy_protol), PrivacyActivity.class);
        // The static starter is also checked directly, from the about screen.
        UserProtocolActivity.startActivity(about);
        assertEquals(UserProtocolActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- J18
    @Test
    public void notificationsListRefreshAndLoadMore() {
        MainActivity main = screens.signUp("13966600018", "我的");
        tap(page(main, MineFragment.class).requireView().findViewById(R.id.ll_tongzhi));
        SystemNotifyActivity notify = screens.start(SystemNotifyActivity.class);
        RecyclerView list = notify.findViewById(R.id.recyclerView);
        // Each notifications page holds 6 items: a load more makes 12, and a pull down goes back
        // to the first 6.
        waitFor(notify, "the notifications", () -> list.getAdapter().getItemCount() == 6);
        assertNotNull(text(notify, "系统消息"));
        pull(notify, list, false);
        // Advances the main looper's clock by one second, so main-thread work scheduled within
        // that time runs before the count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(notify, "the next notifications", () -> list.getAdapter().getItemCount() == 12);
        pull(notify, list, true);
        waitFor(notify, "the refreshed notifications", () -> list.getAdapter().getItemCount() == 6);
    }

    // ---------------------------------------------------------------- J19
    @Test
    public void thePolicyAndTheAgreementShowTheirTextAndBackClosesThem() {
        MainActivity main = screens.signUp("13966600019", "我的");
        tap(page(main, MineFragment.class).requireView().findViewById(R.id.ll_yinsi));
        PrivacyActivity privacy = screens.start(PrivacyActivity.class);
        String policy = ((TextView) privacy.findViewById(R.id.privacy_text)).getText().toString();
        // The text must be rendered, not raw: the literal markup "<br/>" and "&nbsp;" must not
        // appear in what the screen shows.
        assertTrue(policy, policy.contains("本应用非常重视用户隐私政策") && !policy.contains("<br/>") && !policy.contains("&nbsp;"));
        tap(privacy.findViewById(R.id.iv_back));
        assertTrue(privacy.isFinishing());
        // Closes the main screen's page stack back to Mine before the settings path is taken.
        screens.back();

        tap(page(main, MineFragment.class).requireView().findViewById(R.id.ll_setting));
        tap(text(screens.start(SystemSettingActivity.class), "关于我们"));
        tap(screens.start(AboutMeActivity.class).findViewById(R.id.user_protol));
        UserProtocolActivity agreement = screens.start(UserProtocolActivity.class);
        String text = ((TextView) agreement.findViewById(R.id.privacy_text)).getText().toString();
        assertTrue(text, text.contains("用户协议") && !text.contains("<br/>"));
        tap(agreement.findViewById(R.id.iv_back));
        assertTrue(agreement.isFinishing());
    }

    // ---------------------------------------------------------------- steps

    /** The ModifyActivity section shown: its title, the text typed, the counter it shows, then saved and closed. */
    private void save(ModifyActivity modify, String title, String value, String counter) {
        assertNotNull(text(modify, title));
        edit(modify).setText(value);
        // idle() comes between typing and the counter check, so the counter has been updated from
        // the typed text.
        idle();
        if (counter != null) {
            assertNotNull(text(modify, counter));
        }
        tap(text(modify, "保存"));
        // The toast is checked only once the save has closed the screen, since it comes with the
        // server's answer.
        await("saved", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        screens.back();
    }

    private void assertOpens(View view, Class<? extends Activity> screen) {
        tap(view);
        // getNextStartedActivity removes the recorded intent, so each call sees only its own tap's
        // start; null means the tap opened nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
