/*
 * Binds a PrivacyViewModel to the privacy screen, showing its privacyText observable as HTML in a
 * TextView and attaching its backClick command to the back container. setViewModel and the
 * privacyText listener set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, re-registers the listener on the current
 * observable, and updates only the views whose masks match. Bit 0x4, set by invalidateAll, forces
 * every update.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views (title bar, back and share icons) take slots 3, 4 and 5 of the six-slot
     * bindings array; slots 0 to 2 are the root, back container and privacy text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout backLayout;

    public ActivityPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for privacyText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The root and back container are not passed to the parent constructor, so this class
        // holds them itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.FrameLayout) bindings[1];
        this.backLayout.setTag(null);
        this.privacyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; 0x4 falls in both masks 0x6 and 0x7, so the
                // next pass rewrites both the text and the click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing; a value that is not a PrivacyViewModel fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies within both masks, so the next pass re-reads privacyText and backClick
            // from the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivacyText, int fieldId) {
        // Only BR._all notifications mark bit 0x1; other field ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so changes made during the pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrivacyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivacyText = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        com.dalmetix.module_main.viewmodel.PrivacyViewModel viewModel = mViewModel;

        // With bit 0x1 alone, e.g. after privacyText changes, mask 0x7 matches and the text is
        // re-read and set, but 0x6 does not, so backClick keeps its earlier handler.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.privacyText
                viewModelPrivacyText = viewModel.getPrivacyText();
            }
            // Passing null when the view model or field is null drops the listener on any earlier
            // observable.
            updateRegistration(0, viewModelPrivacyText);


            if (viewModelPrivacyText != null) {
                // read viewModel.privacyText.get()
                viewModelPrivacyTextGet = viewModelPrivacyText.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {

                        // read viewModel.backClick
                        if (viewModel != null) {
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.getBackClick();
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backLayout, viewModelBackClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null text leaves viewModelPrivacyTextGet null, and setHtmlText
            // receives that null.
            com.zenlelix.dxbase.binding.viewadapter.textview.ViewAdapter.setHtmlText(this.privacyText, viewModelPrivacyTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
