/*
 * Backs the register screen. Text commands record the phone, captcha, password and confirmation.
 * Two click commands switch each password field between masked and plain text by changing an icon
 * id and an input type together. registerClickCommand validates the inputs and submits them with
 * the captcha key from getVerify. On success it stores the same login keys as LoginModel, routes
 * to the main screen, closes this one and posts a LoginEvent.
 */
package com.dalmetix.module_login.viewmodel;

import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenlelix.dxbase.binding.command.BindingCommand;
import com.zenlelix.dxbase.binding.command.BindingCommandWithParams;
import com.zenlelix.dxbase.net.UrlManager;
import com.zenlelix.dxbase.utils.RegexUtils;
import com.zenlelix.dxbase.utils.RxUtils;
import com.zenlelix.dxbase.utils.SPUtils;
import com.zenlelix.dxbase.utils.ToastUtils;
import com.zenlelix.dxbase.viewmodel.BaseViewModel;
import com.dalmetix.module_login.R;
import com.dalmetix.module_login.events.LoginEvent;
import com.dalmetix.module_login.repository.LoginRepository;

import org.greenrobot.eventbus.EventBus;

public class RegisterModel extends BaseViewModel {

    /**
     * Icon resource ids for the two show/hide buttons. The value also acts as the toggle state,
     * which the click commands read back.
     */
    public ObservableInt pwdRedId = new ObservableInt();
    public ObservableInt pwd1RedId = new ObservableInt();

    /**
     * Input types for the password and confirm fields; both stay 0 until onCreate sets them to
     * masked text.
     */
    public ObservableInt pwdType = new ObservableInt();
    public ObservableInt pwd1Type = new ObservableInt();

    //图形验证码地址
    public ObservableField<String> verifyUrl = new ObservableField<String>();


    //手机号
    public BindingCommandWithParams<String> phoneCommand;
    //图形验证码
    public BindingCommandWithParams<String> picCommand;
    //密码
    public BindingCommandWithParams<String> pwdCommand;
    //确认密码
    public BindingCommandWithParams<String> confirmPwdCommand;
    //显示隐藏密码
    public BindingCommand pwdClickCommand;
    /**
     * Toggles the confirm-password field the same way pwdClickCommand toggles the first.
     */
    public BindingCommand pwdClickCommand1;
    //刷新图形验证码
    public BindingCommand refreshOnClickCommand;
    //注册
    public BindingCommand registerClickCommand;
    //登录
    public BindingCommand loginOnClickCommand;
    //手机号
    private String phone;
    //图形验证码
    private String verify;
    //密码
    private String pwd;
    //确认密码
    private String confirmPwd;
    //验证码key
    private String verifyKey;

    public RegisterModel() {
        phoneCommand = new BindingCommandWithParams<>(phone -> {
            this.phone = phone;
            return null;
        });
        picCommand = new BindingCommandWithParams<>(verify -> {
            this.verify = verify;
            return null;
        });
        pwdCommand = new BindingCommandWithParams<>(pwd -> {
            this.pwd = pwd;
            return null;
        });
        confirmPwdCommand = new BindingCommandWithParams<>(confirmPwd -> {
            this.confirmPwd = confirmPwd;
            return null;
        });
        // The icon id picks the branch. register_icon_xianshi means masked, so a tap switches to
        // plain text (TYPE_CLASS_TEXT, 1) with register_icon_yincang. Any other value, including 0
        // before onCreate, switches to masked (1 | 0x80 = 129) with register_icon_xianshi.
        pwdClickCommand = new BindingCommand(() -> {
            if (pwdRedId.get()==R.drawable.register_icon_xianshi){
                pwdRedId.set(R.drawable.register_icon_yincang);
                pwdType.set(InputType.TYPE_CLASS_TEXT);
            }else {
                pwdRedId.set(R.drawable.register_icon_xianshi);
                pwdType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            return null;
        });
        pwdClickCommand1 = new BindingCommand(() -> {
            if (pwd1RedId.get()==R.drawable.register_icon_xianshi){
                pwd1RedId.set(R.drawable.register_icon_yincang);
                pwd1Type.set(InputType.TYPE_CLASS_TEXT);
            }else {
                pwd1RedId.set(R.drawable.register_icon_xianshi);
                pwd1Type.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            return null;
        });
        refreshOnClickCommand = new BindingCommand(() -> {
            getVerify();
            return null;
        });

        // Checks stop at the first failure: empty phone, bad phone format, empty captcha, either
        // password empty, then the two passwords differing.
        registerClickCommand = new BindingCommand(() -> {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("电话号码不能为空");
                return null;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("电话号码输入错误");
                return null;
            }
            if (TextUtils.isEmpty(verify)) {
                ToastUtils.showShort("图形验证码不能为空");
                return null;
            }
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showShort("密码不能为空");
                return null;
            }
            // Both values are non-empty here, so this is an exact content comparison in which case
            // and spaces count.
            if (!TextUtils.equals(pwd,confirmPwd)){
                ToastUtils.showShort("两次输入密码不相同");
                return null;
            }
            LoginRepository repository = new LoginRepository();
            // Only the first password is sent; the confirmation serves only the check above.
            repository.register(verify,verifyKey,phone,pwd)
                    .doOnSubscribe(disposable -> getUi().showLoadingDialog())
                    .doFinally(() -> getUi().hideLoadingDialog())
                    .as(RxUtils.bindLifecycle(RegisterModel.this))
                    .subscribe(r -> {
                        // These are the keys LoginModel writes and reads, so a later login screen
                        // prefills this phone number.
                        SPUtils.getInstance().put("sp_login",true);
                        SPUtils.getInstance().put("sp_username",phone);
                        SPUtils.getInstance().put("sp_token",r.getData());
                        ARouter.getInstance().build("/main/Main").navigation();
                        // finish() does not end this callback, so the event below is still posted
                        // after it.
                        getUi().finish();
                        //注册成功
                        EventBus.getDefault().post(new LoginEvent(true));
                    },throwable -> {
                        ToastUtils.showShort(throwable.getMessage());
                    });
            return null;
        });
        // Opens the login route without finishing this screen.
        loginOnClickCommand = new BindingCommand(() -> {
            ARouter.getInstance().build("/login/Login").navigation();
            return null;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both fields start masked with the register_icon_xianshi icon; the toggles depend on this
        // pairing to keep icon and input type in step.
        pwdType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwd1Type.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdRedId.set(R.drawable.register_icon_xianshi);
        pwd1RedId.set(R.drawable.register_icon_xianshi);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches a new captcha on every start, which replaces verifyKey.
        getVerify();
    }

    public void getVerify(){
        LoginRepository repository = new LoginRepository();
        repository.getVerify()
                .doOnSubscribe(disposable -> getUi().showLoadingDialog())
                .doFinally(() -> getUi().hideLoadingDialog())
                .as(RxUtils.bindLifecycle(RegisterModel.this))
                .subscribe(r -> {
                    // Setting verifyUrl raises flag 0x10 in the binding, which reloads the captcha
                    // image.
                    String url = UrlManager.getRootUrl() + r.getData().getUrl();
                    verifyUrl.set(url);
                    // registerClickCommand sends this key, so it pairs with the image from the
                    // same response; a failed fetch leaves both the previous image and key in
                    // place.
                    verifyKey = r.getData().getVerifyKey();
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
