/*
 * Concrete binding for the publish-question screen that connects three view model commands to
 * views: text changes in the content field, clicks on a frame view and clicks on the publish text.
 * Construction maps a six-slot view array, clears layout tags, flags a full rebind and schedules
 * it. A later setViewModel sets another bit. executeBindings reads the three commands and
 * reapplies all three listeners whenever either bit is set. Nothing observable is registered, so
 * only a full invalidate or a new view model triggers rebinding.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

public class MainActivityPublishQestionBindingImpl extends MainActivityPublishQestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar and the back icon are id-only; slots 2 and 3 hold the publish text
        // and the content field, which carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public MainActivityPublishQestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityPublishQestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes etContent, ivBack, rlTitle and tvPublish in that order, so
        // the slots are read as 3, 5, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the initial all-ones value is replaced, so only bit 0x2 is
                // pending.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.PublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: right after construction the snapshot is 0x2, and 0x2 & 0x3 is nonzero, so
            // all three listeners are set even if no view model exists yet.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelPublishClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelContentTextCommand = null;
        com.dalmetix.module_main.viewmodel.PublishViewModel viewModel = mViewModel;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three commands are read together because each depends only on the view model
                // reference.
                if (viewModel != null) {
                    // read viewModel.publishClick
                    viewModelPublishClick = viewModel.getPublishClick();
                    // read viewModel.contentTextCommand
                    viewModelContentTextCommand = viewModel.getContentTextCommand();
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.getBackClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etContent, viewModelContentTextCommand, 0);
            // The back command is attached to the frame in slot 1, not to the ivBack image.
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPublish, viewModelPublishClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
