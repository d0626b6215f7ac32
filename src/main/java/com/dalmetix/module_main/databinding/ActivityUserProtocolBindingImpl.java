/*
 * Connects a privacy-text screen to a UserProtocolViewModel. The constructor looks up six views,
 * and setViewModel and the privacyText observable set bits in mDirtyFlags and request a rebind.
 * executeBindings then refreshes only what those bits name. Bit 0x1 tracks privacyText in
 * observable slot 0, 0x2 the view model and 0x4 a full refresh; the text goes through setHtmlText
 * and the back frame gets the backClick command.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter;
import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

public class ActivityUserProtocolBindingImpl extends ActivityUserProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are the views without expressions and their slots: rl_title 3, iv_back 4, iv_share
        // 5; slots 0 to 2 hold the views that carry binding expressions.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // counts
    private static final int VIEW_COUNT = 6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUserProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, VIEW_COUNT, sIncludes, sViewsWithIds));
    }

    private ActivityUserProtocolBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Only one observable slot is used, and it holds privacyText.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies both the text and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.UserProtocolViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.UserProtocolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls in both masks (0x7 and 0x6), so a new view model re-reads privacyText and
            // backClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrivacyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrivacyText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivacyText, int fieldId) {
        // Only a whole-value change of privacyText marks 0x1; other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so bits set during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivacyText = null;
        java.lang.String viewModelPrivacyTextGet = null;
        com.dalmetix.module_main.viewmodel.UserProtocolViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.privacyText
                viewModelPrivacyText = viewModel.getPrivacyText();
            }
            // Registers the current field, or null without a view model, so slot 0 listens only to
            // it and older fields stop triggering rebinds.
            updateRegistration(0, viewModelPrivacyText);


            if (viewModelPrivacyText != null) {
                // read viewModel.privacyText.get()
                viewModelPrivacyTextGet = viewModelPrivacyText.get();
            }
        }
        // Worked example: a text change leaves dirtyFlags at 0x1. 0x1 & 0x7 reapplies the HTML
        // text, while 0x1 & 0x6 is 0, so the click command is neither read nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.backClick
                viewModelBackClick = viewModel.getBackClick();
            }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when there is no view model, no field or no value in the field.
            com.zenlelix.dxbase.binding.viewadapter.textview.ViewAdapter.setHtmlText(this.privacyText, viewModelPrivacyTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
