/*
 * Tests two fragments, each hosted alone in a plain activity, without the app's login flow.
 * MotionFragment gets its sport records from the host through MotionFragment.RecordSource. Host
 * gives two records for today and null for any other day, so the calendar shows two rows for today
 * and none on other days. The test checks the day header, how the record values are formatted,
 * moving by month, and the switch to the year view. The FastLoginFragment test checks the clear
 * button on the phone field and the one-minute code countdown. markWindowsVisible sets a system
 * property before each test and clearWindowsVisible clears it afterwards, so the setting does not
 * carry over to other tests.
 */
package com.evlavan.motion;

import static com.dalmetix.module_main.Screens.click;
import static com.dalmetix.module_main.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavan.motion.commmon.bean.PathRecord;
import com.evlavan.motion.ui.fragment.FastLoginFragment;
import com.evlavan.motion.ui.fragment.MotionFragment;
import com.haibin.calendarview.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/**
 * The screen qualifiers give both fragments a fixed narrow size, so the visible rows and laid-out
 * children are the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SportFragmentsTest {

    /** A host that has two sport records today and none on other days. */
    public static class Host extends AppCompatActivity implements MotionFragment.RecordSource {
        @Override
        public List<PathRecord> getPathRecords(Calendar day) {
            LocalDate today = LocalDate.now();
            // The day's month is compared with LocalDate's month, which runs from 1 to 12.
            boolean isToday = day.getYear() == today.getYear() && day.getMonth() == today.getMonthValue() && day.getDay() == today.getDayOfMonth();
            // The values match the rows checked later. 1234 shows as "1.23" and 5000.4 as "5.00"
            // (divided by 1000, two decimals). 3725 s shows as 01:02:05 and 59 s as 00:00:59. 88.6
            // rounds to 89 and 12.4 to 12. A null result for other days must show as no rows.
            return isToday ? Arrays.asList(new PathRecord(1234, 3725, 88.6), new PathRecord(5000.4, 59, 12.4)) : null;
        }
    }

    // without it Robolectric reports every window as gone, and a Chronometer never ticks
    @Before
    public void markWindowsVisible() {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @After
    public void clearWindowsVisible() {
        // Clearing the property keeps it from reaching later tests in the same JVM.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    private static <A extends AppCompatActivity> A host(Class<A> activity, Fragment fragment) {
        // setup takes the activity to resumed. commitNow adds the fragment at once, so its views
        // can be found right after, and idle runs the work left on the main looper.
        A host = Robolectric.buildActivity(activity).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static List<String> row(View row) {
        return Arrays.asList(text(row.findViewById(R.id.distance)), text(row.findViewById(R.id.duration)), text(row.findViewById(R.id.calorie)));
    }

    private static void assertDay(Activity host, LocalDate day, int rows) {
        // The header splits the date into a month-and-day label, a separate year, and a lunar date
        // that must not be empty.
        assertEquals(day.getMonthValue() + "月" + day.getDayOfMonth() + "日", text(host.findViewById(R.id.tv_month_day)));
        assertEquals(String.valueOf(day.getYear()), text(host.findViewById(R.id.tv_year)));
        assertFalse(text(host.findViewById(R.id.tv_lunar)).isEmpty());
        // getChildCount counts the rows laid out, not the adapter's items. With today's two
        // records, both fit on the screen.
        assertEquals(rows, ((RecyclerView) host.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void calendarShowsTodayAndItsRecordsAndMovesByMonth() {
        Host host = host(Host.class, new MotionFragment());
        LocalDate today = LocalDate.now();
        assertDay(host, today, 2);
        assertEquals(String.valueOf(today.getDayOfMonth()), text(host.findViewById(R.id.tv_current_day)));
        RecyclerView list = host.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("1.23", "01:02:05", "89"), row(list.getChildAt(0)));
        assertEquals(Arrays.asList("5.00", "00:00:59", "12"), row(list.getChildAt(1)));

        click(host, R.id.reRight);
        // Moving right lands on the first day of the next month, which has no records.
        assertDay(host, today.plusMonths(1).withDayOfMonth(1), 0);
        click(host, R.id.reBack);
        // Going back from that first day returns to today, not to the first day of this month.
        // Only a second step back reaches the previous month's first day.
        assertDay(host, today, 2);
        click(host, R.id.reBack);
        assertDay(host, today.minusMonths(1).withDayOfMonth(1), 0);
        // The current-day button jumps back to today from any month.
        click(host, R.id.fl_current);
        assertDay(host, today, 2);

        click(host, R.id.tv_month_day);
        // Tapping the month-and-day label switches to the year view: the label shows the year and
        // the lunar date is hidden.
        assertEquals(String.valueOf(today.getYear()), text(host.findViewById(R.id.tv_month_day)));
        assertEquals(View.GONE, host.findViewById(R.id.tv_lunar).getVisibility());
    }

    @Test
    public void fastLoginClearsThePhoneAndCountsDownOnceForTheCode() {
        AppCompatActivity host = host(AppCompatActivity.class, new FastLoginFragment());
        EditText phone = host.findViewById(R.id.et_phone);
        phone.setText("13912345678");
        click(host, R.id.btClear);
        assertEquals("", phone.getText().toString());

        String getCode = host.getString(R.string.motion_get_code);
        Chronometer chronometer = host.findViewById(R.id.chronometer);
        assertEquals(getCode, text(chronometer));
        click(host, R.id.chronometer);
        long base = chronometer.getBase();
        // The countdown's base lies in the future. Adding 999 before dividing rounds the remaining
        // milliseconds up to whole seconds: 60000 ms and 59001 ms both give 60.
        assertEquals(60, (base - SystemClock.elapsedRealtime() + 999) / 1000); // counts a minute down
        String shown = text(chronometer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotEquals(shown, text(chronometer));
        click(host, R.id.chronometer); // a tap while counting does not restart it
        assertEquals(base, chronometer.getBase());
        // After 10 s plus 50 s, the whole minute has run out, so the label returns to the get-code
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals(getCode, text(chronometer));
    }
}
