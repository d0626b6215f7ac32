/*
 * Declares the typed binding for the main_follow_list layout, exposing its RecyclerView and
 * SmartRefreshLayout and holding a nullable FollowListViewModel that subclasses store through
 * setViewModel. The inflate and bind overloads all target the same layout, and the short forms
 * forward DataBindingUtil's default component to the deprecated forms that call ViewDataBinding.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.FollowListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFollowListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @Bindable
  protected FollowListViewModel mViewModel;

  protected MainFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout srlRefresh) {
    // _localFieldCount is the number of observable listener slots the subclass will use; the view
    // references are kept as non-null final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable FollowListViewModel viewModel);

  @Nullable
  public FollowListViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static MainFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree's root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MainFollowListBinding>inflateInternal(inflater, R.layout.main_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new tree is unattached, so the caller must add its root view.
    return ViewDataBinding.<MainFollowListBinding>inflateInternal(inflater, R.layout.main_follow_list, null, false, component);
  }

  @NonNull
  public static MainFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_follow_list.
    return (MainFollowListBinding)bind(component, view, R.layout.main_follow_list);
  }
}
