/*
 * Hosts three titled tabs, each backed by its own child fragment, and links them to a ViewPager
 * and an indicator strip through MagicTabPagerLinkage. After each view creation, initView rebuilds
 * the title list and the matching fragment list, styles the tabs, hands both lists to the linkage
 * and opens the first tab. onResume sets a light status bar over a transparent colour every time
 * the screen is shown.
 */
package com.dalmetix.module_main.fragment.anq;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenlelix.dxbase.fragment.DXBaseFragment;
import com.zenlelix.dxbase.utils.StatusBarUtil;
import com.dalmetix.module_main.BR;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.databinding.MainTaskFragmentBinding;
import com.dalmetix.module_main.viewmodel.TaskModel;
import com.dalmetix.module_main.widget.MagicTabPagerLinkage;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class AnqFragment extends DXBaseFragment<MainTaskFragmentBinding, TaskModel> {
    /**
     * Tab titles. The fragment at index i in fragments is the page for the title at index i.
     */
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Rebuilt with each view, because it is bound to that view's pager and indicator.
     */
    private MagicTabPagerLinkage linkage;

    public static AnqFragment newInstance() {
        return new AnqFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume, because the status bar style is set on the whole activity.
        StatusBarUtil.lightMode(getActivity());
        StatusBarUtil.changeColor(getActivity(), getResources().getColor(R.color.transparent));
    }

    @Override
    public int getContentViewLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_task_fragment;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public TaskModel getViewModel() {
        return createViewModel(TaskModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, which is why initView clears both lists first.
        initView();
    }

    private void initView() {
        // A recreated view starts from empty lists.
        tabs.clear();
        fragments.clear();
        // These strings are also the keys matched in the loop below. Renaming one here without
        // renaming its match leaves that tab with no page.
        tabs.add("热门问答");
        tabs.add("问答达人");
        tabs.add("我的关注");

        linkage = new MagicTabPagerLinkage(this);
        // A tapped tab calls linkage.select to switch the pager. The lambda reads the field only
        // when a tap happens, after it has been assigned.
        linkage.setContainer(binding.viewPager)
                .setMagicIndicator(binding.magicMI)
                .setTitleSize(14)
                .setTitleNormalColor(Color.parseColor("#333333"))
                .setTitleSelectedColor(Color.parseColor("#fa5729"))
                .setIndicatorBounce(true)
                .setIndicatorMode(LinePagerIndicator.MODE_EXACTLY)
                .setIndicatorWidthDP(25)
                .setIndicatorYOffsetDp(0)
                .setIndicatorHeightDP(2)
                .setIndicatorColor(Color.parseColor("#fa5729"))
                .addOnTabSelectedListener(index -> linkage.select(index));

        // Builds pages in the same order as the titles. A title that matches no case adds nothing,
        // which would leave the two lists with different lengths.
        for (String tab : tabs) {
            if (TextUtils.equals("热门问答", tab)) {
                fragments.add(HotAnqFragment.newInstance());
            } else if (TextUtils.equals("问答达人", tab)) {
                fragments.add(AnqPeopleFragment.newInstance());
            } else if (TextUtils.equals("我的关注", tab)) {
                fragments.add(FollowListFragment.newInstance());
            }
        }

        // Both lists must be given before build. select(0) then opens the first tab ("热门问答").
        linkage.initStringTabs(tabs).initFragmentPages(fragments).build().select(0);
    }
}
