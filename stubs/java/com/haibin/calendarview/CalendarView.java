// Stand-in for com.haibin:calendarview, which the registry doesn't serve.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month grid (a weekday row, six weeks from Sunday) with one selected day, and a year view of the twelve
 * months. As in the library's default mode, moving to another month selects its first day, or today in the
 * current month, and tells the listener.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Calendar today;
    private final GridLayout monthView, yearView;
    private Calendar selected;
    private int yearShown;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        // Unlike the library's month pager, this grid can't be swiped. Months change only through
        // scrollToNext, scrollToPre, scrollToCurrent or a pick in the year view.
        monthView = grid(7);
        yearView = grid(4);
        yearView.setVisibility(GONE);
        for (String weekday : "日 一 二 三 四 五 六".split(" ")) cell(monthView, weekday);
        for (int i = 0; i < 42; i++) {
            cell(monthView, "").setOnClickListener(v -> {
                if (v.getTag() != null) select((Calendar) v.getTag(), true);
            });
        }
        for (int m = 1; m <= 12; m++) {
            int month = m;
            cell(yearView, m + "月").setOnClickListener(v -> {
                closeYearSelectLayout();
                scrollToMonth(yearShown, month);
            });
        }
        selected = today;
        fillMonth();
    }

    private GridLayout grid(int columns) {
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(columns);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return grid;
    }

    private TextView cell(GridLayout grid, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.height = (int) (32 * getResources().getDisplayMetrics().density);
        grid.addView(cell, params);
        return cell;
    }

    /** Days of the selected day's month into the grid; the selected day gets a filled cell, today blue text. */
    private void fillMonth() {
        java.util.Calendar first = new java.util.GregorianCalendar(selected.getYear(), selected.getMonth() - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            TextView cell = (TextView) monthView.getChildAt(7 + i);
            int day = i - offset + 1;
            Calendar date = day >= 1 && day <= days ? new Calendar(selected.getYear(), selected.getMonth(), day) : null;
            cell.setTag(date);
            cell.setText(date == null ? "" : String.valueOf(day));
            cell.setBackgroundColor(selected.equals(date) ? Color.parseColor("#FFCC80") : Color.TRANSPARENT);
            cell.setTextColor(today.equals(date) ? Color.parseColor("#1E88E5") : Color.parseColor("#212121"));
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        fillMonth();
        if (listener != null) listener.onCalendarSelect(calendar, isClick);
    }

    private void scrollToMonth(int year, int month) {
        boolean current = year == today.getYear() && month == today.getMonth();
        select(current ? today : new Calendar(year, month, 1), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void scrollToNext() {
        int month = selected.getMonth() % 12 + 1;
        scrollToMonth(month == 1 ? selected.getYear() + 1 : selected.getYear(), month);
    }

    public void scrollToPre() {
        int month = (selected.getMonth() + 10) % 12 + 1;
        scrollToMonth(month == 12 ? selected.getYear() - 1 : selected.getYear(), month);
    }

    public void scrollToCurrent() {
        scrollToMonth(today.getYear(), today.getMonth());
    }

    /** Shows the twelve months of year instead of the month grid; picking one goes to that month. */
    public void showYearSelectLayout(int year) {
        yearShown = year;
        monthView.setVisibility(GONE);
        yearView.setVisibility(VISIBLE);
    }

    public void closeYearSelectLayout() {
        yearView.setVisibility(GONE);
        monthView.setVisibility(VISIBLE);
    }
}
