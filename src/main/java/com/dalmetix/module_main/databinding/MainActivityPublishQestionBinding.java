/*
 * Abstract binding type for the main_activity_publish_qestion layout that exposes its four id'd
 * views as public fields, holds the current PublishViewModel and offers static inflate and bind
 * factories. Every factory funnels into ViewDataBinding.inflateInternal or bind with that layout
 * id. It uses the default DataBindingComponent unless one is passed. The concrete subclass
 * supplies setViewModel and the rebinding logic.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.PublishViewModel;

public abstract class MainActivityPublishQestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPublish;

  @Bindable
  protected PublishViewModel mViewModel;

  protected MainActivityPublishQestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, RelativeLayout rlTitle, TextView tvPublish) {
    // _localFieldCount tells the base how many observable slots to reserve for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvPublish = tvPublish;
  }

  public abstract void setViewModel(@Nullable PublishViewModel viewModel);

  @Nullable
  public PublishViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null before any call.
    return mViewModel;
  }

  @NonNull
  public static MainActivityPublishQestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPublishQestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityPublishQestionBinding>inflateInternal(inflater, R.layout.main_activity_publish_qestion, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityPublishQestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityPublishQestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<MainActivityPublishQestionBinding>inflateInternal(inflater, R.layout.main_activity_publish_qestion, null, false, component);
  }

  public static MainActivityPublishQestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityPublishQestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (MainActivityPublishQestionBinding)bind(component, view, R.layout.main_activity_publish_qestion);
  }
}
