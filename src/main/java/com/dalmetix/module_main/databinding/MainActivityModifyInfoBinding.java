/*
 * Gives typed access to the profile editing layout: three views with ids, a nullable view model
 * slot, and static factories that either inflate the layout or bind a view that already exists.
 * Each inflate and bind variant without a component argument calls its component-taking version
 * with DataBindingUtil's default component. That version passes the layout id to ViewDataBinding,
 * which builds the concrete subclass. Callers attach a model through the abstract setter, which
 * the subclass implements by scheduling a rebind.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.ModifyInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for R.layout.main_activity_modify_info: the views with ids and the view model; the
 * subclass performs the binding.
 */
public abstract class MainActivityModifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected ModifyInfoViewModel mViewModel;

  protected MainActivityModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CircleImageView profileImage, RelativeLayout rlTitle) {
    // The local field count tells the base class how many observable fields the subclass will
    // register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.profileImage = profileImage;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable ModifyInfoViewModel viewModel);

  @Nullable
  public ModifyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityModifyInfoBinding>inflateInternal(inflater, R.layout.main_activity_modify_info, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<MainActivityModifyInfoBinding>inflateInternal(inflater, R.layout.main_activity_modify_info, null, false, component);
  }

  public static MainActivityModifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityModifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of main_activity_modify_info, and the base binding found for that
    // layout is cast to this type.
    return (MainActivityModifyInfoBinding)bind(component, view, R.layout.main_activity_modify_info);
  }
}
