package com.zenlelix.dxbase.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenlelix.dxbase.viewmodel.BaseViewModel;

/**
 * MVVM screen: inflates the data-binding layout, binds the view model to it and lets the view model follow
 * this screen's lifecycle (its onCreate runs after the subclass's onCreate).
 */
public abstract class DXBaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected B binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getContentViewLayout(savedInstanceState));
        viewModel = getViewModel();
        viewModel.setUi(this);
        viewModel.setLifecycleOwner(this);
        binding.setVariable(getViewModelId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    public abstract int getContentViewLayout(Bundle savedInstanceState);

    public abstract int getViewModelId();

    public abstract VM getViewModel();

    protected <T extends ViewModel> T createViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }
}
