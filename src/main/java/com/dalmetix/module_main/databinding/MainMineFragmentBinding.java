/*
 * Declares typed references to the views of the main_mine_fragment layout and the bindable
 * MineModel, plus static factories that inflate the layout or bind an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so every path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.main_mine_fragment. setViewModel
 * is abstract, and getViewModel returns whatever the concrete binding last stored.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.MineModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTongzhi;

  @NonNull
  public final LinearLayout llYijian;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final ImageView mainImageview6;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ConstraintLayout srlRefresh;

  @Bindable
  protected MineModel mViewModel;

  /**
   * The caller must pass the views in this parameter order and already cast, because each one is
   * stored as is in the final field of the same name.
   */
  protected MainMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des, LinearLayout llSetting, LinearLayout llTongzhi, LinearLayout llYijian,
      LinearLayout llYinsi, ImageView mainImageview6, TextView name, CircleImageView profileImage,
      ConstraintLayout srlRefresh) {
    // The local field count tells the base binding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.llSetting = llSetting;
    this.llTongzhi = llTongzhi;
    this.llYijian = llYijian;
    this.llYinsi = llYinsi;
    this.mainImageview6 = mainImageview6;
    this.name = name;
    this.profileImage = profileImage;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setViewModel(@Nullable MineModel viewModel);

  @Nullable
  public MineModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created unattached and without parent layout
    // parameters.
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, null, false, component);
  }

  public static MainMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_mine_fragment, which is the layout id
    // handed to the base bind.
    return (MainMineFragmentBinding)bind(component, view, R.layout.main_mine_fragment);
  }
}
