/*
 * Declares the recyclerView and srlRefresh fields and the UserQuestionViewModel variable for
 * layout user_frament_fragment, with static inflate and bind factories that pass that layout id to
 * ViewDataBinding. A concrete subclass supplies the views and implements setViewModel.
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
import com.dalmetix.module_main.viewmodel.UserQuestionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UserFramentFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout srlRefresh;

    /**
     * Backs BR.viewModel; the subclass's setViewModel writes it, and getViewModel reads it.
     */
    @Bindable
    protected UserQuestionViewModel mViewModel;

    /**
     * srlRefresh and recyclerView come from the subclass already cast; _localFieldCount sizes the
     * table of observable registrations.
     */
    protected UserFramentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout srlRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.srlRefresh = srlRefresh;
    }
    public abstract void setViewModel(@Nullable UserQuestionViewModel viewModel);
    @Nullable
    public UserQuestionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static UserFramentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; attachToRoot follows LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFramentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_frament_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static UserFramentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFramentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root view.
        return ViewDataBinding.<UserFramentFragmentBinding>inflateInternal(inflater, R.layout.user_frament_fragment, null, false, component);
    }

    public static UserFramentFragmentBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFramentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from user_frament_fragment.
        return (UserFramentFragmentBinding)bind(component, view, R.layout.user_frament_fragment);
    }
}
