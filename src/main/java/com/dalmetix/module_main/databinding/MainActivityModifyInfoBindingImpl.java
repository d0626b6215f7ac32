/*
 * Keeps the profile editor's views in step with a ModifyInfoViewModel by tracking which inputs are
 * stale in a bit mask of dirty flags. setViewModel, invalidateAll and change callbacks from the
 * five observed fields (phone, placeholder resource, description, name, head url) set bits under
 * the object lock and request a rebind. executeBindings later takes and clears the mask and
 * rereads only the model values whose bits are set. It then re-registers listeners on the current
 * observable instances and pushes the results into three text views, the avatar and four click
 * targets. Every read and write of the mask is synchronized on this, so bits set from other
 * threads are not lost between passes.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.ModifyInfoViewModel;

/**
 * Binds a ModifyInfoViewModel to the profile editor: the avatar, the name, description and phone rows and
 * their clicks, and the back button.
 */
public class MainActivityModifyInfoBindingImpl extends MainActivityModifyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are located by id; they fill slots 9 and 10 of
     * the bindings array, after the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public MainActivityModifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 8 hold bound views and slots 9 and 10
        // hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainActivityModifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 used by updateRegistration
        // and handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileImage.setTag(null);
        // Links the root view back to this binding; the invalidateAll that follows makes the first
        // pass a full refresh.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including its all-ones starting value, with bit 0x40 alone;
                // every update group in executeBindings includes 0x40, so the next pass rereads
                // and rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings; there are no included layouts
            // whose bindings also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing changes and false is returned,
        // so a generic caller can tell this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ModifyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyInfoViewModel ViewModel) {
        // Bit 0x20 is in every update group, so swapping the model refreshes all views and moves
        // the five field listeners onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings instead of writing views immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 phone, 1 placeholder, 2 desc, 3
        // name, 4 head url. Returning true tells the base class to request a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceHolderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set and ObservableInt.set notify with BR._all, so only that id marks the
        // field dirty; the four handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderRes(androidx.databinding.ObservableInt ViewModelPlaceHolderRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // Bit 0x10 shares the 0x72 group with the placeholder bit 0x2, so a new url also causes
        // the placeholder to be reread.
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
        // The mask is copied and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null or 0 defaults when the model or a field is null, and those
        // defaults are what gets written to the views.
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        int viewModelPlaceHolderResGet = 0;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelChangeNameClick = null;
        androidx.databinding.ObservableInt viewModelPlaceHolderRes = null;
        java.lang.String viewModelPhoneGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelNameGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelChangePhoneClick = null;
        java.lang.String viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        ModifyInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelDescGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelChangeProfileClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;

        // 0x7f covers all seven bits; with none set, the reads are skipped and every write block
        // below also tests false.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Phone group, bit 0x1 plus 0x20 and 0x40. Example: phone.set sets 0x1; 0x1 & 0x61 is
            // nonzero while 0x1 & 0x72, 0x60, 0x64 and 0x68 are all zero, so only the phone text
            // is read and rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Runs even when the field is null, so local field 0 always tracks the current
                    // model's phone instance and drops any earlier one.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // The placeholder (0x2) and the head url (0x10) share one group because both feed the
            // single image call; a change to either rereads both.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeHolderRes
                        viewModelPlaceHolderRes = viewModel.getPlaceHolderRes();
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.getHeadUrl();
                    }
                    updateRegistration(1, viewModelPlaceHolderRes);
                    updateRegistration(4, viewModelHeadUrl);


                    if (viewModelPlaceHolderRes != null) {
                        // read viewModel.placeHolderRes.get()
                        viewModelPlaceHolderResGet = viewModelPlaceHolderRes.get();
                    }
                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            // The click commands come from plain getters, not observables, so they are reread only
            // when the model is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeNameClick
                        viewModelChangeNameClick = viewModel.getChangeNameClick();
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.changePhoneClick
                        viewModelChangePhoneClick = viewModel.getChangePhoneClick();
                        // read viewModel.changeProfileClick
                        viewModelChangeProfileClick = viewModel.getChangeProfileClick();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            // Views 3, 5 and 7 are the rows whose texts sit in views 4, 6 and 8; the row showing
            // the description receives changeProfileClick, and the back command goes to view 1
            // just above.
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelChangeNameClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelChangeProfileClick, false);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelChangePhoneClick, false);
        }
        // Each write block tests the same mask as the read block that filled its value, so a view
        // is written only after that value was read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneGet);
        }
        // The head url and placeholder resource reach the avatar together; with no model the url
        // is null and the placeholder is 0.
        if ((dirtyFlags & 0x72L) != 0) {
            // api target 1

            com.zenlelix.dxbase.binding.viewadapter.image.ViewAdapter.setImageUri(this.profileImage, viewModelHeadUrlGet, viewModelPlaceHolderResGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.placeHolderRes
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.headUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
