/*
 * Keeps the views of a detail layout in step with a DetailModel. It holds the views the base class
 * does not expose, listens to nine observable fields of the model, and pushes their values into
 * texts, visibility, WebView HTML, the comment list adapter, and the click, search, text-change
 * and load-more commands. A change marks one bit of mDirtyFlags under a lock and asks for a
 * rebind. executeBindings then takes and clears those bits and rewrites only the views whose mask
 * matches. Setting the model (0x200) or invalidateAll (0x400) matches every mask and refreshes
 * everything, while one observable change refreshes only its own views.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;

/**
 * Each bit of mDirtyFlags stands for one input, and each read block and view write in
 * executeBindings is guarded by a mask of the bits it depends on, always including 0x600 so that a
 * new model or a full invalidation reaches it.
 */
public class MainActivityDetailBindingImpl extends MainActivityDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots of the 19-entry bindings array. Views found by ID take slots 13
        // to 18, after the tagged views at slots 0 to 12, and the constructors below pick them out
        // by those slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.iv_shoucang, 17);
        sViewsWithIds.put(R.id.iv_zhuanfa, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Clicking this layout runs the model's backClick command.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Clicking this layout runs commentClick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Shows commentCountStr and becomes GONE whenever commentCountVisible is false.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Only its visibility is bound, and it follows commentCountVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its text comes from inputContent, and it also carries sendCommand as a search action and
     * contentTextCommand as a text-change listener.
     */
    @NonNull
    private final android.widget.EditText mboundView9;

    /**
     * Collects the 19 views of the inflated tree into one array, with the tagged ones plus those
     * listed in sViewsWithIds, and hands it to the private constructor.
     */
    public MainActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange. Each
        // cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Sets back to null the binding tags that mapBindings used to find each view.
        this.createTime.setTag(null);
        this.ivDianzan.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.recyclerView.setTag(null);
        this.srlRefresh.setTag(null);
        this.title.setTag(null);
        this.webview.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be shown until some input
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every mask in executeBindings, so
                // the next pass re-reads and rewrites every view, which covers any bits that were
                // pending.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows an old value, including bits set by a change
            // that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalmetix.module_main.viewmodel.DetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmetix.module_main.viewmodel.DetailModel ViewModel) {
        // The field is written before the flag so the coming pass sees the new model. 0x200 is in
        // every mask, so all values and observable registrations are redone against it. For
        // example, swapping models moves slot 0's listener from the old title field to the new
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that getViewModel now returns a different value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from observable slot n, as registered by updateRegistration in
        // executeBindings, to its handler. Returning true makes the base class request a rebind,
        // and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsAutoLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCommentCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField sends on set) marks bit 0x1;
        // other property ids fall through to false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs the 0x612 block, which also re-reads isAutoLoadMore because finishLoadMore
     * needs both values.
     */
    private boolean onChangeViewModelCanLoadMore(androidx.databinding.ObservableBoolean ViewModelCanLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes one visibility value shared by three views.
     */
    private boolean onChangeViewModelCommentCountVisible(androidx.databinding.ObservableBoolean ViewModelCommentCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares the 0x612 read block with canLoadMore.
     */
    private boolean onChangeViewModelIsAutoLoadMore(androidx.databinding.ObservableBoolean ViewModelIsAutoLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reloads the HTML into the WebView.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits inside the lock, so a change that arrives mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreateTimeGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelSendCommand = null;
        // The model is read once, so the whole pass uses a single model even if setViewModel runs
        // meanwhile. A null model leaves every local at null, false or 0: texts and the adapter
        // are set to null and the comment views become GONE.
        com.dalmetix.module_main.viewmodel.DetailModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        int viewModelCommentCountVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelCommentCountVisibleGet = false;
        boolean viewModelCanLoadMoreGet = false;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLoadmoreCommand = null;
        java.lang.String viewModelCommentCountStrGet = null;
        java.lang.String viewModelContentGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelLikeClick = null;
        java.lang.String viewModelInputContentGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelContentTextCommand = null;
        com.dalmetix.module_main.adapter.CommentListAdapter viewModelAdapter = null;
        boolean viewModelIsAutoLoadMoreGet = false;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelCommentClick = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelCanLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoLoadMore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        androidx.databinding.ObservableBoolean viewModelCommentCountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCountStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x7ff covers bits 0 to 10; when none of them is set, no model value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The commands and the adapter come from plain getters with no observable
            // registration, so they are re-read only when the model changes or everything is
            // invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.sendCommand
                        viewModelSendCommand = viewModel.getSendCommand();
                        // read com.dalmetix.module_main.viewmodel.DetailModel.loadmoreCommand
                        viewModelLoadmoreCommand = viewModel.getLoadmoreCommand();
                        // read com.dalmetix.module_main.viewmodel.DetailModel.contentTextCommand
                        viewModelContentTextCommand = viewModel.getContentTextCommand();
                        // read com.dalmetix.module_main.viewmodel.DetailModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read com.dalmetix.module_main.viewmodel.DetailModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read com.dalmetix.module_main.viewmodel.DetailModel.commentClick
                        viewModelCommentClick = viewModel.getCommentClick();
                        // read com.dalmetix.module_main.viewmodel.DetailModel.likeClick
                        viewModelLikeClick = viewModel.getLikeClick();
                    }
            }


            // Example: after onChangeViewModelTitle sets 0x1, 0x1 & 0x601 is non-zero while every
            // other read mask gives zero, so only the title is read and written.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves slot 0's listener to the current title field, or clears it when that
                    // field is null, so a later set on the field reaches onChangeViewModelTitle.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }


            // Both load-more observables are read together because finishLoadMore takes both. A
            // change to either one, 0x2 or 0x10, matches 0x612.
            if ((dirtyFlags & 0x612L) != 0) {



                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.canLoadMore
                        viewModelCanLoadMore = viewModel.getCanLoadMore();
                        // read com.dalmetix.module_main.viewmodel.DetailModel.isAutoLoadMore
                        viewModelIsAutoLoadMore = viewModel.isAutoLoadMore();
                    }
                    // Slots 1 and 4 here must agree with cases 1 and 4 in onFieldChange, or
                    // changes would reach the wrong handler.
                    updateRegistration(1, viewModelCanLoadMore);
                    updateRegistration(4, viewModelIsAutoLoadMore);


                    if (viewModelCanLoadMore != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.canLoadMore.get()
                        viewModelCanLoadMoreGet = viewModelCanLoadMore.get();
                    }
                    if (viewModelIsAutoLoadMore != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.isAutoLoadMore.get()
                        viewModelIsAutoLoadMoreGet = viewModelIsAutoLoadMore.get();
                    }
            }


            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.createTime
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                    updateRegistration(2, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }


            if ((dirtyFlags & 0x608L) != 0) {



                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.commentCountVisible
                        viewModelCommentCountVisible = viewModel.getCommentCountVisible();
                    }
                    updateRegistration(3, viewModelCommentCountVisible);


                    // A null observable leaves the flag false, so the views end up GONE.
                    if (viewModelCommentCountVisible != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.commentCountVisible.get()
                        viewModelCommentCountVisibleGet = viewModelCommentCountVisible.get();
                    }
                // Records the chosen branch in the local copy only, 0x1000 for visible and 0x800
                // for gone; mDirtyFlags is not touched here.
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelCommentCountVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.commentCountVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCommentCountVisibleViewVISIBLEViewGONE = ((viewModelCommentCountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.commentCountStr
                        viewModelCommentCountStr = viewModel.getCommentCountStr();
                    }
                    updateRegistration(5, viewModelCommentCountStr);


                    if (viewModelCommentCountStr != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.commentCountStr.get()
                        viewModelCommentCountStrGet = viewModelCommentCountStr.get();
                    }
            }


            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(6, viewModelContent);


                    if (viewModelContent != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }


            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.inputContent
                        viewModelInputContent = viewModel.getInputContent();
                    }
                    updateRegistration(7, viewModelInputContent);


                    if (viewModelInputContent != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.inputContent.get()
                        viewModelInputContentGet = viewModelInputContent.get();
                    }
            }


            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read com.dalmetix.module_main.viewmodel.DetailModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // From here views are written, each under the same mask as the read block that filled its
        // value, so every value written was read in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelCreateTimeGet);
        }
        // Rebinds every command listener and the list adapter, but only when the model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDianzan, viewModelLikeClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelCommentClick, false);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.actionSearch(this.mboundView9, viewModelSendCommand, true);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView9, viewModelContentTextCommand, 0);
            this.recyclerView.setAdapter(viewModelAdapter);
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.setLoadMoreing(this.srlRefresh, viewModelLoadmoreCommand);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCommentCountStrGet);
        }
        // One value drives the comment-count text, mboundView6 and the refresh layout together.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView11.setVisibility(viewModelCommentCountVisibleViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelCommentCountVisibleViewVISIBLEViewGONE);
            this.srlRefresh.setVisibility(viewModelCommentCountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The EditText's text is overwritten with inputContent whenever bit 0x80 or the model
            // bits are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x612L) != 0) {

            // Passes isAutoLoadMore, then canLoadMore, then 0; this order must match the adapter's
            // parameters.
            com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou.ViewAdapter.finishLoadMore(this.srlRefresh, viewModelIsAutoLoadMoreGet, viewModelCanLoadMoreGet, 0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The content string goes to loadHtml unchanged; with a null model or content, null is
            // passed.
            com.zenlelix.dxbase.binding.viewadapter.webview.ViewAdapter.loadHtml(this.webview, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.canLoadMore
        flag 2 (0x4L): viewModel.createTime
        flag 3 (0x8L): viewModel.commentCountVisible
        flag 4 (0x10L): viewModel.isAutoLoadMore
        flag 5 (0x20L): viewModel.commentCountStr
        flag 6 (0x40L): viewModel.content
        flag 7 (0x80L): viewModel.inputContent
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.commentCountVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.commentCountVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
