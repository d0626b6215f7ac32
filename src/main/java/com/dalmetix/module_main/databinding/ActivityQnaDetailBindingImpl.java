/*
 * Binds the question-and-answer detail layout to a QnaDetailViewModel, pushing its observable
 * values, adapter and click or refresh commands into the views. Setting the view model, or a
 * change in any of eight observed fields, ORs a bit into the shared mDirtyFlags and asks for a
 * rebind. Later, executeBindings takes and clears that mask, then re-reads and re-applies only the
 * values whose bits are set. Bits 0x1 to 0x80 match observable slots 0 to 7, 0x100 marks a new
 * view model and 0x200 a full invalidate. The constructor calls invalidateAll so the first pass
 * applies everything.
 */
package com.dalmetix.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

public class ActivityQnaDetailBindingImpl extends ActivityQnaDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts, so there are no child bindings to build
     * or to check for pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 9 to 15 of the bindings array, so mapBindings can find those
        // views by id. Slots 0 to 8 are the views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.answer_num, 13);
        sViewsWithIds.put(R.id.iv_shoucang, 14);
        sViewsWithIds.put(R.id.iv_zhuanfa, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views at slots 1, 3, 5, 6 and 7 are used only by this class's bindings: back click, load
     * status, input text and send action, comment click, and comment count text and visibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.zenlelix.dxbase.widget.StatusViewLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 16 slots, indices 0 to 15.
     * That covers both the tagged views and the id-mapped ones.
     */
    public ActivityQnaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityQnaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange. The
        // views follow in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Once each view is captured, the layout tags that mapBindings used to locate the tagged
        // slots are cleared.
        this.ivDianzan.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.zenlelix.dxbase.widget.StatusViewLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        // Sets 0x200 so the first executeBindings runs every read and apply branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing it in, since 0x200 alone is enough. Every
                // mask tested in executeBindings (0x300, 0x311, 0x302, 0x304, 0x308, 0x320, 0x340,
                // 0x380) contains 0x200, so all views are refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. There are no included child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. For any other id it returns false so the
        // caller knows the variable was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.QnaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.QnaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings also contains 0x100. A new view model, including null,
            // therefore re-reads all fields and re-registers all eight observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's own viewModel property, separately from the rebind
        // that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and slot n dirties bit 1
        // << n. A return of true means a rebind is needed. An unknown slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAutoLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommentCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAutoRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCanLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCommentCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoLoadMore(androidx.databinding.ObservableBoolean ViewModelIsAutoLoadMore, int fieldId) {
        // Only a change reported as BR._all, which is how the observable wrappers announce a new
        // value, marks the slot dirty. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 re-reads the comment count text shown in mboundView7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 re-reads the content text pushed into the EditText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoRefresh(androidx.databinding.ObservableBoolean ViewModelIsAutoRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 re-reads the auto-refresh flag sent to srlRefresh.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLoadMore(androidx.databinding.ObservableBoolean ViewModelCanLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 shares the 0x311 branch with slot 0, so a change here also re-reads
                    // isAutoLoadMore.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.databinding.ObservableInt ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 re-reads the status int applied to the StatusViewLayout.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCountVisible(androidx.databinding.ObservableBoolean ViewModelCommentCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 re-reads the flag that chooses the comment count's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while binding sets
        // new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults here are null, false and 0. So with a null view model or a null observable,
        // the views receive cleared values: a null adapter and commands, false flags, status 0,
        // and GONE for the count.
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        boolean viewModelIsAutoLoadMore_viewModelIsAutoLoadMoreGet = false;
        boolean viewModelEnable_viewModelEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCountStr = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelGetSendCommand = null;
        com.dalmetix.module_main.viewmodel.QnaDetailViewModel viewModel = mViewModel;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLikeClick = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelCommentCountVisibleGet = false;
        androidx.databinding.ObservableInt viewModelStatusObservable = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoRefresh = null;
        boolean viewModelIsAutoRefresh_viewModelIsAutoRefreshGet = false;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        boolean viewModelCanLoadMore_viewModelCanLoadMoreGet = false;
        com.dalmetix.module_main.adapter.QnaDetailAdapter viewModelAdapter = null;
        java.lang.String viewModelCommentCountStrGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelCommentClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams viewModelGetContentTextCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        int viewModelStatusObservableGet = 0;
        int viewModelCommentCountVisible_viewModelCommentCount7Visi = 0;
        androidx.databinding.ObservableBoolean viewModelCommentCountVisible = null;

        // 0x3ff covers bits 0 to 9, every bit that can be set outside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Commands and the adapter come from plain getters that are never registered. They are
            // re-read only when the view model is replaced or everything is invalidated, so a
            // later change to them is not seen otherwise.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentTextCommand()
                        viewModelGetContentTextCommand = viewModel.getContentTextCommand();
                        // read viewModel.getBackClick()
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.getSendCommand()
                        viewModelGetSendCommand = viewModel.getSendCommand();
                        // read viewModel.getRefreshCommand()
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.getCommentClick()
                        viewModelCommentClick = viewModel.getCommentClick();
                        // read viewModel.getLoadmoreCommand()
                        viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                        // read viewModel.getLikeClick()
                        viewModelLikeClick = viewModel.getLikeClick();
                    }
            }
            // Slots 0 and 4 share one mask because both feed finishLoadMore. For example, a change
            // to isAutoLoadMore sets 0x1, and 0x1 & 0x311 is non-zero, so both flags are re-read
            // and passed together.
            if ((dirtyFlags & 0x311L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAutoLoadMore()
                        viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                        // read viewModel.getCanLoadMore()
                        viewModelCanLoadMore = viewModel.getCanLoadMore();
                    }
                    // updateRegistration moves the slot's listener onto the current observable and
                    // drops the old one. With null it only unregisters, so a replaced view model
                    // stops driving the views.
                    updateRegistration(0, viewModelIsAutoLoadMore);
                    updateRegistration(4, viewModelCanLoadMore);


                    if (viewModelIsAutoLoadMore != null) {
                        // read viewModel.isAutoLoadMore().get()
                        viewModelIsAutoLoadMore_viewModelIsAutoLoadMoreGet = viewModelIsAutoLoadMore.get();
                    }


                    if (viewModelCanLoadMore != null) {
                        // read viewModel.getCanLoadMore().get()
                        viewModelCanLoadMore_viewModelCanLoadMoreGet = viewModelCanLoadMore.get();
                    }
            }
            // Runs for bit 0x2 or a view model change. The string stays null when the view model
            // or the field is null.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getCommentCountStr()
                        viewModelCommentCountStr = viewModel.getCommentCountStr();
                    }
                    updateRegistration(1, viewModelCommentCountStr);


                    if (viewModelCommentCountStr != null) {
                        // read viewModel.getCommentCountStr().get()
                        viewModelCommentCountStrGet = viewModelCommentCountStr.get();
                    }
            }
            // Runs for bit 0x4. A null field leaves the text null.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getContent()
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(2, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.getContent().get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // Runs for bit 0x8. A missing observable means false is passed to autoRefresh.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAutoRefresh()
                        viewModelIsAutoRefresh = viewModel.isAutoRefresh();
                    }
                    updateRegistration(3, viewModelIsAutoRefresh);


                    if (viewModelIsAutoRefresh != null) {
                        // read viewModel.isAutoRefresh().get()
                        viewModelIsAutoRefresh_viewModelIsAutoRefreshGet = viewModelIsAutoRefresh.get();
                    }
            }
            // Runs for bit 0x20. A missing observable gives status 0.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getStatusObservable()
                        viewModelStatusObservable = viewModel.getStatusObservable();
                    }
                    updateRegistration(5, viewModelStatusObservable);


                    if (viewModelStatusObservable != null) {
                        // read viewModel.getStatusObservable().get()
                        viewModelStatusObservableGet = viewModelStatusObservable.get();
                    }
            }
            // Runs for bit 0x40. A missing observable passes false to the enable adapter.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEnable()
                        viewModelEnable = viewModel.getEnable();
                    }
                    updateRegistration(6, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.getEnable().get()
                        viewModelEnable_viewModelEnableGet = viewModelEnable.get();
                    }
            }
            // Runs for bit 0x80. The boolean is mapped to VISIBLE or GONE, so a false or missing
            // flag removes mboundView7 from layout and does not merely hide it.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getCommentCountVisible()
                        viewModelCommentCountVisible = viewModel.getCommentCountVisible();
                    }
                    updateRegistration(7, viewModelCommentCountVisible);


                    if (viewModelCommentCountVisible != null) {
                        // read viewModel.getCommentCountVisible().get()
                        viewModelCommentCountVisibleGet = viewModelCommentCountVisible.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelCommentCountVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.commentCountVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCommentCountVisible_viewModelCommentCount7Visi = ((viewModelCommentCountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase reuses the same masks as the read phase, so a view is touched only when
        // a value it depends on was re-read.
        if ((dirtyFlags & 0x300L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDianzan, viewModelLikeClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.actionSearch(this.mboundView5, viewModelGetSendCommand, false);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView5, (com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String>)viewModelGetContentTextCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCommentClick, false);
            // A null view model gives a null adapter, which detaches the list's current adapter.
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setRefreshing(this.srlRefresh, viewModelRefreshCommand);
        }
        // Passes the status int straight to the status layout, 0 when nothing is bound.
        if ((dirtyFlags & 0x320L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.listview.AbListViewAdapter.setStatus(this.mboundView3, viewModelStatusObservableGet);
        }
        // TextViewBindingAdapter.setText skips the update when the text already matches. This
        // avoids resetting the cursor and re-firing the text-change listener bound above.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContentGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // mboundView7 gets both this text and, below, its visibility, each under its own
            // slot's bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCommentCountStrGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView7.setVisibility(viewModelCommentCountVisible_viewModelCommentCount7Visi);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Applied only when the auto-refresh flag or the view model changes, not on every
            // rebind.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.autoRefresh(this.srlRefresh, viewModelIsAutoRefresh_viewModelIsAutoRefreshGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.enable(this.srlRefresh, viewModelEnable_viewModelEnableGet);
        }
        if ((dirtyFlags & 0x311L) != 0) {
            // Runs last, after any refresh or enable change, and takes both load-more flags in one
            // call.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.finishLoadMore(this.srlRefresh, viewModelIsAutoLoadMore_viewModelIsAutoLoadMoreGet, viewModelCanLoadMore_viewModelCanLoadMoreGet, 0);
        }
    }
}
