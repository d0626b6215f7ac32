/*
 * Turns a failure into a status value for a bound status view: a ServiceException shows its
 * message as a toast and sets NO_NETWORK or ERROR, while any other throwable leaves the field
 * untouched and shows nothing.
 */
package com.dalmetix.common_library.utils;

import androidx.databinding.ObservableInt;

import com.zenlelix.dxbase.net.ServiceException;
import com.zenlelix.dxbase.utils.NetworkUtils;
import com.zenlelix.dxbase.utils.ToastUtils;
import com.zenlelix.dxbase.widget.StatusViewLayout;

public class StatusViewUtils {
    public static void showError(ObservableInt statusField, Throwable throwable) {
        if (throwable instanceof ServiceException) {
            ToastUtils.showShort(throwable.getMessage());
            int code = ((ServiceException) throwable).getCode();
            // Lost connectivity overrides the server's code, so offline always ends in NO_NETWORK.
            if (!NetworkUtils.isConnected()) {
                code = -100;
            }
            // Only -100 leads to NO_NETWORK: a server code 500 while connected gives ERROR, and
            // any code while offline becomes -100.
            switch (code) {
                case -100:
                    // network error status
                    statusField.set(StatusViewLayout.NO_NETWORK);
                    break;
                default:
                    // generic error status
                    statusField.set(StatusViewLayout.ERROR);
                    break;
            }
        }
    }
}
