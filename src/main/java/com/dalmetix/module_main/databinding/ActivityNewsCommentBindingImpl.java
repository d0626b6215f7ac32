/*
 * Binds a NewsCommentViewModel to the news comment screen, which has a back container, a
 * SmartRefreshLayout wrapping a RecyclerView, and a StatusViewLayout. Each bindable source owns
 * one bit of mDirtyFlags. setViewModel and the observable callbacks set bits under the object lock
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * sources whose masks match, re-registers listeners on the view model's observables, and pushes
 * the values into the views through static adapter methods. The adapter and the three commands are
 * read only when the view model is replaced or everything is invalidated, never when an observable
 * changes.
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

public class ActivityNewsCommentBindingImpl extends ActivityNewsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title bar, back icon and share icon, which carry no binding expressions, to slots
     * 5, 6 and 7 of the bindings array; slots 0 to 4 hold the views that take part in bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The root LinearLayout (slot 0), this back container (slot 1) and the status layout (slot 3)
     * are not passed to the parent constructor, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.FrameLayout backLayout;
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout statusLayout;

    public ActivityNewsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the five bound views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, that updateRegistration and
        // onFieldChange use, one per observable field read from the view model.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located.
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.FrameLayout) bindings[1];
        this.backLayout.setTag(null);
        this.statusLayout = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit: every mask checked in executeBindings includes
                // it, so all sources are re-read and all views rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested but executeBindings has
            // not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.NewsCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.NewsCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings, so replacing the view model re-reads
            // all its properties and moves the observable registrations to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings, which applies the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // isAutoLoadMore, 1 isAutoRefresh, 2 canLoadMore, 3 statusObservable, 4 enable; each cast
        // relies on its slot holding that type.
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
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsAutoLoadMore(androidx.databinding.ObservableBoolean ViewModelIsAutoLoadMore, int fieldId) {
        // Only a whole-object notification (BR._all) counts; any other field id returns false and
        // sets no bit, while true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoRefresh(androidx.databinding.ObservableBoolean ViewModelIsAutoRefresh, int fieldId) {
        // Bit 0x2 alone matches only mask 0x62, so the next pass just re-reads isAutoRefresh and
        // calls autoRefresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLoadMore(androidx.databinding.ObservableBoolean ViewModelCanLoadMore, int fieldId) {
        // Bit 0x4 shares mask 0x65 with isAutoLoadMore, so a canLoadMore change re-reads both
        // booleans and calls finishLoadMore with the pair.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        // Bit 0x8 matches only mask 0x68, which re-reads the status int and calls setStatus on the
        // status layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        // Bit 0x10 matches only mask 0x70, which re-reads enable and passes it to the refresh
        // layout.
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
        // Flags are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its observables is null.
        com.dalmetix.module_main.adapter.CommentListAdapter viewModelAdapter = null;
        boolean viewModelIsAutoLoadMoreGet = false;
        boolean viewModelIsAutoRefreshGet = false;
        int viewModelStatusObservableGet = 0;
        boolean viewModelCanLoadMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        boolean viewModelEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        com.dalmetix.module_main.viewmodel.NewsCommentViewModel viewModel = mViewModel;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;

        // 0x7f covers bits 0 to 6, so this read phase is skipped only when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                        // The adapter and commands are plain getters, not observables, so they are
                        // read only under 0x60 (new view model or full refresh) and no listener is
                        // registered for them.
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.getBackClick();
                            // read viewModel.loadmoreCommand
                            viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.getRefreshCommand();
                        }
            }
            // isAutoLoadMore and canLoadMore are read together because finishLoadMore needs both;
            // mask 0x65 is bits 0 and 2 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x65L) != 0) {

                        // read viewModel.isAutoLoadMore
                        if (viewModel != null) {
                            // read viewModel.isAutoLoadMore
                            viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                            // read viewModel.canLoadMore
                            viewModelCanLoadMore = viewModel.getCanLoadMore();
                        }
                        // Registration runs even with a null view model: null makes the slot stop
                        // tracking the old observable, otherwise the slot listens on the current
                        // one so later changes reach onFieldChange.
                        updateRegistration(0, viewModelIsAutoLoadMore);
                        updateRegistration(2, viewModelCanLoadMore);


                        // get() is called only after the null check; a missing observable leaves
                        // the default false.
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

                        // read viewModel.isAutoRefresh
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
            if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.statusObservable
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

                        // read viewModel.enable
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
        if ((dirtyFlags & 0x60L) != 0) {

            // Applied under the same 0x60 mask under which these values were read; a null view
            // model sends a null adapter and null commands to the views.
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backLayout, viewModelBackClick, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.statusLayout, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs only for masks touching isAutoRefresh, the view model or a full refresh, so
            // other observable changes do not trigger it again.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // With flags 0x1 from an isAutoLoadMore change, mask 0x65 matches and finishLoadMore
            // receives the fresh isAutoLoadMore together with the re-read canLoadMore.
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
