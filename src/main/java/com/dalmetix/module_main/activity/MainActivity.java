/*
 * Builds the app's main screen, where a bottom TabLayout wrapped by BottomTabWrapper switches a
 * ViewPager among HomeFragment, AnqFragment and MineFragment. Tab selection sets the pager page,
 * and both start on Constants.HomeNav.NAV_ONE. A screen-bright wake lock is held in mWakeLock
 * while the activity is in the foreground. A local broadcast receiver for a JPush message action
 * is registered in onCreate and removed in onDestroy, which also stops JPush. Leaving needs two
 * back presses within 2000 ms.
 */
package com.dalmetix.module_main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.jpush.android.api.JPushInterface;

import com.zenlelix.dxbase.activity.BaseActivity;
import com.zenlelix.dxbase.base.AppManager;
import com.zenlelix.dxbase.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalmetix.common_library.adapter.FragmentXPagerAdapter;
import com.dalmetix.common_library.constants.Constants;
import com.dalmetix.common_library.utils.JpushUtil;
import com.dalmetix.common_library.utils.LocalBroadcastManager;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.fragment.HomeFragment;
import com.dalmetix.module_main.fragment.MineFragment;
import com.dalmetix.module_main.fragment.anq.AnqFragment;
import com.dalmetix.module_main.widget.BottomTabWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@Route(path = "/main/Main")
public class MainActivity extends BaseActivity {
    /**
     * Also passed as the wake lock's tag.
     */
    public static final String TAG = MainActivity.class.getName();
    //记录用户首次点击返回键的时间
    private long mExitTime = 0;

    //Tablayout
    private BottomTabWrapper mNavWrapper;
    private TabLayout tabLayout;

    //fragment
    private ViewPager viewPager;
    private FragmentPagerAdapter mPageAdapter;

    /**
     * Null means no lock is held; acquireWakeLock and releaseWakeLock test this, so repeated calls
     * neither acquire twice nor release twice.
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * The wake lock is taken here and again on each resume, and released on pause and in
     * onDestroy, so the screen stays bright while this activity is in the foreground.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_main);
        acquireWakeLock();
        initView();

        // Paired with the unregisterReceiver call in onDestroy.
        registerMessageReceiver();

        // Logs the JPush registration ID at error level so it shows up in logcat.
        Log.e("LaunchActivity", JPushInterface.getRegistrationID(getApplicationContext()));
    }

    /**
     * The tab listener reads viewPager, which is assigned further down, but it only reads it when
     * a tab is selected.
     */
    private void initView() {
        tabLayout = findViewById(R.id.app_bottom_navigation);

        mNavWrapper = new BottomTabWrapper(tabLayout, this, Constants.HomeNav.NAV_ONE);
        mNavWrapper.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position is used directly as the page index, so tab order must match the
                // order of the fragments list.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // List order fixes the page indexes: 0 is HomeFragment, 1 is AnqFragment and 2 is
        // MineFragment.
        List<Fragment> fragments = new ArrayList<Fragment>() {{
            add(HomeFragment.newInstance());
            add(AnqFragment.newInstance());
            add(MineFragment.newInstance());
        }};
        viewPager = findViewById(R.id.viewPager);

        mPageAdapter = new FragmentXPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mPageAdapter);

        Log.e("===fragments.size()===", fragments.size() + "");
        // A limit equal to the page count (3) keeps every page's fragment alive while swiping
        // instead of rebuilding it.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Uses the same constant as the tab preselected in BottomTabWrapper, so the page and the
        // highlighted tab agree at launch.
        viewPager.setCurrentItem(Constants.HomeNav.NAV_ONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        acquireWakeLock();
    }

    @Override
    protected void onPause() {
        // Released before super.onPause so the screen is not held bright once the activity leaves
        // the foreground.
        releaseWakeLock();
        super.onPause();
    }

    // 获取设备电源锁,保持屏幕常亮
    private void acquireWakeLock() {
        if (null == mWakeLock) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness. ON_AFTER_RELEASE
            // resets the user-activity timer on release, so the screen stays on a little longer
            // after pause.
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG);
            mWakeLock.acquire();
        }
    }

    // 释放设备电源锁
    private void releaseWakeLock() {
        if (null != mWakeLock) {
            mWakeLock.release();
            // Clearing the field lets the next acquireWakeLock create a fresh lock.
            mWakeLock = null;
        }
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Acts only on the matching action and reads the "message" and "extras" string extras. Extras
     * are appended only when JpushUtil.isEmpty says they are not empty. Any exception is caught
     * and printed, so onReceive never throws.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String message = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + message + "\n");
                    if (!JpushUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private MessageReceiver mMessageReceiver;

    @Override
    public void onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast. For example, pressing
        // at t and then at t+1500 ms exits, because 1500 is not more than 2000. Pressing at t+2500
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.showShort("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            AppManager.AppExit();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        releaseWakeLock();
        // Stops the JPush push service when the main screen is destroyed.
        JPushInterface.stopPush(getApplicationContext());
        super.onDestroy();
    }
}
