/*
 * Shows one user's profile: avatar, display name, description, follow and like counts, and two
 * tabs, each backed by a UserQuestionFrament built from the same user. The user bean arrives as
 * the parcelable "userinfo" extra that the companion startActivity puts on the intent. onCreate
 * reads that extra before initView, because initView builds the fragments from it.
 * MagicTabPagerLinkage ties the ViewPager2 to the MagicIndicator, and the follow button sends a
 * HomeRepository.followOrNot request.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.zenlelix.dxbase.net.UrlManager
import com.zenlelix.dxbase.utils.LoadingDialogHelper
import com.zenlelix.dxbase.utils.StatusBarUtil
import com.zenlelix.dxbase.utils.ToastUtils
import com.dalmetix.module_main.R
import com.dalmetix.module_main.bean.UserInfoBean
import com.dalmetix.module_main.databinding.MainActivityOtherInfoBinding
import com.dalmetix.module_main.fragment.user.UserQuestionFrament
import com.dalmetix.module_main.repository.HomeRepository
import com.dalmetix.module_main.viewmodel.OtherViewModel
import com.dalmetix.module_main.widget.MagicTabPagerLinkage
import com.dalmetix.module_main.widget.OnTabSelectedListener

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class UserActivity : DXBaseActivity<MainActivityOtherInfoBinding, OtherViewModel>() {
    var linkage: MagicTabPagerLinkage? = null
    lateinit var userinfo: UserInfoBean
    /**
     * Tab titles in display order; the fragment for each title is added at the same index, so the
     * titles and pages stay aligned.
     */
    var tabs = listOf("问题", "回答")
    val fragments = mutableListOf<Fragment>()


    override fun getContentViewLayout(savedInstanceState: Bundle?): Int =
        R.layout.main_activity_other_info

    override fun getViewModelId(): Int = com.dalmetix.module_main.BR.viewModel

    override fun getViewModel(): OtherViewModel = createViewModel(OtherViewModel::class.java)

    private fun initView() {
        linkage = MagicTabPagerLinkage(this@UserActivity)
        // The builder calls only configure the tab strip; pages and titles are attached later by
        // initStringTabs and initFragmentPages before build.
        linkage!!.setContainer(findViewById<ViewPager2>(R.id.viewPager))
            .setMagicIndicator(findViewById<MagicIndicator>(R.id.magicMI))
            .setTitleSize(14)
            .setTitleNormalColor(Color.parseColor("#333333"))
            .setTitleSelectedColor(Color.parseColor("#fa5729"))
            .setIndicatorBounce(true)
            .setIndicatorMode(LinePagerIndicator.MODE_EXACTLY)
            .setIndicatorWidthDP(25)
            .setIndicatorYOffsetDp(0)
            .setIndicatorHeightDP(2)
            .setIndicatorColor(Color.parseColor("#fa5729"))
            .addOnTabSelectedListener(object : OnTabSelectedListener {
                // A tab tap is forwarded to the linkage's select with the tapped index.
                override fun onTabSelected(position: Int) {
                    linkage!!.select(position)
                }

            })

        // Each tab gets its own fragment for the same user; the flag is true only for the "问题"
        // title, so the first page gets true and the second gets false.
        for (string in tabs) {
            fragments.add(UserQuestionFrament.newInstance(userinfo,
                TextUtils.equals(string, "问题")))
        }
        // build runs after tabs and pages are supplied, and select(0) then opens the first tab.
        linkage!!.initStringTabs(tabs)
            .initFragmentPages(fragments)
            .build()
            .select(0)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "!!" throws if the activity was started without the "userinfo" extra, so start it
        // through the companion startActivity.
        userinfo = intent.getParcelableExtra("userinfo")!!
        initView()
        (UrlManager.getRootUrl() + userinfo.avatar).run {
            if (isNotEmpty()) {
                Glide.with(this@UserActivity)
                    .load(this)
                    .apply(
                        RequestOptions().placeholder(R.drawable.news_con_imgn_touxiang_1)
                    ).into(binding.profileImage)
            }
        }
        // The title prefers deptName, falls back to name, and is empty when both are null.
        binding.name.text = userinfo.deptName ?: userinfo.name ?: ""
        binding.des.text = userinfo.description ?: ""
        // A null count shows as 0, e.g. "0人关注".
        binding.follow.text = "${userinfo.followCount ?: '0'}人关注"
        binding.like.text = "${userinfo.likeCount ?: '0'}个赞"
        // Follow this user and hide the follow button on success
        binding.addFollow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The loading dialog is shown when the request is subscribed and hidden in
                // doFinally, so it closes after both success and error.
                HomeRepository().followOrNot(userinfo.userId)
                    .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(this@UserActivity) }
                    .doFinally { LoadingDialogHelper.getInstance().hideLoading(this@UserActivity) }
                    .subscribe({
                        binding.addFollow.visibility = View.INVISIBLE
                    }, {
                        // On error only the throwable's message is toasted, and the button stays
                        // visible so the user can retry.
                        ToastUtils.showShort(it.message)
                    }
                    )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The status bar style is applied again on every resume, not only once in onCreate.
        StatusBarUtil.lightMode(this@UserActivity)
        StatusBarUtil.changeColor(this@UserActivity, resources.getColor(R.color.transparent))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userinfo: UserInfoBean) {
            // Puts the bean under the same "userinfo" key that onCreate reads.
            context.startActivity(Intent(context, UserActivity::class.java).apply {
                putExtra("userinfo", userinfo)
            })
        }
    }

}
