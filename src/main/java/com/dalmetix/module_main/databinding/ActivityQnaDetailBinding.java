/*
 * Declares the binding for the activity_qna_detail layout, holding final references to ten views,
 * including a RecyclerView inside a SmartRefreshLayout and two TextViews, plus the bindable
 * QnaDetailViewModel. setViewModel is left to a subclass, and getViewModel returns the stored
 * instance. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding, using the default DataBindingComponent unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.QnaDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityQnaDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivZhuanfa;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewModel; null before one is assigned or after null is passed.
   */
  @Bindable
  protected QnaDetailViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * from its bindings array in that order, not in layout order.
   */
  protected ActivityQnaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerNum, ImageView ivBack, ImageView ivDianzan, ImageView ivShare,
      ImageView ivShoucang, ImageView ivZhuanfa, RecyclerView recyclerView,
      RelativeLayout rlTitle, SmartRefreshLayout srlRefresh, TextView title) {
    // _localFieldCount sizes the base class's observable slot table for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerNum = answerNum;
    this.ivBack = ivBack;
    this.ivDianzan = ivDianzan;
    this.ivShare = ivShare;
    this.ivShoucang = ivShoucang;
    this.ivZhuanfa = ivZhuanfa;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.srlRefresh = srlRefresh;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable QnaDetailViewModel viewModel);

  @Nullable
  public QnaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to activity_qna_detail; attachToRoot adds the
    // inflated root to the given parent.
    return ViewDataBinding.<ActivityQnaDetailBinding>inflateInternal(inflater, R.layout.activity_qna_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityQnaDetailBinding>inflateInternal(inflater, R.layout.activity_qna_detail, null, false, component);
  }

  @NonNull
  public static ActivityQnaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQnaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_qna_detail layout.
    return (ActivityQnaDetailBinding)bind(component, view, R.layout.activity_qna_detail);
  }
}
