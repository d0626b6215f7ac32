/*
 * Holds typed references to the views of the activity_news_comment layout and the bindable
 * NewsCommentViewModel variable, leaving setViewModel and the view updates to a subclass. The
 * static inflate methods build an instance from R.layout.activity_news_comment, while bind wraps a
 * view tree that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.NewsCommentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewsCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Protected so the subclass setter can write it; getViewModel returns null until setViewModel
   * has been called.
   */
  @Bindable
  protected NewsCommentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may register listeners
   * for; the view arguments are stored unchanged.
   */
  protected ActivityNewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, RecyclerView recyclerView, RelativeLayout rlTitle,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.srlRefresh = srlRefresh;
  }

  /**
   * Abstract so the implementation decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable NewsCommentViewModel viewModel);

  @Nullable
  public NewsCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsCommentBinding>inflateInternal(inflater, R.layout.activity_news_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root with no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ActivityNewsCommentBinding>inflateInternal(inflater, R.layout.activity_news_comment, null, false, component);
  }

  public static ActivityNewsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is then
    // cast to this type.
    return (ActivityNewsCommentBinding)bind(component, view, R.layout.activity_news_comment);
  }
}
