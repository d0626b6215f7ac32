/*
 * Abstract binding for the main_anq_people layout. It exposes a RecyclerView and a
 * SmartRefreshLayout as public final fields and holds a bindable AnqPeopleViewModel that a
 * subclass applies to them. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and uses DataBindingUtil's default component when
 * none is given. The subclass supplies setViewModel; getViewModel reads the stored field back.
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
import com.dalmetix.module_main.viewmodel.AnqPeopleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainAnqPeopleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @Bindable
  protected AnqPeopleViewModel mViewModel;

  /**
   * Takes views already located by a subclass; the local field count tells ViewDataBinding how
   * many observable fields that subclass watches.
   */
  protected MainAnqPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable AnqPeopleViewModel viewModel);

  @Nullable
  public AnqPeopleViewModel getViewModel() {
    // Null until setViewModel runs, or after null is passed to it.
    return mViewModel;
  }

  @NonNull
  public static MainAnqPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainAnqPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAnqPeopleBinding>inflateInternal(inflater, R.layout.main_anq_people, root, attachToRoot, component);
  }

  @NonNull
  public static MainAnqPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainAnqPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<MainAnqPeopleBinding>inflateInternal(inflater, R.layout.main_anq_people, null, false, component);
  }

  public static MainAnqPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainAnqPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the view by this layout id, and the result is cast to
    // this type, so the view should come from main_anq_people.
    return (MainAnqPeopleBinding)bind(component, view, R.layout.main_anq_people);
  }
}
