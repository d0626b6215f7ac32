/*
 * Wires a MotionFragment to its calendar screen. The constructor finds the title, month-day, year,
 * lunar and current-day text views, a CalendarView, a RecyclerView, a CalendarLayout and a
 * LinearLayout by id and assigns them to the fragment. Four views send clicks to the single
 * onViewClicked method: the month-day text, fl_current, reRight and reBack. unbind, allowed once,
 * nulls all nine fragment fields and then detaches the four listeners through the views held here.
 */
package com.evlavan.motion.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evlavan.motion.R;

public class MotionFragment_ViewBinding implements Unbinder {
  private MotionFragment target;

  /**
   * These are the views whose listeners unbind must clear. Three of them have no fragment field,
   * so these are the only references to them.
   */
  private View tvMonthDayView;
  private View flCurrentView;
  private View reRightView;
  private View reBackView;

  public MotionFragment_ViewBinding(final MotionFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Reused for each clickable lookup, so it holds the uncast view that the listener is set on.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTextMonthDay' and method 'onViewClicked'");
    // Throws with this description if the view found is not a TextView.
    target.mTextMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    tvMonthDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.sport_achievement = Utils.findRequiredViewAsType(source, R.id.sport_achievement, "field 'sport_achievement'", LinearLayout.class);
    // Only a click target: it is found without a type cast and is never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.fl_current, "method 'onViewClicked'");
    flCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like fl_current, reRight exists here only to forward its clicks.
    view = Utils.findRequiredView(source, R.id.reRight, "method 'onViewClicked'");
    reRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // reBack is the last of the four views that share onViewClicked.
    view = Utils.findRequiredView(source, R.id.reBack, "method 'onViewClicked'");
    reBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MotionFragment target = this.target;
    // A second call, or one after the first has run, lands here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mCalendarView = null;
    target.mRecyclerView = null;
    target.mCalendarLayout = null;
    target.sport_achievement = null;

    // The views remain reachable through these fields even though the fragment's own fields are
    // now null. Detaching here drops the listeners that capture the fragment.
    tvMonthDayView.setOnClickListener(null);
    tvMonthDayView = null;
    flCurrentView.setOnClickListener(null);
    flCurrentView = null;
    reRightView.setOnClickListener(null);
    reRightView = null;
    reBackView.setOnClickListener(null);
    reBackView = null;
  }
}
