/*
 * Inflates the login form, binds its views and runs the code button as a countdown. A tap sets the
 * chronometer base 60 s ahead and starts it. The tick listener stops it and restores the label
 * once less than a second remains.
 */
package com.evlavan.motion.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.evlavan.motion.R;

/** Phone and code fields; the chronometer is the "get code" button and counts 60 s down once tapped. */
public class FastLoginFragment extends Fragment {
    private static final long COUNT_DOWN_MS = 60_000;

    EditText etPhone;
    EditText etCode;
    ImageButton btClear;
    Chronometer chronometer;
    private Unbinder unbinder;
    /**
     * Prevents restarting the countdown while one runs; the tick listener resets it.
     */
    private boolean counting;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.motion_fragment_fast_login, container, false);
        unbinder = new FastLoginFragment_ViewBinding(this, view);
        // The label stays until the chronometer is started, because ticks, and so this listener,
        // run only while it is started.
        chronometer.setText(R.string.motion_get_code);
        // at 00:00 the countdown is over and the code can be asked for again
        chronometer.setOnChronometerTickListener(c -> {
            // base minus now is the time left. Tapped at 10 000 ms, base is 70 000; at 69 400 ms,
            // 600 ms remain, which is under 1000, so the countdown ends.
            if (c.getBase() - SystemClock.elapsedRealtime() < 1000) {
                c.stop();
                c.setText(R.string.motion_get_code);
                counting = false;
            }
        });
        return view;
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btClear:
                etPhone.setText("");
                break;
            case R.id.chronometer:
                // A tap during a running countdown is ignored.
                if (counting) break;
                counting = true;
                chronometer.setBase(SystemClock.elapsedRealtime() + COUNT_DOWN_MS);
                chronometer.start();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
