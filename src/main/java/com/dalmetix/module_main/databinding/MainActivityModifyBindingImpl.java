/*
 * Keeps the editor screen's views in step with a ModifyViewModel through a dirty-flag scheme.
 * setViewModel, invalidateAll and changes to six observable fields each set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks they hit. Each observable is registered under a local field id 0 to 5 when it
 * is read, which is how its later changes come back through onFieldChange. Click and text commands
 * are not observable, so they are fetched and attached again only when the view model itself is
 * set or everything is invalidated.
 */
package com.dalmetix.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.ModifyViewModel;

/**
 * Binds a ModifyViewModel to the one-field editor: the title, the section shown (phone, name, profile or
 * feedback), each section's text command and save click, the profile counter and the back button.
 */
public class MainActivityModifyBindingImpl extends MainActivityModifyBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; they reach the superclass as named fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 16 and 17 follow the sixteen bound views in slots 0 to 15, which is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds.put(R.id.rl_title, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;

    public MainActivityModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-entry array: bound views by their
        // binding tags, and the two id'd views by the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainActivityModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can watch, matching local field ids 0 to
        // 5 in onFieldChange; the views that follow are the ones the superclass keeps as fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // The binding tags were only needed for mapBindings to locate these views, so they are
        // cleared once the views are found.
        this.llCommentFeedback.setTag(null);
        this.llModifyName.setTag(null);
        this.llModifyPhone.setTag(null);
        this.llModifyProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Marks the root as belonging to this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask tested in executeBindings, so this one bit
                // makes the next pass read every value and set every view. For example, 0x80 &
                // 0xc1 and 0x80 & 0xc0 are both non-zero. Assigning instead of OR-ing drops
                // nothing, since 0x80 already covers every other bit.
                mDirtyFlags = 0x80L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bits invalidateAll and setViewModel set
            // before their first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false. A non-null object that
        // is not a ModifyViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is also in every mask, since each value shown is read through the view
            // model. Setting a new one, or null, rereads all six observables and all commands.
            // With null, every section becomes GONE and both texts are set to null.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration when the observable was read in
        // executeBindings; for example, a change to title arrives as 2 and marks flag 0x4. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCommentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelProfilelimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneVisible(androidx.databinding.ObservableBoolean ViewModelPhoneVisible, int fieldId) {
        // Only a whole-object change counts. ObservableBoolean and ObservableField notify with
        // BR._all when set to a different value, so each such set lands here. The five handlers
        // below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameVisible(androidx.databinding.ObservableBoolean ViewModelNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileVisible(androidx.databinding.ObservableBoolean ViewModelProfileVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentVisible(androidx.databinding.ObservableBoolean ViewModelCommentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilelimit(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilelimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        ModifyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelPhoneVisible = null;
        boolean viewModelPhoneVisibleGet = false;
        int viewModelPhoneVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelNameVisible = null;
        boolean viewModelNameVisibleGet = false;
        int viewModelNameVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelProfileVisible = null;
        boolean viewModelProfileVisibleGet = false;
        int viewModelProfileVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCommentVisible = null;
        boolean viewModelCommentVisibleGet = false;
        int viewModelCommentVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfilelimit = null;
        java.lang.String viewModelProfilelimitGet = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelBackClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelPhoneTextCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelPhoneClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelNameTextCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelNameClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelProfileTextCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelProfileClick = null;
        com.zenlelix.dxbase.binding.command.BindingCommandWithParams<java.lang.String> viewModelAdviceTextCommand = null;
        com.zenlelix.dxbase.binding.command.BindingCommand viewModelAdviceClick = null;

        // 0xff covers flags 0 to 7, the only bits set outside this method; with none of them set,
        // no value is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is viewModel (0x40) plus invalidate-all (0x80) plus phoneVisible (0x1), so the
            // phone section is redone when any of these is set. Each mask below follows the same
            // pattern with its own field's bit, e.g. 0xc2 for nameVisible and 0xe0 for
            // profilelimit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneVisible
                        viewModelPhoneVisible = viewModel.getPhoneVisible();
                    }
                    // Registers the current observable under local id 0 so its changes reach
                    // onFieldChange. Passing null, or a different object after a view model
                    // change, replaces the old registration.
                    updateRegistration(0, viewModelPhoneVisible);


                    if (viewModelPhoneVisible != null) {
                        // read viewModel.phoneVisible.get()
                        viewModelPhoneVisibleGet = viewModelPhoneVisible.get();
                    }
                // Bits 0x100 and 0x200 record which branch of the visibility choice applies, as
                // listed in the flag map; they are set only in this local copy of the flags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPhoneVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.phoneVisible.get() ? View.VISIBLE : View.GONE
                    viewModelPhoneVisibleViewVISIBLEViewGONE = ((viewModelPhoneVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the name section, under local id 1 and flag 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameVisible
                        viewModelNameVisible = viewModel.getNameVisible();
                    }
                    updateRegistration(1, viewModelNameVisible);


                    if (viewModelNameVisible != null) {
                        // read viewModel.nameVisible.get()
                        viewModelNameVisibleGet = viewModelNameVisible.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelNameVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.nameVisible.get() ? View.VISIBLE : View.GONE
                    viewModelNameVisibleViewVISIBLEViewGONE = ((viewModelNameVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title has no visibility choice, only a string. A null string, from a null view
            // model or an empty field, leaves the title text empty.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Same steps for the profile section, under local id 3 and flag 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileVisible
                        viewModelProfileVisible = viewModel.getProfileVisible();
                    }
                    updateRegistration(3, viewModelProfileVisible);


                    if (viewModelProfileVisible != null) {
                        // read viewModel.profileVisible.get()
                        viewModelProfileVisibleGet = viewModelProfileVisible.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelProfileVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.profileVisible.get() ? View.VISIBLE : View.GONE
                    viewModelProfileVisibleViewVISIBLEViewGONE = ((viewModelProfileVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the feedback section, under local id 4 and flag 0x10; its mask 0xd0
            // is 0x80 + 0x40 + 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentVisible
                        viewModelCommentVisible = viewModel.getCommentVisible();
                    }
                    updateRegistration(4, viewModelCommentVisible);


                    if (viewModelCommentVisible != null) {
                        // read viewModel.commentVisible.get()
                        viewModelCommentVisibleGet = viewModelCommentVisible.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelCommentVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.commentVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCommentVisibleViewVISIBLEViewGONE = ((viewModelCommentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // profilelimit is registered under local id 5 with flag 0x20. This binding only shows
            // the string; nothing here counts characters.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilelimit
                        viewModelProfilelimit = viewModel.getProfilelimit();
                    }
                    updateRegistration(5, viewModelProfilelimit);


                    if (viewModelProfilelimit != null) {
                        // read viewModel.profilelimit.get()
                        viewModelProfilelimitGet = viewModelProfilelimit.get();
                    }
            }
            // Commands come from plain getters, not observables, so nothing is registered for them
            // and they are fetched again only on flag 0x40 or 0x80. Replacing a command inside the
            // view model later does not reach the views until the view model is set again.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.phoneTextCommand
                        viewModelPhoneTextCommand = viewModel.getPhoneTextCommand();
                        // read viewModel.phoneClick
                        viewModelPhoneClick = viewModel.getPhoneClick();
                        // read viewModel.nameTextCommand
                        viewModelNameTextCommand = viewModel.getNameTextCommand();
                        // read viewModel.nameClick
                        viewModelNameClick = viewModel.getNameClick();
                        // read viewModel.profileTextCommand
                        viewModelProfileTextCommand = viewModel.getProfileTextCommand();
                        // read viewModel.profileClick
                        viewModelProfileClick = viewModel.getProfileClick();
                        // read viewModel.adviceTextCommand
                        viewModelAdviceTextCommand = viewModel.getAdviceTextCommand();
                        // read viewModel.adviceClick
                        viewModelAdviceClick = viewModel.getAdviceClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            // Each edit field gets its text command and the view after it its click command:
            // mboundView4 with 5 for phone, 7 with 8 for name, 10 with 12 for profile, and 14 with
            // 15 for feedback. mboundView1 carries the back click.
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelPhoneTextCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelPhoneClick, false);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView7, viewModelNameTextCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelNameClick, false);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView10, viewModelProfileTextCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelProfileClick, false);
            com.zenlelix.dxbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView14, viewModelAdviceTextCommand, 0);
            com.zenlelix.dxbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelAdviceClick, false);
        }
        // Visibility is written only when its own bit, the view model bit or the invalidate bit is
        // set, so a title change leaves all four sections untouched.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.llModifyPhone.setVisibility(viewModelPhoneVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.llModifyName.setVisibility(viewModelNameVisibleViewVISIBLEViewGONE);
        }
        // Example: a new title value triggers onFieldChange(2), which sets 0x4. On the next pass
        // 0xc4 matches, but 0xc1, 0xc2, 0xc8, 0xd0, 0xe0 and 0xc0 do not, so only mboundView2's
        // text is set.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.llModifyProfile.setVisibility(viewModelProfileVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.llCommentFeedback.setVisibility(viewModelCommentVisibleViewVISIBLEViewGONE);
        }
        // Writes the profilelimit string into mboundView11, beside the profile edit field's
        // section; a null value empties it.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelProfilelimitGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneVisible
        flag 1 (0x2L): viewModel.nameVisible
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.profileVisible
        flag 4 (0x10L): viewModel.commentVisible
        flag 5 (0x20L): viewModel.profilelimit
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.phoneVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.phoneVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.nameVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.nameVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.profileVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.profileVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.commentVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.commentVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
