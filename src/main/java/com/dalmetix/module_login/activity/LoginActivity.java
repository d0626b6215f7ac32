package com.dalmetix.module_login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenlelix.dxbase.activity.DXBaseActivity;
import com.dalmetix.module_login.BR;
import com.dalmetix.module_login.R;
import com.dalmetix.module_login.databinding.LoginActivityLoginBinding;
import com.dalmetix.module_login.viewmodel.LoginModel;

/**
 * The launcher: supplies the login layout, the binding variable id and the view model type to DXBaseActivity.
 */
@Route(path = "/login/Login")
public class LoginActivity extends DXBaseActivity<LoginActivityLoginBinding, LoginModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the way to the register screen (its own screen links back here)
        findViewById(R.id.tv_register).setOnClickListener(v -> ARouter.getInstance().build("/login/Register").navigation(this));
    }

    @Override
    public int getContentViewLayout(Bundle savedInstanceState) {
        return R.layout.login_activity_login;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public LoginModel getViewModel() {
        return createViewModel(LoginModel.class);
    }
}
