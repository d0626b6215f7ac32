/*
 * Declares the typed view holder for the main_activity_modify layout, with fields for the back
 * icon, the title bar and four row layouts, a bindable ModifyViewModel, and static factories. The
 * inflate overloads inflate the layout and bind builds a binding for an existing view. Every path
 * goes through the default or a given component and returns an instance of this abstract type,
 * whose setViewModel is left to the implementing class.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.ModifyViewModel;

public abstract class MainActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCommentFeedback;

  @NonNull
  public final LinearLayout llModifyName;

  @NonNull
  public final LinearLayout llModifyPhone;

  @NonNull
  public final LinearLayout llModifyProfile;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected ModifyViewModel mViewModel;

  protected MainActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llCommentFeedback, LinearLayout llModifyName,
      LinearLayout llModifyPhone, LinearLayout llModifyProfile, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCommentFeedback = llCommentFeedback;
    this.llModifyName = llModifyName;
    this.llModifyPhone = llModifyPhone;
    this.llModifyProfile = llModifyProfile;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable ModifyViewModel viewModel);

  @Nullable
  public ModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_activity_modify and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MainActivityModifyBinding>inflateInternal(inflater, R.layout.main_activity_modify, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<MainActivityModifyBinding>inflateInternal(inflater, R.layout.main_activity_modify, null, false, component);
  }

  public static MainActivityModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from main_activity_modify; the cast assumes the view
    // came from that layout.
    return (MainActivityModifyBinding)bind(component, view, R.layout.main_activity_modify);
  }
}
