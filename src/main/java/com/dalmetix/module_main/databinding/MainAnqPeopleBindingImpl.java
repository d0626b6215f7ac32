/*
 * Binds an AnqPeopleViewModel to a layout holding a StatusViewLayout, a RecyclerView and a
 * SmartRefreshLayout, pushing the model's adapter, its refresh and load-more commands and five
 * observable values into those views. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads just the model values whose masks match, re-registers listeners on the observables
 * and then calls the view adapters. Each observable's slot number (0 to 4) in updateRegistration
 * must match its case in onFieldChange and the flag bit that case sets.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;

public class MainAnqPeopleBindingImpl extends MainAnqPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds views only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView1;

    public MainAnqPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into 3 slots: slot 0 is the SmartRefreshLayout, slot 1 the
        // StatusViewLayout and slot 2 the RecyclerView, as the casts in the private constructor
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainAnqPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable listener slots, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[1];
        // Tags are cleared once the views have been located, and setRootTag then ties the root
        // view to this binding.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x40 alone, which lies inside every mask in
        // executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is contained in each mask tested in executeBindings (0x60, 0x62, 0x65, 0x68,
            // 0x70), so a full invalidation rereads every model value and updates every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by observable callbacks whose changes have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable is not used here. A value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.AnqPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.AnqPeopleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every block mask, so a new model, or null, rereads all values;
            // with null the views receive false, 0 or null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // reports no change.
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
        // Only a whole-object change (BR._all) marks the value dirty; returning true tells the
        // base class a rebind is needed, while false leaves the binding as it is. The other four
        // handlers follow the same rule with their own bit.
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null.
        boolean viewModelIsAutoLoadMoreGet = false;
        boolean viewModelIsAutoRefreshGet = false;
        boolean viewModelEnableGet = false;
        com.dalmetix.module_main.adapter.AnqPersonAdapter viewModelAdapter = null;
        int viewModelStatusObservableGet = 0;
        boolean viewModelCanLoadMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        com.dalmetix.module_main.viewmodel.AnqPeopleViewModel viewModel = mViewModel;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;

        // 0x7f covers all seven flag bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The adapter and both commands come from plain getters with no listener, so they are
            // reread only when the model itself changes (0x20) or everything is invalidated
            // (0x40).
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
            // Auto-load-more and can-load-more are reread together because finishLoadMore needs
            // both. Example: when only canLoadMore fires, flags are 0x4; 0x4 & 0x65 is nonzero, so
            // both values are fetched, and since 0x4 misses 0x60, 0x62, 0x68 and 0x70,
            // finishLoadMore is the only view call that runs.
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAutoLoadMore
                    viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                    // read viewModel.getCanLoadMore()
                    viewModelCanLoadMore = viewModel.getCanLoadMore();
                }
                // Re-registering moves the listeners in slots 0 and 2 onto the current
                // observables, dropping those on any earlier instance; a null observable just
                // removes the listener.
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
                // Slot 1 must stay in step with case 1 in onFieldChange, which sets the 0x2 bit
                // tested by this block's mask.
                updateRegistration(1, viewModelIsAutoRefresh);

                if (viewModelIsAutoRefresh != null) {
                    // read viewModel.isAutoRefresh.get()
                    viewModelIsAutoRefreshGet = viewModelIsAutoRefresh.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStatusObservable()
                    viewModelStatusObservable = viewModel.getStatusObservable();
                }
                // Slot 3 routes later status changes to onChangeViewModelStatusObservable, which
                // sets 0x8 so only the status block and setStatus rerun.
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
                // Slot 4 routes later changes to onChangeViewModelEnable, whose 0x10 bit falls
                // only inside the 0x70 mask.
                updateRegistration(4, viewModelEnable);

                if (viewModelEnable != null) {
                    // read viewModel.getEnable().get()
                    viewModelEnableGet = viewModelEnable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // Without a model or status observable the StatusViewLayout receives 0.
            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView1, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null adapter is still set, which detaches any adapter the list held before.
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs only when the auto-refresh value or the model changed, so an unrelated change
            // does not start another refresh.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Receives both load-more values computed in the 0x65 block, which is why that block
            // reads them together.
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
