/*
 * Declares the binding type for the system notification layout: it holds its four views and a
 * SystemNotifyViewModel, and leaves setViewModel to a concrete subclass. The static inflate and
 * bind methods create that subclass for R.layout.activity_system_notify, and the overloads without
 * a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.SystemNotifyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @Bindable
  protected SystemNotifyViewModel mViewModel;

  protected ActivitySystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlTitle,
      SmartRefreshLayout srlRefresh) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable SystemNotifyViewModel viewModel);

  @Nullable
  public SystemNotifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivitySystemNotifyBinding>inflateInternal(inflater, R.layout.activity_system_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySystemNotifyBinding>inflateInternal(inflater, R.layout.activity_system_notify, null, false, component);
  }

  public static ActivitySystemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that must already be the root of this layout. The cast fails
    // if the view was inflated from another layout.
    return (ActivitySystemNotifyBinding)bind(component, view, R.layout.activity_system_notify);
  }
}
