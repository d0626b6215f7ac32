/*
 * Binds a HotAnqViewModel to a FrameLayout holding a SmartRefreshLayout, a StatusViewLayout, a
 * RecyclerView and a floating action button. Changes are tracked in the mDirtyFlags bit field:
 * setViewModel sets 0x20, invalidateAll resets it to 0x40, and a change from any of the five
 * registered observables sets the bit for its slot. executeBindings takes and clears the flags,
 * rereads only the model values whose mask matched, and re-registers the observables it read. It
 * then pushes the values to the views through the dxbase binding adapters.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;

public class MainHotAnqBindingImpl extends MainHotAnqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views bound only
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView2;

    public MainHotAnqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 5 tagged views by index. Index 0 is the FrameLayout, which is
        // also kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainHotAnqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here counts observable slots 0 to 4, matching the cases in onFieldChange. The fab,
        // RecyclerView and SmartRefreshLayout are taken from indexes 4, 3 and 1.
        super(bindingComponent, root, 5
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Binding markers are cleared from every bound view before setRootTag ties this binding to
        // the root.
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings run every step, since every mask there includes
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment discards the all-ones initial value and any other bits.
                // Nothing is missed, because 0x40 alone already selects every read and every view
                // update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, including the 0x40 set during
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false, and a value of the wrong type
        // under this id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.HotAnqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.HotAnqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every sub-mask in executeBindings, so a new model, or null, causes
            // every value to be reread.
            mDirtyFlags |= 0x20L;
        }
        // Listeners of the binding's viewModel property hear about the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in executeBindings, and slot n sets bit 1<<n. For
        // example, slot 4 (enable) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAutoLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCanLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoLoadMore(androidx.databinding.ObservableBoolean ViewModelIsAutoLoadMore, int fieldId) {
        // Observable fields report set() as BR._all, so only that id marks the flag. Returning
        // true lets the base schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoRefresh(androidx.databinding.ObservableBoolean ViewModelIsAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLoadMore(androidx.databinding.ObservableBoolean ViewModelCanLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // new bits and causes a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 remain when viewModel is null, so any step that runs
        // clears its views, for example a null adapter and a null click command.
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelPublishClick = null;
        com.dalmetix.module_main.adapter.HotAnqAdapter viewModelAdapter = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        int viewModelStatusObservableGet = 0;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        boolean viewModelIsAutoRefreshGet = false;
        boolean viewModelCanLoadMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        boolean viewModelEnableGet = false;
        boolean viewModelIsAutoLoadMoreGet = false;
        com.dalmetix.module_main.viewmodel.HotAnqViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;

        // 0x7f spans all seven flags. Each inner mask is one property bit plus the shared 0x20 and
        // 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Only a new model or invalidateAll reaches this step. The click command, adapter and
            // both refresh commands come from plain getters, so replacing them on the same model
            // has no effect until one of those flags is set.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishClick
                        viewModelPublishClick = viewModel.getPublishClick();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.loadmoreCommand
                        viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                    }
            }
            // 0x65 joins isAutoLoadMore (0x1) and canLoadMore (0x4), because finishLoadMore needs
            // both. A change to either one rereads the pair.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoLoadMore
                        viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                        // read viewModel.canLoadMore
                        viewModelCanLoadMore = viewModel.getCanLoadMore();
                    }
                    // Each registration moves its slot's listener to the observable just read. A
                    // null observable removes the listener, so a detached model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelIsAutoLoadMore);
                    updateRegistration(2, viewModelCanLoadMore);


                    if (viewModelIsAutoLoadMore != null) {
                        // read viewModel.isAutoLoadMore.get()
                        viewModelIsAutoLoadMoreGet = viewModelIsAutoLoadMore.get();
                    }
                    if (viewModelCanLoadMore != null) {
                        // read viewModel.canLoadMore.get()
                        viewModelCanLoadMoreGet = viewModelCanLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoRefresh
                        viewModelIsAutoRefresh = viewModel.isAutoRefresh();
                    }
                    updateRegistration(1, viewModelIsAutoRefresh);


                    if (viewModelIsAutoRefresh != null) {
                        // read viewModel.isAutoRefresh.get()
                        viewModelIsAutoRefreshGet = viewModelIsAutoRefresh.get();
                    }
            }
            // For example, statusObservable.set(...) sets 0x8. Of all the masks, only 0x68 and
            // 0x7f include that bit, so just this read and the setStatus call run.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusObservable
                        viewModelStatusObservable = viewModel.getStatusObservable();
                    }
                    updateRegistration(3, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.statusObservable.get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.getEnable();
                    }
                    updateRegistration(4, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.enable.get()
                        viewModelEnableGet = viewModelEnable.get();
                    }
            }
        }
        // The click command, adapter and refresh commands are pushed only with the values read
        // under the same 0x60 mask.
        if ((dirtyFlags & 0x60L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fab, viewModelPublishClick, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView2, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // This runs whenever either load-more flag, the model or invalidateAll is dirty,
            // passing both values read in the 0x65 step.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.finishLoadMore(this.srlRefresh, viewModelIsAutoLoadMoreGet, viewModelCanLoadMoreGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAutoLoadMore
        flag 1 (0x2L): viewModel.isAutoRefresh
        flag 2 (0x4L): viewModel.canLoadMore
        flag 3 (0x8L): viewModel.statusObservable
        flag 4 (0x10L): viewModel.enable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
