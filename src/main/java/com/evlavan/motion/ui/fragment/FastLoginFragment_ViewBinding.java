/*
 * Connects a FastLoginFragment to views found under a root view. The constructor looks up two text
 * fields, a clear button and a chronometer by id, stores them in the fragment's fields, and routes
 * clicks on the button and the chronometer to the fragment's onViewClicked. unbind reverses this,
 * and it works only once per binding, because a second call finds target null and throws.
 */
package com.evlavan.motion.ui.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavan.motion.R;

public class FastLoginFragment_ViewBinding implements Unbinder {
  private FastLoginFragment target;

  private View btClearView;
  private View chronometerView;

  public FastLoginFragment_ViewBinding(final FastLoginFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // Fails with an exception quoting this description when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.btClear, "field 'btClear' and method 'onViewClicked'");
    target.btClear = Utils.castView(view, R.id.btClear, "field 'btClear'", ImageButton.class);
    // Kept apart from target.btClear because unbind nulls that field before it detaches this
    // listener.
    btClearView = view;
    // The debouncing listener drops further clicks until the main thread runs its reset, so rapid
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The button and the chronometer share one handler, which gets the clicked view itself as
        // its argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chronometer, "field 'chronometer' and method 'onViewClicked'");
    target.chronometer = Utils.castView(view, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    chronometerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below makes any later unbind call fail at the check above.
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.btClear = null;
    target.chronometer = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it.
    btClearView.setOnClickListener(null);
    btClearView = null;
    chronometerView.setOnClickListener(null);
    chronometerView = null;
  }
}
