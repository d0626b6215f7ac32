/*
 * Wraps an inflated main_fragment_home_item view tree. It gives typed final fields for its
 * RecyclerView and SmartRefreshLayout and holds the current HomeItemModel. Every factory path ends
 * in ViewDataBinding with the layout id main_fragment_home_item: inflate creates a new tree, and
 * bind wraps one that exists. The overloads without a component first fetch DataBindingUtil's
 * default one. Applying a model to the views is left to the subclass's setViewModel.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.HomeItemModel;

/**
 * Binding for main_fragment_home_item: a SmartRefreshLayout around a RecyclerView, bound to HomeItemModel.
 */
public abstract class MainFragmentHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Set through setViewModel and returned by getViewModel; starts as null.
   */
  @Bindable
  protected HomeItemModel mViewModel;

  /**
   * Takes the list and the refresh layout already found in the tree and keeps them final for the
   * binding's life.
   */
  protected MainFragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable HomeItemModel viewModel);

  @Nullable
  public HomeItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<MainFragmentHomeItemBinding>inflateInternal(inflater, R.layout.main_fragment_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created detached and without a container's layout
    // parameters.
    return ViewDataBinding.<MainFragmentHomeItemBinding>inflateInternal(inflater, R.layout.main_fragment_home_item, null, false, component);
  }

  public static MainFragmentHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainFragmentHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that already exists, such as a tree inflated elsewhere from
    // main_fragment_home_item.
    return (MainFragmentHomeItemBinding)bind(component, view, R.layout.main_fragment_home_item);
  }
}
