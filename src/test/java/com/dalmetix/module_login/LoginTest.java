/*
 * Drives the login module's screens under Robolectric against the test application's server:
 * registering from the login screen and then logging in, the form's checks in their order, and the
 * picture code's refresh. Screens are built one at a time with Robolectric.buildActivity, and
 * moving between them is checked through the next started activity intent rather than by following
 * it. Values that depend on the server's answer, such as the saved token, the latest toast and the
 * picture code URL, are polled with await.
 */
package com.dalmetix.module_login;

import static com.dalmetix.module_main.Screens.click;
import static com.dalmetix.module_main.Screens.code;
import static com.dalmetix.module_main.Screens.type;
import static com.dalmetix.module_main.TestMainApplication.await;
import static com.dalmetix.module_main.TestMainApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalmetix.module_login.activity.LoginActivity;
import com.dalmetix.module_login.activity.RegisterActivity;
import com.dalmetix.module_login.viewmodel.LoginModel;
import com.dalmetix.module_login.viewmodel.RegisterModel;
import com.dalmetix.module_main.Screens;
import com.dalmetix.module_main.activity.MainActivity;
import com.zenlelix.dxbase.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.ViewModelProvider;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void registerFromTheLoginScreenThenLogInWithTheNewAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        // The click only records the start request; that intent is read back and used to build
        // RegisterActivity, so the register screen gets the same extras the login screen sent.
        Intent toRegister = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        RegisterModel registerModel = new ViewModelProvider(register).get(RegisterModel.class);
        type(register, R.id.et_phone, "13912345678");
        // The code typed is worked out by Screens.code from the picture code URL that the register
        // screen's model holds.
        type(register, R.id.et_number, code(registerModel.verifyUrl));
        type(register, R.id.et_psw, "secret1");
        type(register, R.id.et_confirm_psw, "secret1");
        click(register, R.id.ll_register_btn);
        // A non-empty saved token shows that the registration answer has been handled; the
        // server's user record is checked separately right after.
        await("register", () -> !SPUtils.getInstance().getString("sp_token").isEmpty());
        assertNotNull(server.user("13912345678"));
        assertMainScreenOpened();

        // the saved phone is filled in on the login screen; the password is not kept
        assertEquals("", SPUtils.getInstance().getString("sp_pwd"));
        // A fresh login screen reads the saved phone, while its password field stays empty,
        // matching the empty saved password checked above.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginModel model = new ViewModelProvider(again).get(LoginModel.class);
        assertEquals("13912345678", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.et_psw)).getText().toString());
        // another account logs in with its own password, which the server checks
        new Screens().register("13912345670", "other2");
        // The token is read after the second registration, so the wait below ends only when the
        // login itself stores a different token.
        String firstToken = SPUtils.getInstance().getString("sp_token");
        type(again, R.id.et_phone, "13912345670");
        type(again, R.id.et_number, code(model.verifyUrl));
        type(again, R.id.et_psw, "other2");
        click(again, R.id.ll_register_btn);
        await("login", () -> !SPUtils.getInstance().getString("sp_token").equals(firstToken));
        // Closing the login screen is awaited on its own, because storing the token and finishing
        // the screen need not happen in the same step.
        await("login screen closes", again::isFinishing);
        assertMainScreenOpened();
        assertEquals("", SPUtils.getInstance().getString("sp_pwd"));
    }

    private static void assertMainScreenOpened() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachCheckOfTheLoginFormGivesItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginModel model = new ViewModelProvider(login).get(LoginModel.class);
        // Each click comes after one more field is filled, so each toast names the first check
        // that fails: empty phone, malformed phone (5 digits here), empty picture code, then empty
        // password.
        click(login, R.id.ll_register_btn);
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "12345");
        click(login, R.id.ll_register_btn);
        assertEquals("电话号码输入错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.ll_register_btn);
        assertEquals("图形验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_number, code(model.verifyUrl));
        click(login, R.id.ll_register_btn);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // the server refuses a wrong password
        type(login, R.id.et_psw, "wrong-password");
        click(login, R.id.ll_register_btn);
        // The wait ends on any toast other than the last local one; that toast must then be
        // non-empty and no token may be saved, so the refused login leaves the user logged out.
        await("the server's answer", () -> !"密码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getString("sp_token"));
    }

    @Test
    public void thePictureCodeShowsAndATapLoadsANewOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginModel model = new ViewModelProvider(login).get(LoginModel.class);
        // The picture code URL arrives after the screen opens, so it is awaited before its first
        // value is kept for comparison.
        await("picture code", () -> model.verifyUrl.get() != null);
        String first = model.verifyUrl.get();
        ImageView image = login.findViewById(R.id.verify_code);
        await("the picture", () -> image.getDrawable() != null);
        java.util.ArrayList<android.view.View> refresh = new java.util.ArrayList<>();
        // The refresh control is found by its content description, searched from the window's
        // decor view, and the first match is tapped.
        login.getWindow().getDecorView().findViewsWithText(refresh, "换一张", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        refresh.get(0).performClick();
        // A new URL, not a new drawable, is what shows that a fresh picture code was requested.
        await("a new picture code", () -> !first.equals(model.verifyUrl.get()));
    }
}
