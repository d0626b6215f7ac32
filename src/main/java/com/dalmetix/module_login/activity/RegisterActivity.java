/*
 * Registration screen that the router can open at "/login/Register". It tells the base activity
 * which layout to inflate, which binding variable takes the view model, and builds a RegisterModel
 * through createViewModel.
 */
package com.dalmetix.module_login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenlelix.dxbase.activity.DXBaseActivity;
import com.dalmetix.module_login.BR;
import com.dalmetix.module_login.R;
import com.dalmetix.module_login.databinding.LoginActivityRegisterBinding;
import com.dalmetix.module_login.viewmodel.RegisterModel;

@Route(path = "/login/Register")
public class RegisterActivity extends DXBaseActivity<LoginActivityRegisterBinding, RegisterModel> {

    @Override
    public int getContentViewLayout(Bundle savedInstanceState) {
        return R.layout.login_activity_register;
    }

    @Override
    public int getViewModelId() {
        // BR.viewModel is the id of the layout's only declared variable, the one that holds the
        // model.
        return BR.viewModel;
    }

    @Override
    public RegisterModel getViewModel() {
        return createViewModel(RegisterModel.class);
    }
}
