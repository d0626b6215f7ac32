/*
 * Gives typed access to main_activity_other_info: ten views reachable by id, including a
 * MagicIndicator and a ViewPager2, plus a nullable OtherViewModel slot. The inflate and bind
 * factories without a component call the component-taking versions with DataBindingUtil's default.
 * Those versions pass the layout id to ViewDataBinding, which builds the concrete binding. A model
 * is attached through the abstract setter, which that concrete class implements.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.OtherViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each view field is assigned once in the constructor from the located views, so it stays final
 * and non-null for the binding's lifetime.
 */
public abstract class MainActivityOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFollow;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView like;

  @NonNull
  public final MagicIndicator magicMI;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected OtherViewModel mViewModel;

  /**
   * The view parameters follow the alphabetical order of the fields, and each is stored exactly as
   * passed, so the argument order must match.
   */
  protected MainActivityOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFollow, TextView des, TextView follow, ImageView ivBack, TextView like,
      MagicIndicator magicMI, TextView name, CircleImageView profileImage, RelativeLayout rlTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFollow = addFollow;
    this.des = des;
    this.follow = follow;
    this.ivBack = ivBack;
    this.like = like;
    this.magicMI = magicMI;
    this.name = name;
    this.profileImage = profileImage;
    this.rlTitle = rlTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OtherViewModel viewModel);

  @Nullable
  public OtherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout params for the inflated view.
    return ViewDataBinding.<MainActivityOtherInfoBinding>inflateInternal(inflater, R.layout.main_activity_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityOtherInfoBinding>inflateInternal(inflater, R.layout.main_activity_other_info, null, false, component);
  }

  public static MainActivityOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of main_activity_other_info; the base binding found for that
    // layout is cast to this type.
    return (MainActivityOtherInfoBinding)bind(component, view, R.layout.main_activity_other_info);
  }
}
