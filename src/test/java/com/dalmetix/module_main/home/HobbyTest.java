/*
 * Drives the "my interests" page of the main screen and checks both what it shows and what the
 * server keeps for the logged-in user. The test opens the page from an empty state, adds two
 * hobbies through the dialog, and then removes one of them again. After each change it compares
 * the grid's names and the server's saved hobby set. choose does the dialog work: it opens the
 * dialog, waits for its list of nine hobbies, toggles rows and checks their marks, then confirms
 * and waits until the dialog fragment is gone. names turns the grid into a set, so the order of
 * the rows does not matter.
 */
package com.dalmetix.module_main.home;

import static com.dalmetix.module_main.TestMainApplication.server;
import static com.dalmetix.module_main.Screens.labelled;
import static com.dalmetix.module_main.Screens.page;
import static com.dalmetix.module_main.Screens.row;
import static com.dalmetix.module_main.Screens.tap;
import static com.dalmetix.module_main.Screens.text;
import static com.dalmetix.module_main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.module_main.R;
import com.dalmetix.module_main.Screens;
import com.dalmetix.module_main.activity.MainActivity;
import com.dalmetix.module_main.dlalog.HobbyDialogFragment;
import com.dalmetix.module_main.fragment.HobbyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/** My interests (J8): the saved hobbies and the dialog that chooses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class HobbyTest {
    /**
     * Each test gets its own Screens. logIn is called on this instance, while the row and tap
     * helpers are static.
     */
    private final Screens screens = new Screens();

    /** Opens the add dialog, taps the hobbies at these rows (their marks then show mark) and confirms. */
    private static void choose(MainActivity main, HobbyFragment page, int mark, int... rows) {
        tap(labelled(main, main.getString(R.string.main_add_hobby)));
        // The dialog is looked up by its tag in the page's child fragment manager, so it has to be
        // shown from the HobbyFragment with exactly that tag. A null here means the tap did not
        // open it.
        HobbyDialogFragment dialog = (HobbyDialogFragment) page.getChildFragmentManager().findFragmentByTag("HobbyDialogFragment");
        View window = dialog.getDialog().getWindow().getDecorView();
        RecyclerView hobbies = window.findViewById(R.id.recyclerView);
        // The dialog's rows come from the server after it opens. Tapping before all nine are bound
        // would reach rows that do not exist yet.
        waitFor(window, "the hobbies from the server", () -> hobbies.getAdapter().getItemCount() == 9);
        for (int i : rows) {
            // Each index is tapped once, and a tap toggles that row. A repeated index would toggle
            // the row back and make the mark check below fail.
            tap(row(hobbies, i).findViewById(R.id.iv_head));
        }
        // A frame is run so that the toggled rows are redrawn before their icons are read.
        Screens.frame(window);
        for (int i : rows) {
            // getCreatedFromResId gives the drawable resource the icon was built from. So mark has
            // to be a resource id, such as the selected or the normal tick.
            assertEquals(mark, shadowOf(((ImageView) row(hobbies, i).findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
        }
        tap(window.findViewById(R.id.main_textview2));
        // The test waits for the fragment to be removed, not just hidden, so that the next step
        // sees the saved result.
        waitFor(main, "the dialog closes", () -> page.getChildFragmentManager().findFragmentByTag("HobbyDialogFragment") == null);
    }

    /**
     * A set collapses duplicate names and ignores order, so the grid is compared only by which
     * names it holds.
     */
    private static Set<String> names(RecyclerView grid) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(text(row(grid, i), R.id.tv_name));
        }
        return names;
    }

    @Test
    public void addTwoHobbiesThenUntoggleOne() {
        MainActivity main = screens.logIn("13966600041");
        tap(labelled(main, "我的兴趣"));
        HobbyFragment page = page(main, HobbyFragment.class);
        RecyclerView grid = page.requireView().findViewById(R.id.recyclerView);
        // With no hobbies saved, the grid is gone and the empty-state label shows instead.
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, labelled(main, main.getString(R.string.main_hobby_empty)).getVisibility());

        // Rows 0 and 1 start unselected, so one tap each turns their marks to the selected tick.
        choose(main, page, R.drawable.register_icon_duihao_select, 0, 1);
        waitFor(main, "two hobbies", () -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() == 2);
        assertEquals(Set.of("足球", "篮球"), names(grid));
        // The server stores its own keys for hobbies, while the grid shows display names, so each
        // side is checked in its own form.
        assertEquals(Set.of("football", "basketball"), server.user("13966600041").hobbies);

        // The dialog opens with the saved hobbies already selected. Tapping row 0 again turns it
        // back to the normal tick, and confirming removes it.
        choose(main, page, R.drawable.register_icon_duihao_normal, 0);
        waitFor(main, "one hobby", () -> grid.getAdapter().getItemCount() == 1);
        assertEquals(Set.of("篮球"), names(grid));
        assertEquals(Set.of("basketball"), server.user("13966600041").hobbies);
    }
}
