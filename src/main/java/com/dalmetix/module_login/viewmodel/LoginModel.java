/*
 * Backs the login screen. Text commands copy the phone, captcha and password inputs into private
 * fields, and loginOnClickCommand checks them and sends them together with the captcha key.
 * getVerify fetches a captcha image path and key on every start. A successful login stores the
 * login flag, user name and returned token in SPUtils, routes to the main screen and closes this
 * one.
 */
package com.dalmetix.module_login.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenlelix.dxbase.binding.command.BindingCommand;
import com.zenlelix.dxbase.binding.command.BindingCommandWithParams;
import com.zenlelix.dxbase.net.UrlManager;
import com.zenlelix.dxbase.utils.RegexUtils;
import com.zenlelix.dxbase.utils.RxUtils;
import com.zenlelix.dxbase.utils.SPUtils;
import com.zenlelix.dxbase.utils.ToastUtils;
import com.zenlelix.dxbase.viewmodel.BaseViewModel;
import com.dalmetix.module_login.repository.LoginRepository;

public class LoginModel extends BaseViewModel {

    /**
     * Prefilled in onCreate from the saved user name. The phone value sent on login comes only
     * from phoneCommand, not from this field.
     */
    public ObservableField<String> phoneStr = new ObservableField<String>();
    public ObservableField<String> pwdStr = new ObservableField<String>();

    //图形验证码地址
    public ObservableField<String> verifyUrl = new ObservableField<String>();


    //手机号
    public BindingCommandWithParams<String> phoneCommand;
    //图形验证码
    public BindingCommandWithParams<String> picCommand;
    //密码
    public BindingCommandWithParams<String> pwdCommand;
    //刷新图形验证码
    public BindingCommand refreshOnClickCommand;
    //登录
    public BindingCommand loginOnClickCommand;
    //手机号
    private String phone;
    //图形验证码
    private String verify;
    //密码
    private String pwd;
    //验证码key
    private String verifyKey;

    /**
     * Each text command only stores the latest input; nothing is validated until the login click.
     */
    public LoginModel() {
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
        refreshOnClickCommand = new BindingCommand(() -> {
            getVerify();
            return null;
        });
        // Checks run in order and stop at the first failure with a toast: empty phone, phone
        // rejected by RegexUtils.isMobileExact, empty captcha, empty password.
        loginOnClickCommand = new BindingCommand(() -> {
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
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("密码不能为空");
                return null;
            }

            // verifyKey holds whatever the last successful getVerify stored; before any success it
            // is still null.
            LoginRepository repository = new LoginRepository();
            // The loading dialog shows on subscribe and is hidden in doFinally, so it closes after
            // success, after an error, and on disposal.
            repository.login(verify,verifyKey,phone,pwd)
                    .doOnSubscribe(disposable -> getUi().showLoadingDialog())
                    .doFinally(() -> getUi().hideLoadingDialog())
                    .as(RxUtils.bindLifecycle(LoginModel.this))
                    .subscribe(r -> {
                        // RegisterModel writes these same three keys; onCreate reads sp_login and
                        // sp_username back to prefill the phone.
                        SPUtils.getInstance().put("sp_login",true);
                        SPUtils.getInstance().put("sp_username",phone);
                        SPUtils.getInstance().put("sp_token",r.getData());
                        ARouter.getInstance().build("/main/Main").navigation();
                        getUi().finish();
                    },throwable -> {
                        // On failure the only feedback is a toast with the exception message; the
                        // inputs and the current captcha stay as they are.
                        ToastUtils.showShort(throwable.getMessage());
                    });
            return null;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefills only after a recorded login; otherwise phoneStr stays null.
        if (SPUtils.getInstance().getBoolean("sp_login",false)){
            phoneStr.set(SPUtils.getInstance().getString("sp_username",""));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen loads a new captcha and replaces
        // verifyKey.
        getVerify();
    }

    public void getVerify(){
        LoginRepository repository = new LoginRepository();
        repository.getVerify()
                .doOnSubscribe(disposable -> getUi().showLoadingDialog())
                .doFinally(() -> getUi().hideLoadingDialog())
                .as(RxUtils.bindLifecycle(LoginModel.this))
                .subscribe(r -> {
                    // The response path is appended to UrlManager.getRootUrl() to form the address
                    // the bound image loads.
                    String url = UrlManager.getRootUrl() + r.getData().getUrl();
                    verifyUrl.set(url);
                    // The key and the image come from the same response, so the answer typed for
                    // this image is sent with its matching key.
                    verifyKey = r.getData().getVerifyKey();
                    Log.e("=====url=", url);
                },throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

}
