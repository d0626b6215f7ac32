/*
 * Connects a notification-list screen to a SystemNotifyViewModel through the Android data binding
 * library. The constructor looks up seven views. setViewModel and the observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads those bits to decide which
 * view-model values to re-read and which views to update. Bits 0x1 to 0x10 track the
 * auto-load-more, auto-refresh, can-load-more, status and enable observables in slots 0 to 4, 0x20
 * stands for the view model itself and 0x40 for a full refresh. Every flag change happens under
 * the instance lock, so concurrent updates and the snapshot taken in executeBindings don't lose
 * bits.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter;
import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

public class ActivitySystemNotifyBindingImpl extends ActivitySystemNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have an id but no binding expression; the numbers are their slots in the
        // mapped array, so rl_title lands at 5 and iv_back at 6, which is where the private
        // constructor reads them.
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView3;
    // counts
    private static final int VIEW_COUNT = 7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySystemNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of VIEW_COUNT entries (indices 0
        // to 6), which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, VIEW_COUNT, sIncludes, sViewsWithIds));
    }

    private ActivitySystemNotifyBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The 5 is the number of observable slots used with updateRegistration; it must cover
        // slots 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the mapping step used to locate the views that carry binding
        // expressions.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit, so the first pass pushes every value
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone matches every mask in executeBindings
            // and makes any partial bits redundant.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed, including the initial -1 before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false, and a viewModel value
        // of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.SystemNotifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.SystemNotifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask of executeBindings, so swapping the view model re-reads
            // all its values and re-registers all five observable slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 auto-load-more, 1 auto-refresh,
        // 2 can-load-more, 3 status, 4 enable; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsAutoLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCanLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsAutoLoadMore(androidx.databinding.ObservableBoolean ViewModelIsAutoLoadMore, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other property id returns false,
        // so no rebind follows. The four handlers below use the same rule with bits 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAutoRefresh(androidx.databinding.ObservableBoolean ViewModelIsAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanLoadMore(androidx.databinding.ObservableBoolean ViewModelCanLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a change arriving during this
            // pass sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // false, 0 or null.
        java.lang.Boolean viewModelIsAutoLoadMoreGet = false;
        java.lang.Boolean viewModelIsAutoRefreshGet = false;
        com.dalmetix.module_main.adapter.SystemNotifyAdapter viewModelAdapter = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        int viewModelStatusObservableGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        java.lang.Boolean viewModelCanLoadMoreGet = false;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        com.dalmetix.module_main.viewmodel.SystemNotifyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        java.lang.Boolean viewModelEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelEnable = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Only 0x60 (view model or full refresh) triggers the adapter and the commands, since
            // they are plain getters with no observable to watch.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter, backClick, loadmoreCommand and refreshCommand
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelBackClick = viewModel.getBackClick();
                    viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                }
            }
            // 0x65 joins both load-more observables (0x1 and 0x4) with the view model and
            // full-refresh bits, because finishLoadMore takes both values together.
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAutoLoadMore and viewModel.canLoadMore
                    viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                    viewModelCanLoadMore = viewModel.getCanLoadMore();
                }
                // Registering null when there is no view model drops the earlier listener in that
                // slot, so an old view model's observables stop marking this binding dirty.
                updateRegistration(0, viewModelIsAutoLoadMore);
                updateRegistration(2, viewModelCanLoadMore);

                if (viewModelIsAutoLoadMore != null) {
                    viewModelIsAutoLoadMoreGet = viewModelIsAutoLoadMore.get();
                }
                if (viewModelCanLoadMore != null) {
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
                    viewModelIsAutoRefreshGet = viewModelIsAutoRefresh.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusObservable
                    viewModelStatusObservable = viewModel.getStatusObservable();
                }
                updateRegistration(3, viewModelStatusObservable);

                if (viewModelStatusObservable != null) {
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
                    viewModelEnableGet = viewModelEnable.get();
                }
            }
        }
        // Worked example: if only enable changes, dirtyFlags is 0x10. 0x10 & 0x70 reapplies
        // enable, while 0x10 masked with 0x60, 0x68, 0x62 or 0x65 gives 0, so the adapter,
        // commands, status, auto-refresh and load-more state are left untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            // Routes taps on the frame at slot 1 to backClick; without a view model the command
            // passed is null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView3, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Runs when either load-more flag changes; both values are read in the same 0x65
            // block, so they reflect the same pass.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.finishLoadMore(this.srlRefresh, viewModelIsAutoLoadMoreGet, viewModelCanLoadMoreGet, 0);
        }
    }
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
