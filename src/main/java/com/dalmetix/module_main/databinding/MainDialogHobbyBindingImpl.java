/*
 * Implements the hobby dialog binding: it fills the view fields from the inflated tree and, on
 * each rebind, gives the model's item adapter to the RecyclerView and the model's close command to
 * the second text view as its click handler. With no observable fields, a rebind happens only
 * after setViewModel or invalidateAll, each of which sets one bit of mDirtyFlags before requesting
 * it.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

public class MainDialogHobbyBindingImpl extends MainDialogHobbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id, in slots 3 and 4, instead of by binding tag; they
        // carry no bound values, so their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_textview, 3);
        sViewsWithIds.put(R.id.main_textview3, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainDialogHobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root ConstraintLayout, 1 mainTextview2, 2 the RecyclerView, and 3 and
        // 4 the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainDialogHobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mainTextview2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all flag; together with the model's 0x1 it forms the 0x3
            // mask in executeBindings, so either bit triggers the same full update.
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
            setViewModel((com.dalmetix.module_main.viewmodel.HobbyDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.HobbyDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setViewModel call made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmetix.module_main.viewmodel.HobbyDialogModel viewModel = mViewModel;
        com.dalmetix.module_main.adapter.HobbyAdapter viewModelItemAdapter = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelCloseClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the adapter and command null, and those nulls are still
                // applied to the views.
                if (viewModel != null) {
                    // read viewModel.getItemAdapter()
                    viewModelItemAdapter = viewModel.getItemAdapter();
                    // read viewModel.getCloseClickCommand()
                    viewModelCloseClickCommand = viewModel.getCloseClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The click command goes on mainTextview2, the only text view with a bound value.
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTextview2, viewModelCloseClickCommand, false);
            this.recyclerView.setAdapter(viewModelItemAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
