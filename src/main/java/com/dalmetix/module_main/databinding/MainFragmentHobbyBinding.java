/*
 * Abstract binding type for the main_fragment_hobby layout that exposes only the list view as a
 * public field, along with the current HobbyViewModel. Its static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id. They use the default
 * DataBindingComponent when none is given. setViewModel is left to the concrete subclass.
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
import com.dalmetix.module_main.viewmodel.HobbyViewModel;

/**
 * Binding for main_fragment_hobby: the saved hobbies grid, its empty state and the add button, bound to HobbyViewModel.
 */
public abstract class MainFragmentHobbyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HobbyViewModel mViewModel;

  protected MainFragmentHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The local field count comes from the subclass; the implementation passes 1 for its single
    // observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HobbyViewModel viewModel);

  @Nullable
  public HobbyViewModel getViewModel() {
    // Null until setViewModel is called, and null again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static MainFragmentHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the work; this one only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainFragmentHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentHobbyBinding>inflateInternal(inflater, R.layout.main_fragment_hobby, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainFragmentHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<MainFragmentHobbyBinding>inflateInternal(inflater, R.layout.main_fragment_hobby, null, false, component);
  }

  public static MainFragmentHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainFragmentHobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to main_fragment_hobby.
    return (MainFragmentHobbyBinding)bind(component, view, R.layout.main_fragment_hobby);
  }
}
