/*
 * Covers the main screen that login leads to. Each test logs in with its own phone number, so what
 * the server keeps for one user cannot affect another test. The first test checks the starting tab
 * and the news rows. The second walks through the three bottom tabs, the screen wake lock, a push
 * message and the two-press exit. The third rebuilds fragment views by detaching and attaching
 * them, and builds the activity again through Screens.restored; the pages must come back whole
 * both times.
 */
package com.dalmetix.module_main.home;

import static com.dalmetix.module_main.Screens.idle;
import static com.dalmetix.module_main.Screens.labelled;
import static com.dalmetix.module_main.Screens.list;
import static com.dalmetix.module_main.Screens.page;
import static com.dalmetix.module_main.Screens.tap;
import static com.dalmetix.module_main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.PowerManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetix.common_library.constants.Constants;
import com.dalmetix.common_library.utils.LocalBroadcastManager;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.Screens;
import com.dalmetix.module_main.activity.MainActivity;
import com.dalmetix.module_main.activity.SystemSettingActivity;
import com.dalmetix.module_main.fragment.HobbyFragment;
import com.dalmetix.module_main.fragment.HomeFragment;
import com.dalmetix.module_main.fragment.MatchFragment;
import com.dalmetix.module_main.fragment.MineFragment;
import com.dalmetix.module_main.fragment.anq.AnqFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/** The main screen (J4), reached by logging in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class MainScreenTest {
    private final Screens screens = new Screens();

    /** Login (J1) starts the main screen, which shows the Home tab with the server's news. */
    @Test
    public void logInOpensTheMainScreenOnTheHomeTab() {
        MainActivity main = screens.logIn("13966600001");
        ViewPager pages = main.findViewById(R.id.viewPager);
        assertEquals(0, pages.getCurrentItem());
        // Only the type is checked, so this holds whether getItem returns the fragment on screen
        // or a new instance.
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof HomeFragment);
        // The news list belongs to the MatchFragment nested inside the Home tab. Ten rows is one
        // full first page.
        RecyclerView news = list(main, MatchFragment.class);
        waitFor(main, "news rows", () -> news.getAdapter().getItemCount() == 10);
    }

    @Test
    public void bottomTabsSwitchPagesPushMessagesArriveAndBackTwiceLeaves() {
        MainActivity main = screens.logIn("13966600002");
        ViewPager pages = main.findViewById(R.id.viewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.getAdapter();
        TabLayout tabs = main.findViewById(R.id.app_bottom_navigation);
        // Tab indexes 0 to 2 map to the pager's pages, which are checked below as the Anq and Mine
        // fragments for tabs 1 and 2.
        assertEquals(3, tabs.getTabCount());
        tap(tabs.getTabAt(1).view);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(adapter.getItem(1) instanceof AnqFragment);
        tap(tabs.getTabAt(2).view);
        assertEquals(2, pages.getCurrentItem());
        assertTrue(adapter.getItem(2) instanceof MineFragment);
        // the screen is kept bright while the main screen is shown, and not while another one is
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        tap(page(main, MineFragment.class).requireView().findViewById(R.id.ll_setting));
        screens.start(SystemSettingActivity.class);
        // Starting another screen over the main one lets the lock go.
        assertFalse(lock.isHeld());
        screens.back();
        // The lock is read again because coming back to the main screen may create a new one.
        lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        tap(tabs.getTabAt(0).view);
        assertEquals(0, pages.getCurrentItem());

        Intent message = new Intent(Constants.JPUSH.MESSAGE_RECEIVED_ACTION).putExtra(Constants.JPUSH.KEY_MESSAGE, "赛程更新");
        // The test expects true while the main screen lives and false once it is gone (see the
        // last line). idle then lets the receiver handle the message.
        assertTrue(LocalBroadcastManager.getInstance(main).sendBroadcast(message));
        idle();

        // The first back press only shows the toast and keeps the screen. The second one finishes
        // it.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Once the finishing screen is taken down, the lock must be released and the broadcast
        // must find no receiver.
        screens.back();
        assertFalse(lock.isHeld());
        assertFalse(LocalBroadcastManager.getInstance(main).sendBroadcast(message));
    }

    /** Pages whose views are made again (as a pager does), or that the system restores, keep their pages. */
    @Test
    public void theHomeAndQnaTabsKeepTheirPagesWhenMadeAgain() {
        MainActivity main = screens.logIn("13966600003");
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter();
        tap(labelled(main, "我的兴趣"));
        HobbyFragment hobby = page(main, HobbyFragment.class);
        // The fragment instance survives but its view is destroyed and made again. Its event-bus
        // registration has to still be in place afterwards.
        remakeView(hobby);
        assertTrue("the hobbies page still hears of hobby changes", EventBus.getDefault().isRegistered(hobby));
        for (Fragment tab : new Fragment[] {adapter.getItem(0), adapter.getItem(1)}) {
            remakeView(tab);
            // The first two tabs each hold a ViewPager2, which must again have three pages after
            // its view is rebuilt.
            assertEquals(3, ((ViewPager2) tab.requireView().findViewById(R.id.viewPager)).getAdapter().getItemCount());
        }

        // the screen as the system restores it after the app's process was ended in the background
        ActivityController<MainActivity> remade = Screens.restored(MainActivity.class, null);
        RecyclerView news = list(remade.get(), MatchFragment.class);
        waitFor(remade.get(), "news rows", () -> news.getAdapter().getItemCount() == 10);
        // This controller was built here rather than through screens, so the activity is taken
        // through pause, stop and destroy by hand.
        remade.pause().stop().destroy();
    }

    private static void remakeView(Fragment fragment) {
        // Two separate commitNow calls make the view be torn down completely before the attach
        // builds a new one.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }
}
