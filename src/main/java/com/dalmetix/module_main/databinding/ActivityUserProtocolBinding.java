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

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.UserProtocolViewModel;

/**
 * Abstract binding for R.layout.activity_user_protocol. It exposes the views that have ids and
 * holds a UserProtocolViewModel. ActivityUserProtocolBindingImpl supplies setViewModel and the
 * binding pass.
 */
public abstract class ActivityUserProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected UserProtocolViewModel mViewModel;

  protected ActivityUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, TextView privacyText, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.privacyText = privacyText;
    this.rlTitle = rlTitle;
  }

  /**
   * In ActivityUserProtocolBindingImpl this stores the value, marks it dirty and requests a
   * rebind. Null is accepted, and the views then get null text and no click command.
   */
  public abstract void setViewModel(@Nullable UserProtocolViewModel viewModel);

  @Nullable
  public UserProtocolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. root supplies layout params for the
   * inflated view. With attachToRoot false, the view is returned without being added to root.
   */
  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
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
   * ActivityUserProtocolBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_layout, root, attachToRoot, new MyDataBindingComponent());
   * </pre></blockquote>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View used to generate layout params for the root View of binding class.
   * @param attachToRoot whether the inflated View should be attached to the root View.
   * @param bindingComponent The DataBindingComponent to be used for binding expressions.
   *
   * @return The ActivityUserProtocolBinding for the inflated View.
   * @deprecated This method uses Object instead of the interface type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityUserProtocolBinding>inflateInternal(inflater, R.layout.activity_user_protocol, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container. The caller
   * must supply them when adding it.
   */
  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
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
   * ActivityUserProtocolBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_layout, new MyDataBindingComponent());
   * </pre></blockquote>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent used for binding expressions.
   *
   * @return The ActivityUserProtocolBinding for the inflated View.
   * @deprecated This method uses Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityUserProtocolBinding>inflateInternal(inflater, R.layout.activity_user_protocol, null, false, bindingComponent);
  }

  /**
   * view must be the root of an activity_user_protocol layout. The default DataBindingComponent is
   * used.
   */
  public static ActivityUserProtocolBinding bind(@NonNull View view) {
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
   * ActivityUserProtocolBinding binding2 = DataBindingUtil.bind(myView, new MyDataBindingComponent());
   * </pre></blockquote>
   *
   * @param view The root View of the XML layout.
   * @param bindingComponent The DataBindingComponent used for binding expressions.
   *
   * @return The ActivityUserProtocolBinding for the given View.
   * @deprecated This method uses Object instead of DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserProtocolBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityUserProtocolBinding) bind(bindingComponent, view, R.layout.activity_user_protocol);
  }
}
