/*
 * Declares the typed binding for the main_dialog_hobby layout: three text views and a RecyclerView
 * captured at construction, plus a nullable HobbyDialogModel that subclasses store through
 * setViewModel. The inflate and bind overloads all resolve the same layout, and the shorter ones
 * pass DataBindingUtil's default component to the longer deprecated ones, which hand the work to
 * ViewDataBinding.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.HobbyDialogModel;

public abstract class MainDialogHobbyBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTextview;

  @NonNull
  public final TextView mainTextview2;

  @NonNull
  public final TextView mainTextview3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked bindable so changes can be observed through BR.viewModel; getViewModel returns whatever
   * the last setViewModel stored, or null before any call.
   */
  @Bindable
  protected HobbyDialogModel mViewModel;

  protected MainDialogHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTextview, TextView mainTextview2, TextView mainTextview3,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTextview = mainTextview;
    this.mainTextview2 = mainTextview2;
    this.mainTextview3 = mainTextview3;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HobbyDialogModel viewModel);

  @Nullable
  public HobbyDialogModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainDialogHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogHobbyBinding>inflateInternal(inflater, R.layout.main_dialog_hobby, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<MainDialogHobbyBinding>inflateInternal(inflater, R.layout.main_dialog_hobby, null, false, component);
  }

  @NonNull
  public static MainDialogHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogHobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from main_dialog_hobby; the component argument may be null.
    return (MainDialogHobbyBinding)bind(component, view, R.layout.main_dialog_hobby);
  }
}
