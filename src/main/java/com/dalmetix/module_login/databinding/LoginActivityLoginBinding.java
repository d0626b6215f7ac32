/*
 * Abstract binding for the login_activity_login layout. It keeps typed final references to nine
 * views of that layout and a bindable LoginModel field, and it offers static inflate and bind
 * factories. The concrete subclass supplies setViewModel and the work of copying model values into
 * the views. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id, which resolve the concrete class through the module's data binder mapper.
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
import com.dalmetix.module_login.viewmodel.LoginModel;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigLogo;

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
    public final TextView tvTitle;

    @NonNull
    public final ImageView verifyCode;

    /**
     * Only the subclass's setViewModel writes this field. It stays null until a model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected LoginModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 3.
     * The view arguments arrive in the order the subclass reads them from its mapped bindings
     * array.
     */
    protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bigLogo, EditText etNumber, EditText etPhone, EditText etPsw,
            LinearLayout llRegisterBtn, LinearLayout loginLinearlayout, ImageView logo,
            TextView tvTitle, ImageView verifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigLogo = bigLogo;
        this.etNumber = etNumber;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.llRegisterBtn = llRegisterBtn;
        this.loginLinearlayout = loginLinearlayout;
        this.logo = logo;
        this.tvTitle = tvTitle;
        this.verifyCode = verifyCode;
    }

    public abstract void setViewModel(@Nullable LoginModel viewModel);

    @Nullable
    public LoginModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot mean what they mean for LayoutInflater.inflate. The cast to this
        // type relies on the mapper building a LoginActivityLoginBindingImpl for this layout id.
        return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
    }

    public static LoginActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated login_activity_login; a root with a different
        // tag makes the mapper throw IllegalArgumentException.
        return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
    }
}
