/*
 * Abstract binding for the main_activity_system_setting layout. It exposes four views as public
 * final fields: the cache text, the clear-cache row, the back icon and the title bar. It also
 * holds a bindable SystemSettingViewModel that a subclass applies to the views. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and uses
 * DataBindingUtil's default component when none is passed. The subclass supplies setViewModel;
 * getViewModel only reads back the stored field.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.SystemSettingViewModel;

public abstract class MainActivitySystemSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cache;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected SystemSettingViewModel mViewModel;

  /**
   * Receives views that a subclass has already located and stores them in the public fields. The
   * local field count tells ViewDataBinding how many observable fields the subclass will watch.
   */
  protected MainActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cache, LinearLayout clearCache, ImageView ivBack, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cache = cache;
    this.clearCache = clearCache;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable SystemSettingViewModel viewModel);

  @Nullable
  public SystemSettingViewModel getViewModel() {
    // Null until setViewModel runs, and null again if null is passed to it.
    return mViewModel;
  }

  @NonNull
  public static MainActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component kept by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivitySystemSettingBinding>inflateInternal(inflater, R.layout.main_activity_system_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MainActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must place it, for example with setContentView.
    return ViewDataBinding.<MainActivitySystemSettingBinding>inflateInternal(inflater, R.layout.main_activity_system_setting, null, false, component);
  }

  public static MainActivitySystemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainActivitySystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding for the view, and the result is cast to
    // this type. The view should therefore come from the main_activity_system_setting layout.
    return (MainActivitySystemSettingBinding)bind(component, view, R.layout.main_activity_system_setting);
  }
}
