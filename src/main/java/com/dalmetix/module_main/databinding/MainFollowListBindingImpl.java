/*
 * Data binding for a pull-to-refresh list screen that drives a refresh layout, a RecyclerView and
 * a status view from a FollowListViewModel. Five observables on the view model (auto load more,
 * auto refresh, can load more, status and enable) are registered under local field ids 0 to 4.
 * When one fires, onFieldChange maps it to its own dirty bit; setViewModel sets bit 0x20 and
 * invalidateAll sets 0x40. executeBindings takes a snapshot of the bits and, group by group,
 * rereads only the values whose own bit or the view model or invalidate bit is set. It then pushes
 * each result to the matching view adapter.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;

public class MainFollowListBindingImpl extends MainFollowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: every view used here carries a binding expression and is
        // found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView1;

    public MainFollowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the refresh layout at the root, 1 is the status view and 2 is the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFollowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one listener slot for each observable field handled in onFieldChange.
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
            // 0x40 is the invalidate bit; it is part of every group mask in executeBindings, so it
            // forces every value to be reread.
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
            setViewModel((com.dalmetix.module_main.viewmodel.FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.FollowListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also part of every group mask, so a new view model rereads all values and
            // re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the first argument of each updateRegistration call in
        // executeBindings, or changes land on the wrong dirty bit.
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
        // Only a whole-object change (BR._all), which is what an ObservableBoolean reports on set,
        // marks the value dirty; any other field id is ignored and false is returned.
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
    /**
     * ObservableInt likewise reports BR._all on set, so status changes land in bit 0x8.
     */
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
            mDirtyFlags = 0;
        }
        // These are the values used when the view model or an observable is null: false for the
        // flags, 0 for the status, and null for the adapter and commands.
        boolean viewModelIsAutoLoadMoreGet = false;
        boolean viewModelIsAutoRefreshGet = false;
        boolean viewModelEnableGet = false;
        com.dalmetix.module_main.adapter.FollowListAdapter viewModelAdapter = null;
        int viewModelStatusObservableGet = 0;
        boolean viewModelCanLoadMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        com.dalmetix.module_main.viewmodel.FollowListViewModel viewModel = mViewModel;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;

        // 0x7f covers all seven flags; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x60 is the view model bit plus the invalidate bit. The adapter and the two commands
            // come from plain getters with no observable, so only those bits refresh them.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getLoadmoreCommand()
                    viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                    // read viewModel.getRefreshCommand()
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                }
            }
            // 0x65 groups isAutoLoadMore (0x1) with canLoadMore (0x4) because finishLoadMore takes
            // both values, so a change to either rereads both.
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAutoLoadMore
                    viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                    // read viewModel.getCanLoadMore()
                    viewModelCanLoadMore = viewModel.getCanLoadMore();
                }
                // Registering even when the value is null removes the previous observable from
                // that slot, so a replaced or cleared view model stops triggering rebinds.
                updateRegistration(0, viewModelIsAutoLoadMore);
                updateRegistration(2, viewModelCanLoadMore);

                if (viewModelIsAutoLoadMore != null) {
                    // read viewModel.isAutoLoadMore.get()
                    viewModelIsAutoLoadMoreGet = viewModelIsAutoLoadMore.get();
                }
                if (viewModelCanLoadMore != null) {
                    // read viewModel.getCanLoadMore().get()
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
            // Example: a status change sets only 0x8, and 0x8 & 0x68 is nonzero, so only this
            // block and the setStatus call run; the 0x60, 0x62, 0x65 and 0x70 groups are skipped.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStatusObservable()
                    viewModelStatusObservable = viewModel.getStatusObservable();
                }
                updateRegistration(3, viewModelStatusObservable);

                if (viewModelStatusObservable != null) {
                    // read viewModel.getStatusObservable().get()
                    viewModelStatusObservableGet = viewModelStatusObservable.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnable()
                    viewModelEnable = viewModel.getEnable();
                }
                updateRegistration(4, viewModelEnable);

                if (viewModelEnable != null) {
                    // read viewModel.getEnable().get()
                    viewModelEnableGet = viewModelEnable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView1, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Gives the RecyclerView whatever adapter the view model currently returns, which may
            // be null.
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // This runs only after auto-refresh, view model or invalidate changes, so the
            // auto-refresh value is pushed again after each view model swap.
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
