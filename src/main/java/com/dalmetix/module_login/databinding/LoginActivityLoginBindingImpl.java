/*
 * Concrete binding for the login layout. It locates views in the inflated tree, watches three
 * ObservableField strings on the LoginModel, and pushes their values and the model's commands into
 * the views. The shared state is the mDirtyFlags bitmask, with 0x1 for pwdStr, 0x2 for phoneStr,
 * 0x4 for verifyUrl, 0x8 for a new view model and 0x10 for a full refresh. Field changes and
 * setViewModel set bits and request a rebind. executeBindings then takes and clears the mask under
 * the lock and updates only the views whose bits are set.
 */
package com.dalmetix.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_login.BR;
import com.dalmetix.module_login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no expressions get array slots 7 to 10, after the
        // expression-bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.login_linearlayout, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.big_logo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public LoginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 slots, indexes 0 to 10, which covers every slot given to the super
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: 0 for pwdStr, 1 for phoneStr and 2 for
        // verifyUrl, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        this.etNumber.setTag(null);
        this.etPhone.setTag(null);
        this.etPsw.setTag(null);
        this.llRegisterBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.verifyCode.setTag(null);
        // Lets the root view be looked up back to this binding.
        setRootTag(root);
        // Runs last, so the first binding pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask that
                // executeBindings tests, so it forces all of them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the field still holds its all-ones start
            // value, so the answer is already true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding untouched and returns false; a value of the
        // wrong type for viewModel throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_login.viewmodel.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_login.viewmodel.LoginModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the masks 0x18, 0x19, 0x1a and 0x1c, so a new model causes every field
            // and command to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks the field
        // dirty; other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdStrGet = null;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshOnClickCommand = null;
        com.dalmetix.module_login.viewmodel.LoginModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyUrl = null;
        java.lang.String viewModelVerifyUrlGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelPicCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelPwdCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelPhoneCommand = null;

        // 0x1f covers all five bits. The inner mask 0x19 is pwdStr, model and full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdStr
                    viewModelPwdStr = viewModel.pwdStr;
                }
                // Points slot 0 at the current pwdStr field, so later sets on it reach
                // onFieldChange; a null model registers null here.
                updateRegistration(0, viewModelPwdStr);


                if (viewModelPwdStr != null) {
                    // read viewModel.pwdStr.get()
                    viewModelPwdStrGet = viewModelPwdStr.get();
                }
            }
        }
        // 0x18 reads the commands only on a new model or a full refresh. A plain text change, for
        // example 0x2, gives 0x2 & 0x18 = 0 and skips this block.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshOnClickCommand
                    viewModelRefreshOnClickCommand = viewModel.refreshOnClickCommand;
                    // read viewModel.picCommand
                    viewModelPicCommand = viewModel.picCommand;
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    // read viewModel.pwdCommand
                    viewModelPwdCommand = viewModel.pwdCommand;
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.phoneCommand;
                }
        }
        // 0x1a is phoneStr, model and full refresh. Example: phoneStr.set gives 0x2, and 0x2 &
        // 0x1a is not 0, so etPhone text is refreshed, while 0x2 & 0x19 = 0 leaves etPsw alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.phoneStr;
                }
                updateRegistration(1, viewModelPhoneStr);


                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
        }
        // 0x1c is verifyUrl, model and full refresh; slot 2 is registered to the current verifyUrl
        // field.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifyUrl
                    viewModelVerifyUrl = viewModel.verifyUrl;
                }
                updateRegistration(2, viewModelVerifyUrl);


                if (viewModelVerifyUrl != null) {
                    // read viewModel.verifyUrl.get()
                    viewModelVerifyUrlGet = viewModelVerifyUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // etNumber, etPhone and etPsw send their text to picCommand, phoneCommand and
            // pwdCommand. llRegisterBtn runs loginOnClickCommand and mboundView5 runs
            // refreshOnClickCommand. With a null model, null commands are passed.
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etNumber, viewModelPicCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, viewModelPhoneCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPsw, viewModelPwdCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRegisterBtn, viewModelLoginOnClickCommand,
                false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelRefreshOnClickCommand,
                false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets null when the model or its phoneStr is null. etNumber has no text binding, only
            // its listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsw, viewModelPwdStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Loads the image from the verifyUrl string into verifyCode whenever that field or the
            // model changes.
            com.zenlelix.dxbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.verifyCode, viewModelVerifyUrlGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
