/*
 * showLoading creates or reuses the dialog for an activity, hideLoading dismisses it and forgets
 * it, and clearLoading does the same for every entry.
 */
package com.zenlelix.dxbase.utils;

import android.app.Activity;
import android.content.Context;

import com.zenlelix.dxbase.base.AppManager;
import com.zenlelix.dxbase.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows, hides and clears one loading dialog per activity.
 */
public class LoadingDialogHelper {
    private static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();
    private final Map<Context, LoadingDialog> dialogs = new HashMap<>();

    public static LoadingDialogHelper getInstance() {
        return INSTANCE;
    }

    public LoadingDialog showLoading(Activity activity) {
        // A null activity falls back to AppManager's newest activity.
        Activity host = activity != null ? activity : AppManager.currentActivity();
        LoadingDialog dialog = dialogs.get(host);
        if (dialog == null) {
            dialog = new LoadingDialog(host);
            dialogs.put(host, dialog);
        }
        // A finishing activity gets no dialog shown, and a dialog that is already showing is not
        // shown twice.
        if (!host.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public void hideLoading(Context context) {
        // Removing the entry means the next showLoading for this activity builds a new dialog.
        LoadingDialog dialog = dialogs.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void clearLoading() {
        // The keys are copied to an array because hideLoading removes them from the map during the
        // loop.
        for (Context context : dialogs.keySet().toArray(new Context[0])) {
            hideLoading(context);
        }
    }
}
