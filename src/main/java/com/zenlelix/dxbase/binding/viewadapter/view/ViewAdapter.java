/*
 * Binds onClickCommand to a view's clicks, optionally throttled so that only the first click in
 * each CLICK_INTERVAL window runs the command.
 */
package com.zenlelix.dxbase.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.zenlelix.dxbase.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks closer together than this are dropped when isThrottleFirst is set. */
    public static final long CLICK_INTERVAL = 1000;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Time of the last accepted click, kept separately by each listener.
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                // Example: a click at 5000 ms passes, one at 5600 is dropped with last left at
                // 5000, and one at 6000 passes because the gap is not under 1000.
                if (isThrottleFirst && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                if (clickCommand != null) {
                    clickCommand.executeAction();
                }
            }
        });
    }
}
