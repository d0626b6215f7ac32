/*
 * Declares typed view references and a bindable HotAnqViewModel for the main_hot_anq layout, along
 * with static factories that create the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts. Those counterparts
 * inflate R.layout.main_hot_anq through ViewDataBinding.inflateInternal or attach to an existing
 * view through bind. setViewModel is left abstract, so the concrete binding decides how a new
 * model reaches the views.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.HotAnqViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainHotAnqBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @Bindable
  protected HotAnqViewModel mViewModel;

  protected MainHotAnqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, SmartRefreshLayout srlRefresh) {
    // The base receives the count of observable slots, while the view references arrive already
    // found and cast by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable HotAnqViewModel viewModel);

  @Nullable
  public HotAnqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainHotAnqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHotAnqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHotAnqBinding>inflateInternal(inflater, R.layout.main_hot_anq, root, attachToRoot, component);
  }

  @NonNull
  public static MainHotAnqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHotAnqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<MainHotAnqBinding>inflateInternal(inflater, R.layout.main_hot_anq, null, false, component);
  }

  public static MainHotAnqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHotAnqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_hot_anq, because the base bind is handed
    // that layout id to pick the binding.
    return (MainHotAnqBinding)bind(component, view, R.layout.main_hot_anq);
  }
}
