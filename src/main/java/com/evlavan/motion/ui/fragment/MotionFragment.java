/*
 * Binds the calendar screen's views and lists sport records in a RecyclerView. showDay refreshes
 * the header and list, both at creation and whenever the CalendarView reports a selection. Records
 * are pulled from the host activity when it implements RecordSource. Header clicks open the year
 * picker or move the calendar forward, back or to today.
 */
package com.evlavan.motion.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evlavan.motion.R;
import com.evlavan.motion.commmon.bean.PathRecord;
import com.evlavan.motion.ui.adapter.SportCalendarAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.List;

/** Sport calendar: the selected day's labels and that day's sport records, which the host activity supplies. */
public class MotionFragment extends Fragment {
    /** Implemented by the host activity: the sport records of one day. */
    public interface RecordSource {
        List<PathRecord> getPathRecords(Calendar day);
    }

    TextView tvTitle;
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView mTextCurrentDay;
    CalendarView mCalendarView;
    RecyclerView mRecyclerView;
    CalendarLayout mCalendarLayout;
    LinearLayout sport_achievement;
    private Unbinder unbinder;
    private SportCalendarAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.motion_fragment_calendar, container, false);
        unbinder = new MotionFragment_ViewBinding(this, view);
        // Starts with no data; showDay fills it below.
        adapter = new SportCalendarAdapter(R.layout.motion_item_record, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // getCurDay gives today's day of month, independent of the selected day.
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                showDay(calendar);
            }
        });
        // Draws the initially selected day right away rather than waiting for a selection event.
        showDay(mCalendarView.getSelectedCalendar());
        return view;
    }

    private void showDay(Calendar calendar) {
        // Undoes the hiding done by the year picker branch of onViewClicked.
        mTextYear.setVisibility(View.VISIBLE);
        mTextLunar.setVisibility(View.VISIBLE);
        // motion_month_day receives the month and then the day as two format arguments.
        mTextMonthDay.setText(getString(R.string.motion_month_day, calendar.getMonth(), calendar.getDay()));
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        // A host without RecordSource passes null to the adapter instead of records.
        adapter.setList(getActivity() instanceof RecordSource ? ((RecordSource) getActivity()).getPathRecords(calendar) : null);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month_day:
                // Opens the year picker at the selected year and shows that year alone in the
                // header. The year and lunar labels stay hidden until showDay runs again.
                int year = mCalendarView.getSelectedCalendar().getYear();
                mCalendarView.showYearSelectLayout(year);
                mTextYear.setVisibility(View.GONE);
                mTextLunar.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(year));
                break;
            case R.id.fl_current:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.reRight:
                mCalendarView.scrollToNext();
                break;
            case R.id.reBack:
                mCalendarView.scrollToPre();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view is gone.
        unbinder.unbind();
    }
}
