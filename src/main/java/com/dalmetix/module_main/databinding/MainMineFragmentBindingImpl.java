/*
 * Binds a MineModel to the mine-fragment layout. Two TextViews get desc and name, profileImage
 * gets headUrl with placeHolderRes as a fallback resource, and five LinearLayouts get click
 * commands. Each change is recorded as a bit in mDirtyFlags under the object's lock: setViewModel
 * sets 0x10, invalidateAll sets 0x20, and the four observables registered in executeBindings set
 * 0x1 to 0x8 through onFieldChange. executeBindings then takes and clears the bits in one step,
 * re-reads only the groups whose masks meet them, and pushes the new values into the views.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.MineModel;

public class MainMineFragmentBindingImpl extends MainMineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 9 is found by view id; mapBindings fills the other slots from the layout itself,
     * and the slot numbers index the bindings array that the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_imageview6, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public MainMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one for each view the binding keeps; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange. The casts must follow the superclass parameter order, and slot 1 is held
        // here as boundLayout because the superclass has no field for it.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each found view has its tag reset to null now that the bindings array holds it.
        this.des.setTag(null);
        this.llSetting.setTag(null);
        this.llTongzhi.setTag(null);
        this.llYijian.setTag(null);
        this.llYinsi.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.name.setTag(null);
        this.profileImage.setTag(null);
        this.srlRefresh.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x20 lies in every mask that
                // executeBindings tests (0x3f, 0x30, 0x39, 0x32, 0x34), so one full pass covers
                // any bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet pushed to the views; the read takes the same lock
            // the setters use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask too, so a new model re-reads commands, texts and
            // image. notifyPropertyChanged then tells listeners of this binding, and requestRebind
            // schedules the pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // placeHolderRes, 1 desc, 2 name, 3 headUrl. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceHolderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderRes(androidx.databinding.ObservableInt ViewModelPlaceHolderRes, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true asks the base class to
        // rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while views update
        // sets a new bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0 and null, are what the views receive when the model or one of its
        // observables is null.
        int viewModelPlaceHolderRes = 0;
        androidx.databinding.ObservableInt viewModelPlaceHolderRes2 = null;
        java.lang.String viewModelDesc = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelSettingClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelModifyClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelCommentClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl2 = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelPrivacyCommand = null;
        MineModel viewModel = mViewModel;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelNotifyClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc2 = null;
        java.lang.String viewModelName1 = null;

        // 0x3f is the union of all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The five commands are plain getters, not observed, so they are re-read only when the
            // model itself changes (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingClick
                        viewModelSettingClick = viewModel.getSettingClick();
                        // read viewModel.modifyClick
                        viewModelModifyClick = viewModel.getModifyClick();
                        // read viewModel.commentClick
                        viewModelCommentClick = viewModel.getCommentClick();
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.getPrivacyCommand();
                        // read viewModel.notifyClick
                        viewModelNotifyClick = viewModel.getNotifyClick();
                    }
            }
            // placeHolderRes (0x1) and headUrl (0x8) share one mask because both feed the single
            // setImageUri call. After headUrl.set(...), onChangeViewModelHeadUrl sets 0x8, 0x8 &
            // 0x39 is nonzero, and both values are read again.
            if ((dirtyFlags & 0x39L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.placeHolderRes
                        viewModelPlaceHolderRes2 = viewModel.getPlaceHolderRes();
                        // read viewModel.headUrl
                        viewModelHeadUrl2 = viewModel.getHeadUrl();
                    }
                    // Registration runs even when viewModel is null, so a null model drops the
                    // listeners on the previous observables; otherwise slots 0 and 3 now listen to
                    // the current ones.
                    updateRegistration(0, viewModelPlaceHolderRes2);
                    updateRegistration(3, viewModelHeadUrl2);


                    if (viewModelPlaceHolderRes2 != null) {
                        // read viewModel.placeHolderRes.get()
                        viewModelPlaceHolderRes = viewModelPlaceHolderRes2.get();
                    }
                    if (viewModelHeadUrl2 != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrl = viewModelHeadUrl2.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc2 = viewModel.getDesc();
                    }
                    updateRegistration(1, viewModelDesc2);


                    if (viewModelDesc2 != null) {
                        // read viewModel.desc.get()
                        viewModelDesc = viewModelDesc2.get();
                    }
            }
            // 0x34 is name (0x4) plus the model and full-refresh bits; slot 2 listens to name.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName1 = viewModelName.get();
                    }
            }
        }
        // Views are set only after all reads, each under the same mask that gated its read. A
        // local is therefore applied only when its group was actually read, never while it still
        // holds a skipped group's default.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.des, viewModelDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The four named LinearLayouts and boundLayout each get one command; boundLayout's is
            // modifyClick.
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSetting, viewModelSettingClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTongzhi, viewModelNotifyClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llYijian, viewModelCommentClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llYinsi, viewModelPrivacyCommand, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundLayout, viewModelModifyClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName1);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // A change to either headUrl or placeHolderRes calls this with both current values.
            com.zenlelix.dxbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.profileImage, viewModelHeadUrl, viewModelPlaceHolderRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeHolderRes
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.headUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
