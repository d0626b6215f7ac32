/*
 * Abstract binding for the main_all_fragment layout. It exposes the layout's RecyclerView and
 * SmartRefreshLayout as public final fields, plus a bindable MatchlViewModel that a subclass
 * applies to them. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, and uses DataBindingUtil's default component when none is passed. The
 * subclass supplies setViewModel; getViewModel returns the stored field, which is null until set.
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
import com.dalmetix.module_main.viewmodel.MatchlViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @Bindable
  protected MatchlViewModel mViewModel;

  /**
   * The views come from a subclass that has already found them in the layout. The local field
   * count tells ViewDataBinding how many observable fields that subclass watches.
   */
  protected MainAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable MatchlViewModel viewModel);

  @Nullable
  public MatchlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAllFragmentBinding>inflateInternal(inflater, R.layout.main_all_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<MainAllFragmentBinding>inflateInternal(inflater, R.layout.main_all_fragment, null, false, component);
  }

  public static MainAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for the view; the result is cast to
    // this type.
    return (MainAllFragmentBinding)bind(component, view, R.layout.main_all_fragment);
  }
}
