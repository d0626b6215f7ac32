/*
 * Concrete binding for the match list fragment. It feeds a MatchlViewModel's adapter, refresh and
 * load-more commands, status value and four observable flags into a SmartRefreshLayout, a
 * RecyclerView and a status layout. Each of seven bits in mDirtyFlags marks one source: bits 0 to
 * 4 the observable fields, 0x20 a new view model and 0x40 a full refresh. setViewModel,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings then clears the
 * bits, rereads only the values whose masks meet them, updates listener registrations and applies
 * each result to its view; those registrations route later observable changes back into
 * onFieldChange.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;

public class MainAllFragmentBindingImpl extends MainAllFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so the three array slots unpacked below are the only views this
        // binding holds.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView1;

    public MainAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 becomes srlRefresh, slot 1 the status layout and slot 2
        // recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable read from the view model. Their ids 0 to 4 are the
        // same ones used in updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It falls inside every mask in executeBindings, so
                // the next pass rereads and reapplies everything.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.dalmetix.module_main.viewmodel.MatchlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.MatchlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 also lies in every branch mask, so a new view model rereads all its fields and
            // moves each listener registration to its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateRegistration, so each case casts the object
        // to the observable type registered under that id.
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
        // Only a whole-object notification marks the field dirty: the BR._all id that
        // ObservableBoolean and ObservableInt send on set. Any other id returns false, which asks
        // for no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and zeroed under the lock, so a field change during this pass marks
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsAutoLoadMoreGet = false;
        boolean viewModelIsAutoRefreshGet = false;
        com.dalmetix.module_main.viewmodel.MatchlViewModel viewModel = mViewModel;
        com.dalmetix.module_main.adapter.MatchAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        int viewModelStatusObservableGet = 0;
        boolean viewModelCanLoadMoreGet = false;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        boolean viewModelEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;

        // 0x7f covers all seven bits, so the view model is read only when some bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 = 0x40 | 0x20 | 0x4 | 0x1: a full refresh, a new view model, canLoadMore or
            // isAutoLoadMore. Both flags feed the single finishLoadMore call, so a change to
            // either rereads both.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoLoadMore
                        viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                        // read viewModel.canLoadMore
                        viewModelCanLoadMore = viewModel.getCanLoadMore();
                    }
                    // Registering under a field id moves the listener to the new observable. A
                    // null leaves that id unwatched, and the false defaults are used below.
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
            // 0x62 adds only isAutoRefresh (0x2) to the two shared bits.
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
            // 0x68 adds statusObservable (0x8); without an observable the status value stays 0.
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
            // 0x70 adds enable (0x10). For example, setting enable raises bit 0x10 through
            // onFieldChange. 0x10 & 0x7f and 0x10 & 0x70 are nonzero while every other branch mask
            // gives 0, so only enable is reread and applied.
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
            // Adapter and commands come from plain getters with no observable, so they are reread
            // only for a new view model or a full refresh (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.loadmoreCommand
                        viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                    }
            }
        }
        // Each view update reuses the mask of the value it depends on, so views whose inputs did
        // not change are left as they are.
        if ((dirtyFlags & 0x68L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView1, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model passes a null adapter and null commands to the views.
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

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
        flag 6 (0x40L): null
    flag mapping end*/
}
