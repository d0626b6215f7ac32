/*
 * Base for data-binding dialogs: onCreateView inflates contentViewId, gives the view model from
 * getBindViewModel its hosting BaseActivity and the view lifecycle, and stores it in the binding
 * under getViewModelId. The view model observes the view's lifecycle, so its hooks follow the
 * dialog's view rather than the fragment. initView runs once the view exists, and onStart
 * stretches the window to fill the screen when isFullScreen returns true.
 */
package com.zenlelix.dxbase.dialog;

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
 * MVVM dialog: inflates the data-binding layout, binds the view model to it (the view model follows the
 * dialog view's lifecycle), then calls initView; a full-screen dialog fills the window.
 */
public abstract class DXDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment {
    private B binding;

    public abstract int contentViewId();

    public abstract int getViewModelId();

    /** The same instance on every call (see createViewModel). */
    public abstract BaseViewModel getBindViewModel();

    public abstract boolean isFullScreen();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, contentViewId(), container, false);
        BaseViewModel viewModel = getBindViewModel();
        // Outside a BaseActivity the view model keeps whatever ui it already had, which may be
        // null.
        if (getActivity() instanceof BaseActivity) {
            viewModel.setUi((BaseActivity) getActivity());
        }
        // With the view lifecycle owner, subscriptions bound through the view model end when the
        // dialog's view is destroyed.
        viewModel.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(getViewModelId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getViewLifecycleOwner().getLifecycle().addObserver(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFullScreen() && getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Scopes the view model to this dialog fragment, so repeated calls with the same class give
     * the same instance.
     */
    protected <T extends ViewModel> T createViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }
}
