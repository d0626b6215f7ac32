package com.zenlelix.dxbase.binding.viewadapter.listview;

import androidx.databinding.BindingAdapter;

import com.zenlelix.dxbase.widget.StatusViewLayout;

public class AbListViewAdapter {
    /** Shows a page's status (StatusViewLayout.LOADING ... NO_NETWORK) in its status view. */
    @BindingAdapter(value = {"status"}, requireAll = false)
    public static void setStatus(StatusViewLayout statusViewLayout, int status) {
        statusViewLayout.setStatus(status);
    }
}
