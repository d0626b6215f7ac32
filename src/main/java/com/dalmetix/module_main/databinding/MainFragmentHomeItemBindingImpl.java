/*
 * Binds a HomeItemModel to a layout holding a SmartRefreshLayout, a StatusViewLayout and a
 * RecyclerView, and keeps those views in step with the model's observable values. Changes are
 * recorded in the mDirtyFlags bit field. setViewModel and invalidateAll set bits and ask for a
 * rebind, and the five onChange handlers each set one bit when a registered observable reports a
 * change. executeBindings then takes and clears the bits, rereads only the affected model values,
 * and pushes them to the views through the dxbase binding adapters. Observable slots 0 to 4 are
 * shared: executeBindings registers observables into them and onFieldChange dispatches on them.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;

/**
 * The model itself lives in the inherited mViewModel; the only other mutable state is the
 * mDirtyFlags bit field declared at the end of the class.
 */
public class MainFragmentHomeItemBindingImpl extends MainFragmentHomeItemBinding {

    /**
     * Both tables stay null because this layout declares no included layouts and no views bound
     * only by id, so mapBindings gets no extra lookups from them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView1;

    public MainFragmentHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 tagged views as an array, which the private constructor below
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots (0 to 4) this binding can register,
        // not the number of views.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[1];
        // Binding markers are cleared from each bound view before setRootTag records this binding
        // on the root view.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings sees flag 0x40 and fills every view from the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any earlier bits, including the
                // all-ones initial value. Nothing is lost, because 0x40 is part of every mask
                // tested in executeBindings and the next pass therefore reruns every step.
                mDirtyFlags = 0x40L;
        }
        // requestRebind only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by invalidateAll, means executeBindings still
            // has work. This binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout has. Any other id returns false, so the
        // caller can tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.HomeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.HomeItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every sub-mask in executeBindings includes 0x20, so replacing the model rereads all
            // of its values and moves every registration to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Listeners of this binding's own viewModel property are told before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and slot n
        // sets flag bit 1<<n. For example, slot 3 (statusObservable) sets 0x8. The casts depend on
        // this pairing.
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
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsAutoLoadMore(androidx.databinding.ObservableBoolean ViewModelIsAutoLoadMore, int fieldId) {
        // ObservableBoolean and ObservableInt report set() as a change to BR._all. Any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base binding that a flag was set, so it schedules a rebind.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their default null, false or 0 when viewModel is null. A step that
        // runs then pushes those defaults, for example a null adapter and status 0.
        int viewModelStatusObservableGet = 0;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        boolean viewModelEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        boolean viewModelIsAutoLoadMoreGet = false;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        boolean viewModelCanLoadMoreGet = false;
        boolean viewModelIsAutoRefreshGet = false;
        com.dalmetix.module_main.viewmodel.HomeItemModel viewModel = mViewModel;
        com.dalmetix.module_main.adapter.HomeItemAdapter viewModelItemAdapter = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;

        // 0x7f covers all seven flag bits. Each inner test picks one model property plus 0x20 (new
        // model) and 0x40 (invalidateAll).
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is 0x40|0x20|0x4|0x1. Both load-more observables are read together because
            // finishLoadMore takes both, so a change to either one rereads the pair.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoLoadMore
                        viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                        // read viewModel.canLoadMore
                        viewModelCanLoadMore = viewModel.getCanLoadMore();
                    }
                    // Slot 0 is pointed at the current observable. Passing null drops the old
                    // listener, so a cleared or replaced model stops causing rebinds.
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
            // Only a new model or invalidateAll reaches this step. The commands and the adapter
            // come from plain getters, not observables, so later changes to them on the same model
            // are not picked up.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadmoreCommand
                        viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                        // read viewModel.itemAdapter
                        viewModelItemAdapter = viewModel.getItemAdapter();
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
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
            // For example, statusObservable.set(...) sets 0x8, and 0x8 & 0x68 is nonzero while 0x8
            // & 0x65, 0x60, 0x62 and 0x70 are all zero. Only this read and the setStatus call
            // below run.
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
        // The view updates reuse the masks of the reads above, so each view receives only values
        // that were read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView1, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model the adapter is null, which detaches any earlier adapter.
            this.recyclerView.setAdapter(viewModelItemAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        // Only invalidateAll sets 0x40, so the linear layout manager is applied on the first bind
        // and after each invalidateAll, not when the model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.zenlelix.dxbase.widget.LayoutManager.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Runs when either load-more observable changes or the model is replaced, using both
            // values read in the 0x65 step.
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
