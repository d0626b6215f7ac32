/*
 * Base for data-binding fragments: onCreateView inflates the layout from getContentViewLayout,
 * takes the view model from getViewModel, gives it the hosting BaseActivity and the view lifecycle
 * owner, and stores it in the binding under getViewModelId. Because the view model observes the
 * view's lifecycle, its hooks run for each view, and again whenever the view is recreated.
 */
package com.zenlelix.dxbase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenlelix.dxbase.activity.BaseActivity;
import com.zenlelix.dxbase.viewmodel.BaseViewModel;

/**
 * MVVM page: inflates the data-binding layout, binds the view model and lets it follow the view's lifecycle.
 */
public abstract class DXBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    protected B binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentViewLayout(inflater, container, savedInstanceState), container, false);
        viewModel = getViewModel();
        if (getActivity() instanceof BaseActivity) {
            viewModel.setUi((BaseActivity) getActivity());
        }
        viewModel.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(getViewModelId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getViewLifecycleOwner().getLifecycle().addObserver(viewModel);
        return binding.getRoot();
    }

    public abstract int getContentViewLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int getViewModelId();

    public abstract VM getViewModel();

    /**
     * The view model is scoped to this fragment, so getViewModel can hand back the same instance
     * after the view is recreated.
     */
    protected <T extends ViewModel> T createViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }
}
