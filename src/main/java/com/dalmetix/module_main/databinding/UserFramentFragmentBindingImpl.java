/*
 * Binds a UserQuestionViewModel to a list screen. The RecyclerView gets the adapter; the
 * SmartRefreshLayout gets refresh and load-more commands plus auto-refresh, enabled and load-more
 * finishing values; a StatusViewLayout gets a status int. Five observables sit in slots 0 to 4,
 * and each change sets one low bit through onFieldChange, while setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits under the lock, re-reads only
 * the groups whose masks meet them, then applies each group under the same mask.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.viewmodel.UserQuestionViewModel;

public class UserFramentFragmentBindingImpl extends UserFramentFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed: mapBindings fills every slot from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout boundStatusLayout;

    public UserFramentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is srlRefresh, 1 is the StatusViewLayout and 2 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserFramentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots, one for each ObservableBoolean or ObservableInt registered
        // in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The StatusViewLayout has no field in the superclass, so it is kept here for setStatus.
        this.boundStatusLayout = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[1];
        this.boundStatusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask that executeBindings tests (0x7f, 0x60, 0x65, 0x62,
                // 0x68, 0x70), so the plain assignment still forces a full pass.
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
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UserQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every group mask, so a new model re-reads the adapter, the commands
            // and all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 isAutoLoadMore, 1 isAutoRefresh, 2 canLoadMore, 3
        // statusObservable, 4 enable. An unknown slot returns false.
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
        // Only a whole-value change (BR._all) sets the bit and returns true, which asks the base
        // class to rebind.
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
        // Copying and clearing the bits under the lock means a change arriving during the pass
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults false, 0 and null are what the views receive when the model or an
        // observable is null.
        boolean viewModelIsAutoLoadMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        boolean viewModelIsAutoRefreshGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        boolean viewModelCanLoadMoreGet = false;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        int viewModelStatusObservableGet = 0;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        com.dalmetix.module_main.adapter.HotAnqAdapter viewModelAdapter = null;
        UserQuestionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        boolean viewModelEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelEnable = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The adapter and the commands are plain getters, not observed, so only a new model or
            // a full refresh re-reads them.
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
            // isAutoLoadMore (0x1) and canLoadMore (0x4) share one mask because both feed the one
            // finishLoadMore call. After canLoadMore.set(false), bit 0x4 is set, 0x4 & 0x65 is
            // nonzero, and both values are read again.
            if ((dirtyFlags & 0x65L) != 0) {
                if(viewModel!=null) {
                    // read viewModel.isAutoLoadMore
                    viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                    // read viewModel.canLoadMore
                    viewModelCanLoadMore = viewModel.getCanLoadMore();
                }
                // Registration runs even with a null model, which drops the listeners on the
                // previous observables.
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
            // 0x62 is isAutoRefresh (0x2) plus the model and full-refresh bits.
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
            // 0x68 is statusObservable (0x8) plus the model and full-refresh bits; without an
            // observable, the status passed on is 0.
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
            // 0x70 is enable (0x10) plus the model and full-refresh bits.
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
        // Each view step uses the same mask as the read that fills its locals, so no skipped
        // group's default reaches a view.
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model, the adapter passed is null, which detaches the RecyclerView's
            // current adapter.
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The status value goes to boundStatusLayout through
            // AbListViewAdapter.setStatus.
            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.boundStatusLayout, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // This runs last, after enable, with both flags read together under 0x65.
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
