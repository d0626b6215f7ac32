package com.zenlelix.dxbase.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlelix.dxbase.utils.LoadingDialogHelper;

/**
 * Base of every screen: shows and hides this screen's loading dialog and clears it when the screen goes.
 * AppManager keeps the activity stack (see AppManager.init).
 */
public class BaseActivity extends AppCompatActivity {

    public void showLoadingDialog() {
        LoadingDialogHelper.getInstance().showLoading(this);
    }

    public void hideLoadingDialog() {
        LoadingDialogHelper.getInstance().hideLoading(this);
    }

    @Override
    protected void onDestroy() {
        LoadingDialogHelper.getInstance().hideLoading(this);
        super.onDestroy();
    }
}
