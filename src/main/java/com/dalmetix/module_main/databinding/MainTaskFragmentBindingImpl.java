/*
 * Concrete binding for main_task_fragment that finds logo, magicMI, main_linearlayout and
 * viewPager by id and keeps the root CoordinatorLayout. It registers no observables, so
 * onFieldChange always returns false, and executeBindings only clears the pending bits without
 * touching a view.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.TaskModel;

public class MainTaskFragmentBindingImpl extends MainTaskFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids map to slots 1 to 4 of the bindings array; slot 0 is the root CoordinatorLayout.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.main_linearlayout, 2);
        sViewsWithIds.put(R.id.magicMI, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundCoordinator;

    public MainTaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, updateRegistration is never used; the casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (com.shehuan.niv.NiceImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.boundCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag mapping; it only makes
                // hasPendingBindings true until executeBindings clears it.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskModel ViewModel) {
        // Only stores the model for getViewModel. No dirty bit, notifyPropertyChanged call or
        // rebind follows, and executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock is the whole pass; afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
