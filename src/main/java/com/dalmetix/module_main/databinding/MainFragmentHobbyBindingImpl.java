/*
 * Concrete hobby-fragment binding that wires a list adapter, an add command and a visibility flag
 * from HobbyViewModel to a RecyclerView and two text views. A single observable, visiable, is
 * registered at local field 0 and sets dirty bit 0x1 when it changes; setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears the bits under the lock. It rereads the adapter
 * and command only for view model or invalidate changes, but recomputes visibility for any bit.
 * The result shows either the list or the other text view, never both.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;

/**
 * Shows the saved hobbies grid while visiable is set and the empty note otherwise; the add button runs
 * addHobbyCommand.
 */
public class MainFragmentHobbyBindingImpl extends MainFragmentHobbyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; mapBindings finds all four views through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MainFragmentHobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is the text bound to the add command, 2 is the list
        // and 3 is the text shown when the list is hidden.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentHobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used by visiable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, contained in both masks 0x6 and 0x7, so every binding
                // is reapplied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.HobbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.HobbyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new view model reloads the adapter and command and
            // re-registers visiable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisiable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisiable(androidx.databinding.ObservableBoolean ViewModelVisiable, int fieldId) {
        // ObservableBoolean.set reports BR._all, so any flip of visiable sets bit 0x1 and returns
        // true to request a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmetix.module_main.viewmodel.HobbyViewModel viewModel = mViewModel;
        com.dalmetix.module_main.adapter.HobbyListAdapter viewModelItemAdapter = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelAddHobbyCommand = null;
        androidx.databinding.ObservableBoolean viewModelVisiable = null;
        boolean viewModelVisiableGet = false;
        int viewModelVisiableViewVISIBLEViewGONE = 0;
        int viewModelVisiableViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bit 0x1 alone never reaches this block, because the adapter and command are not
            // observable.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAdapter
                        viewModelItemAdapter = viewModel.getItemAdapter();
                        // read viewModel.addHobbyCommand
                        viewModelAddHobbyCommand = viewModel.getAddHobbyCommand();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.visiable
                    viewModelVisiable = viewModel.getVisiable();
                }
                // Passing null here drops the listener on any previously registered visiable
                // field.
                updateRegistration(0, viewModelVisiable);


                if (viewModelVisiable != null) {
                    // read viewModel.visiable.get()
                    viewModelVisiableGet = viewModelVisiable.get();
                }
                // read viewModel.visiable.get() ? View.VISIBLE : View.GONE
                viewModelVisiableViewVISIBLEViewGONE = ((viewModelVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.visiable.get() ? View.GONE : View.VISIBLE
                viewModelVisiableViewGONEViewVISIBLE = ((viewModelVisiableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAddHobbyCommand, false);
            this.recyclerView.setAdapter(viewModelItemAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelVisiableViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelVisiableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visiable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
