package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.dalmetix.module_main.viewmodel.DetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.main_activity_detail. It exposes each view that has an id and
 * holds a DetailModel. A concrete subclass supplies setViewModel and the binding pass.
 */
public abstract class MainActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivZhuanfa;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  @Bindable
  protected DetailModel mViewModel;

  protected MainActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, ImageView ivBack, ImageView ivDianzan, ImageView ivSearch,
      ImageView ivShare, ImageView ivShoucang, ImageView ivZhuanfa, TextView name,
      RecyclerView recyclerView, RelativeLayout rlTitle, SmartRefreshLayout srlRefresh,
      TextView title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.ivBack = ivBack;
    this.ivDianzan = ivDianzan;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivShoucang = ivShoucang;
    this.ivZhuanfa = ivZhuanfa;
    this.name = name;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.srlRefresh = srlRefresh;
    this.title = title;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable DetailModel viewModel);

  @Nullable
  public DetailModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. root only supplies layout params unless
   * attachToRoot is true, in which case the view is also added to root.
   */
  @NonNull
  public static MainActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility package is used. Normally, this method should be
   * used when there are usages of compatibility package in the project,
   * otherwise, off the two inflate methods that use DataBindingComponent can be
   * used. If this method is called, app developer should be willing to receive
   * compilation errors and be able to fix them. A usage example is given below,
   * <blockquote><pre>
   * class MyDataBindingComponent implements androidx.databinding.DataBindingComponent {
   *   public MyCustomBinder getMyCustomBinder() {
   *     return new MyCustomBinder();
   *   }
   * }
   * // Assuming there is a layout file named my_layout。xml,
   * // and there are some usages of compatibility package.
   * MainActivityDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_layout, root, attachToRoot, new MyDataBindingComponent());
   * </pre></blockquote>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View used to generate layout params for the root View of binding class.
   * @param attachToRoot whether the inflated View should be attached to the root View.
   * @param bindingComponent The DataBindingComponent to be used for binding expressions.
   *
   * @return The MainActivityDetailBinding for the inflated View.
   * @deprecated This method uses Object instead of the interface type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainActivityDetailBinding>inflateInternal(inflater, R.layout.main_activity_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment. The returned root view has no container layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static MainActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility package is used. Normally, this method should be
   * used when there are usages of compatibility package in the project,
   * otherwise, off the two inflate methods that use DataBindingComponent can be
   * used. If this method is called, the app developer should be willing to
   * receive compilation errors and be able to fix them. A usage example is given
   * below,
   * <blockquote><pre>
   * class MyDataBindingComponent implements androidx.databinding.DataBindingComponent {
   *   public MyCustomBinder getMyCustomBinder() {
   *     return new MyCustomBinder();
   *   }
   * }
   * // Assuming there is a layout file named my_layout。xml,
   * // and there are some usages of compatibility package.
   * MainActivityDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_layout, new MyDataBindingComponent());
   * </pre></blockquote>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent used for binding expressions.
   *
   * @return The MainActivityDetailBinding for the inflated View.
   * @deprecated This method uses Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainActivityDetailBinding>inflateInternal(inflater, R.layout.main_activity_detail, null, false, bindingComponent);
  }

  /**
   * view must be the root of a main_activity_detail layout. The default DataBindingComponent is
   * used for binding expressions.
   */
  public static MainActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility package is used. Normally, this method should be
   * used when there are usages of compatibility package in the project,
   * otherwise, bind(view) can be used. If this method is called, app developer
   * should be willing to receive compilation errors and be able to fix them. A usage example
   * is given below,
   * <blockquote><pre>
   * class MyDataBindingComponent implements androidx.databinding.DataBindingComponent {
   *   public MyCustomBinder getMyCustomBinder() {
   *     return new MyCustomBinder();
   *   }
   * }
   * // Assuming there is a layout file named my_layout。xml,
   * // and there are some usages of compatibility package.
   * MainActivityDetailBinding binding2 = DataBindingUtil.bind(myView, new MyDataBindingComponent());
   * </pre></blockquote>
   *
   * @param view The root View of the XML layout.
   * @param bindingComponent The DataBindingComponent used for binding expressions.
   *
   * @return The MainActivityDetailBinding for the given View.
   * @deprecated This method uses Object instead of DataBindingComponent.
   */
  @Deprecated
  public static MainActivityDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MainActivityDetailBinding) bind(bindingComponent, view, R.layout.main_activity_detail);
  }
}
