/*
 * Declares the view fields and the TaskModel variable for layout main_task_fragment, with static
 * inflate and bind factories that pass that layout id to ViewDataBinding. A concrete subclass
 * supplies the views and implements setViewModel.
 */
package com.dalmetix.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.viewmodel.TaskModel;
import com.shehuan.niv.NiceImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainTaskFragmentBinding extends ViewDataBinding {

    public final NiceImageView logo;
    public final MagicIndicator magicMI;
    public final LinearLayout mainLinearlayout;
    public final ViewPager2 viewPager;

    /**
     * Backs the BR.viewModel variable; getViewModel returns it, and the subclass's setViewModel
     * writes it.
     */
    @Bindable
    protected TaskModel mViewModel;

    /**
     * The views arrive already cast by the subclass, in this parameter order; _localFieldCount
     * sizes the base class's table of observable registrations.
     */
    protected MainTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NiceImageView logo
        , MagicIndicator magicMI
        , LinearLayout mainLinearlayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.magicMI = magicMI;
        this.mainLinearlayout = mainLinearlayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable TaskModel viewModel);
    @Nullable
    public TaskModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, as the other non-deprecated overloads also
        // do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_task_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach; the caller adds the root view itself.
        return ViewDataBinding.<MainTaskFragmentBinding>inflateInternal(inflater, R.layout.main_task_fragment, null, false, component);
    }

    public static MainTaskFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from main_task_fragment.
        return (MainTaskFragmentBinding)bind(component, view, R.layout.main_task_fragment);
    }
}
