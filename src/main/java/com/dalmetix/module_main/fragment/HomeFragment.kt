/*
 * Builds the home screen: a MagicIndicator tab strip linked to a ViewPager2 through
 * MagicTabPagerLinkage. There is one page per title in tabs. The title "我的兴趣" gets a
 * HobbyFragment, and every other title gets a MatchFragment that receives that title. The linkage
 * has to be configured, given its tabs and pages, and built before select is called. Selecting a
 * tab also tells HomeModel whether the search switch is on.
 */
package com.dalmetix.module_main.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenlelix.dxbase.fragment.DXBaseFragment
import com.zenlelix.dxbase.utils.StatusBarUtil
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainFragmentHomeBinding
import com.dalmetix.module_main.viewmodel.HomeModel
import com.dalmetix.module_main.widget.MagicTabPagerLinkage
import com.dalmetix.module_main.widget.OnTabSelectedListener

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HomeFragment : DXBaseFragment<MainFragmentHomeBinding, HomeModel>() {
    companion object {
        val Arg = HomeFragment::class.java.name
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * Order sets both tab and page order, and the third title must stay identical to the string
     * checked in initView, or that tab becomes a MatchFragment.
     */
    var tabs = listOf("全部", "热门", "我的兴趣")

    /**
     * Parallel to tabs: index i holds the page for tabs[i].
     */
    val fragments: MutableList<Fragment> = ArrayList()

    var linkage: MagicTabPagerLinkage? = null

    /**
     * Status bar styling is reapplied on every resume, not only when the view is first created.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.darkMode(activity)
        StatusBarUtil.changeColor(activity, resources.getColor(R.color.colorPrimary))
    }
    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.main_fragment_home

    override fun getViewModelId(): Int = BR.viewModel
    override fun getViewModel(): HomeModel {
        return createViewModel(HomeModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        linkage = MagicTabPagerLinkage(this)
        // Tab titles are 14 and turn from grey to orange when selected. The underline uses
        // MODE_EXACTLY, is 25dp wide and 2dp high, sits at offset 0 and bounces.
        linkage!!.setContainer(requireView().findViewById<ViewPager2>(R.id.viewPager))
            .setMagicIndicator(requireView().findViewById<MagicIndicator>(R.id.magicMI)).setTitleSize(14)
            .setTitleNormalColor(Color.parseColor("#333333")).setTitleSelectedColor(
                Color.parseColor("#fa5729")
            ).setIndicatorBounce(true)
            .setIndicatorMode(LinePagerIndicator.MODE_EXACTLY).setIndicatorWidthDP(25)
            .setIndicatorYOffsetDp(0).setIndicatorHeightDP(2).setIndicatorColor(Color.parseColor("#fa5729"))
            .addOnTabSelectedListener(object : OnTabSelectedListener{
                // Only the first tab (index 0) turns the search switch on. The linkage is then
                // told to select page i, which keeps the tab strip and the pager in step.
                override fun onTabSelected(i: Int) {
                    getViewModel().setSearchSwitch(i == 0)
                    linkage!!.select(i)
                }
            })
        // Builds one fragment per title, in the same order as tabs, so page index matches tab
        // index. A recreated view starts from an empty list.
        fragments.clear()
        for (s in tabs) {
            if (TextUtils.equals("我的兴趣", s)) {
                fragments.add(HobbyFragment.newInstance())
            } else {
                fragments.add(MatchFragment.newInstance(s))
            }
        }

        // The pages are built from the same tabs list, and the first tab is selected at start.
        linkage!!.initStringTabs(tabs).initFragmentPages(fragments).build().select(0)
    }

    private fun notifyDataSetChange() {
        val pagerAdapter: RecyclerView.Adapter<*>? = setOffscreenPageLimit()
            .adapter
        pagerAdapter?.notifyDataSetChanged()
    }

    private fun setOffscreenPageLimit(): ViewPager2 {
        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager)
        viewPager2.offscreenPageLimit = if (fragments.size > 1) fragments.size - 1 else fragments.size
        return requireView().findViewById<ViewPager2>(R.id.viewPager)
    }
}
