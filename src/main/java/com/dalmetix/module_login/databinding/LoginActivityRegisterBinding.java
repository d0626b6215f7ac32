/*
 * Abstract binding for the login_activity_register layout. It holds typed final references to nine
 * views, among them a second password field and a login link, plus a bindable RegisterModel field.
 * Static inflate and bind factories create instances. A concrete subclass supplies setViewModel
 * and the logic that fills the views. Each factory passes this layout's id to ViewDataBinding, and
 * the data binder mapper then builds a LoginActivityRegisterBindingImpl for that id.
 */
package com.dalmetix.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_login.R;
import com.dalmetix.module_login.viewmodel.RegisterModel;

public abstract class LoginActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigLogo;

    @NonNull
    public final EditText etConfirmPsw;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPsw;

    @NonNull
    public final LinearLayout llRegisterBtn;

    @NonNull
    public final LinearLayout loginLinearlayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvLogin;

    /**
     * Written only by the subclass's setViewModel and null until a model is set; getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected RegisterModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The view
     * arguments must arrive in the subclass's mapping order.
     */
    protected LoginActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bigLogo, EditText etConfirmPsw, EditText etNumber, EditText etPhone,
            EditText etPsw, LinearLayout llRegisterBtn, LinearLayout loginLinearlayout,
            ImageView logo, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigLogo = bigLogo;
        this.etConfirmPsw = etConfirmPsw;
        this.etNumber = etNumber;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.llRegisterBtn = llRegisterBtn;
        this.loginLinearlayout = loginLinearlayout;
        this.logo = logo;
        this.tvLogin = tvLogin;
    }

    public abstract void setViewModel(@Nullable RegisterModel viewModel);

    @Nullable
    public RegisterModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot follow
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper building the register Impl for login_activity_register,
        // whose root tag must be "layout/login_activity_register_0".
        return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated with no parent and left unattached for the caller to add.
        return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, null, false, component);
    }

    public static LoginActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing a root from any other layout makes the mapper throw IllegalArgumentException or
        // return no binding, depending on its tag.
        return (LoginActivityRegisterBinding)bind(component, view, R.layout.login_activity_register);
    }
}
