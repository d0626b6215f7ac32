/*
 * Implements ActivityCommentBinding: it maps the inflated activity_comment views into an array,
 * keeps the unnamed ones it needs in private fields, and pushes CommentViewModel state into them.
 * setViewModel and the onChange handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads only the model
 * parts whose bits are set. It then re-registers listeners on five observable fields and calls the
 * view adapter methods, so views change only when their inputs may have changed.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5, 6 and 7 put the title bar and its two icons into bindings[] so the base class
        // can expose them; slots 0 to 4 are filled from views the layout tags for binding, which
        // is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
    }
    /**
     * Root view of the layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the back click command in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Receives the int read from statusObservable in executeBindings.
     */
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView3;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of bindings[], slots 0 to 7, matching the indices the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        // setRootTag attaches this binding to the root view after the binding tags have been
        // cleared.
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with flag 6, which every mask in
                // executeBindings contains, so the next pass re-reads and rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.CommentViewModel ViewModel) {
        // Flag 0x20 marks the model itself as changed; every mask in executeBindings contains it,
        // so a new model rebinds all views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding about the new model, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the object is cast by slot, so
        // each slot's type here must match what is registered there; true asks the base class to
        // rebind.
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
        // Only BR._all sets the bit; any other field id returns false and causes no rebind, and
        // the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0x65, so a change here redoes just finishLoadMore.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoRefresh(androidx.databinding.ObservableBoolean ViewModelIsAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x62, so only autoRefresh runs again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLoadMore(androidx.databinding.ObservableBoolean ViewModelCanLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0x65, the same branch as isAutoLoadMore.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 lies only in mask 0x68, so only setStatus runs again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 lies only in mask 0x70, so only enable runs again.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false, 0 and null, are what reach the views when the model or an
        // observable is null.
        boolean viewModelIsAutoLoadMoreGet = false;
        boolean viewModelIsAutoRefreshGet = false;
        com.dalmetix.module_main.adapter.QnaDetailAdapter viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        int viewModelStatusObservableGet = 0;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        boolean viewModelCanLoadMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        boolean viewModelEnableGet = false;
        com.dalmetix.module_main.viewmodel.CommentViewModel viewModel = mViewModel;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;

        // 0x7f covers all seven flags; with none set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is the model or a full invalidate; the adapter and commands are plain getters
            // with no listener, so only these two flags refresh them.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        // read viewModel.loadmoreCommand
                        viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                    }
            }
            // 0x65 is flags 0, 2, 5 and 6; both load-more values are read together because
            // finishLoadMore needs both whichever one changed.
            if ((dirtyFlags & 0x65L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAutoLoadMore
                        viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                        // read viewModel.canLoadMore
                        viewModelCanLoadMore = viewModel.getCanLoadMore();
                    }
                    // updateRegistration points slot 0 and slot 2 at the current observables, or
                    // drops them when null, so later set calls reach onFieldChange.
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
            // 0x62 is flags 1, 5 and 6: isAutoRefresh changed, new model, or full invalidate.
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
            // 0x68 is flags 3, 5 and 6 for the status value.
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
            // 0x70 is flags 4, 5 and 6 for the enable value.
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
        // Each write uses the same mask that gathered its values; for example, a set on
        // isAutoLoadMore gives dirtyFlags 0x1, only 0x65 matches, so only finishLoadMore runs,
        // with canLoadMore re-read alongside.
        if ((dirtyFlags & 0x60L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            // With no model, a null adapter is set on the list.
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView3, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives false when the model or isAutoRefresh is null.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The last argument is always 0 here.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.finishLoadMore(this.srlRefresh, viewModelIsAutoLoadMoreGet, viewModelCanLoadMoreGet, 0);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x40.
     */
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
