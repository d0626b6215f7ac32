/*
 * Binds the register screen's views to a RegisterModel. Each observable the view model exposes
 * owns one bit in mDirtyFlags; change callbacks set that bit and request a rebind. executeBindings
 * then takes and clears the bits under a lock, re-reads only the values whose bit groups are set,
 * and pushes them to the views. Setting a new view model or calling invalidateAll marks every
 * group dirty, so all five observables are re-registered and every click and text command is
 * reattached.
 */
package com.dalmetix.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter;
import com.dalmetix.module_login.BR;
import com.dalmetix.module_login.R;

public class LoginActivityRegisterBindingImpl extends LoginActivityRegisterBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots in the bindings array; the
     * constructor reads slots 11, 12 and 13 back out.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.login_linearlayout, 12);
        sViewsWithIds.put(R.id.big_logo, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public LoginActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 view slots, indexes 0 to 13, which the private
        // constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange. Each cast must agree with the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to locate each bound view, so the views carry no leftover
        // marker.
        this.etConfirmPsw.setTag(null);
        this.etNumber.setTag(null);
        this.etPhone.setTag(null);
        this.etPsw.setTag(null);
        this.llRegisterBtn.setTag(null);
        // Slots 0, 3, 4, 6 and 8 are held only in this class: the root, the captcha image, the
        // refresh button and the two show/hide icons, going by what executeBindings binds to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLogin.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the initial flag and schedules the first bind; until it runs, the views show their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 alone triggers a full pass, because every mask tested in executeBindings
                // includes 0x40. It also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only bindable variable here; any other id returns false and leaves the
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_login.viewmodel.RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_login.viewmodel.RegisterModel ViewModel) {
        // The field is written before the flag so the rebind reads the new instance. Flag 0x20 is
        // in every mask, so all observables are re-read and re-registered against it and all
        // commands are reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 pwd1Type, 1 pwdRedId, 2
        // pwd1RedId, 3 pwdType, 4 verifyUrl. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwd1Type(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeViewModelPwdRedId(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangeViewModelPwd1RedId(((androidx.databinding.ObservableInt) object), fieldId);
            case 3 :
                return onChangeViewModelPwdType(((androidx.databinding.ObservableInt) object), fieldId);
            case 4 :
                return onChangeViewModelVerifyUrl(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwd1Type(androidx.databinding.ObservableInt ViewModelPwd1Type, int fieldId) {
        // Only a whole-object change counts, which is how ObservableInt.set and
        // ObservableField.set notify. Returning true tells the caller that a rebind is needed; the
        // four methods below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdRedId(androidx.databinding.ObservableInt ViewModelPwdRedId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd1RedId(androidx.databinding.ObservableInt ViewModelPwd1RedId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdType(androidx.databinding.ObservableInt ViewModelPwdType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. Changes that arrive while the views
        // are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: 0 for the ints and null for
        // the URL and the commands. These defaults are still pushed to the views below.
        int viewModelPwd1TypeGet = 0;
        int viewModelPwdRedIdGet = 0;
        int viewModelPwd1RedIdGet = 0;
        int viewModelPwdTypeGet = 0;
        androidx.databinding.ObservableInt viewModelPwd1Type = null;
        androidx.databinding.ObservableInt viewModelPwdRedId = null;
        com.dalmetix.module_login.viewmodel.RegisterModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPwd1RedId = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelConfirmPwdCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelPwdCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRegisterClickCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelPwdType = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelPwdClickCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        java.lang.String viewModelVerifyUrlGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelPicCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyUrl = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelPhoneCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelPwdClickCommand1 = null;

        // 0x7f covers flags 0 to 6; when none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: 0x61 is flag 0 (pwd1Type) plus flags 5 and 6. A lone pwd1Type change (0x1)
            // re-reads only this value, while a new view model (0x20) re-reads everything.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd1Type
                        viewModelPwd1Type = viewModel.pwd1Type;
                    }
                    // Listens under local id 0 to the current observable, or drops the listener
                    // when it is null. Repeating this on each pass makes the listener follow a
                    // swapped view model.
                    updateRegistration(0, viewModelPwd1Type);


                    if (viewModelPwd1Type != null) {
                        // read viewModel.pwd1Type.get()
                        viewModelPwd1TypeGet = viewModelPwd1Type.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model changes or on a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.registerClickCommand
                        viewModelRegisterClickCommand = viewModel.registerClickCommand;
                        // read viewModel.refreshOnClickCommand
                        viewModelRefreshOnClickCommand = viewModel.refreshOnClickCommand;
                        // read viewModel.pwdClickCommand
                        viewModelPwdClickCommand = viewModel.pwdClickCommand;
                        // read viewModel.picCommand
                        viewModelPicCommand = viewModel.picCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.pwdClickCommand1
                        viewModelPwdClickCommand1 = viewModel.pwdClickCommand1;
                        // read viewModel.confirmPwdCommand
                        viewModelConfirmPwdCommand = viewModel.confirmPwdCommand;
                        // read viewModel.pwdCommand
                        viewModelPwdCommand = viewModel.pwdCommand;
                        // read viewModel.phoneCommand
                        viewModelPhoneCommand = viewModel.phoneCommand;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdRedId
                        viewModelPwdRedId = viewModel.pwdRedId;
                    }
                    // Local id 1: later pwdRedId changes arrive through onChangeViewModelPwdRedId
                    // with bit 0x2.
                    updateRegistration(1, viewModelPwdRedId);


                    if (viewModelPwdRedId != null) {
                        // read viewModel.pwdRedId.get()
                        viewModelPwdRedIdGet = viewModelPwdRedId.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd1RedId
                        viewModelPwd1RedId = viewModel.pwd1RedId;
                    }
                    updateRegistration(2, viewModelPwd1RedId);


                    if (viewModelPwd1RedId != null) {
                        // read viewModel.pwd1RedId.get()
                        viewModelPwd1RedIdGet = viewModelPwd1RedId.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdType
                        viewModelPwdType = viewModel.pwdType;
                    }
                    updateRegistration(3, viewModelPwdType);


                    if (viewModelPwdType != null) {
                        // read viewModel.pwdType.get()
                        viewModelPwdTypeGet = viewModelPwdType.get();
                    }
            }
            // verifyUrl is an ObservableField, so its String may still be null even when a view
            // model exists.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyUrl
                        viewModelVerifyUrl = viewModel.verifyUrl;
                    }
                    updateRegistration(4, viewModelVerifyUrl);


                    if (viewModelVerifyUrl != null) {
                        // read viewModel.verifyUrl.get()
                        viewModelVerifyUrlGet = viewModelVerifyUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The confirm-password field's input type comes from pwd1Type, which pwdClickCommand1
            // toggles.
            ViewAdapter.setInputType(this.etConfirmPsw, viewModelPwd1TypeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Text listeners are attached only under 0x60, meaning a new view model or a full
            // invalidate, not when a single observable changes.
            ViewAdapter.addTextChangedListener(this.etConfirmPsw, viewModelConfirmPwdCommand, 0);
            ViewAdapter.addTextChangedListener(this.etNumber, viewModelPicCommand, 0);
            ViewAdapter.addTextChangedListener(this.etPhone, viewModelPhoneCommand, 0);
            ViewAdapter.addTextChangedListener(this.etPsw, viewModelPwdCommand, 0);
            // The register button, refresh icon (slot 4), both show/hide icons and the login text
            // each forward to one command. Each receives null when there is no view model.
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRegisterBtn, viewModelRegisterClickCommand, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRefreshOnClickCommand, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPwdClickCommand, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelPwdClickCommand1, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginOnClickCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The password field's input type follows pwdType, which pwdClickCommand toggles.
            ViewAdapter.setInputType(this.etPsw, viewModelPwdTypeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Loads the captcha into slot 3 from verifyUrl, which getVerify sets to the root URL
            // plus the server path.
            com.zenlelix.dxbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelVerifyUrlGet, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The icon that runs pwdClickCommand also shows pwdRedId, so its picture reflects the
            // current masking state; slot 8 does the same for the confirm field.
            com.zenlelix.dxbase.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView6, viewModelPwdRedIdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView8, viewModelPwd1RedIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwd1Type
        flag 1 (0x2L): viewModel.pwdRedId
        flag 2 (0x4L): viewModel.pwd1RedId
        flag 3 (0x8L): viewModel.pwdType
        flag 4 (0x10L): viewModel.verifyUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
