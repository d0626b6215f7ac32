/*
 * Shows one news list, as a vertical RecyclerView with the default item animator turned off. The
 * tab title is stored in the arguments and copied into the view model's matchType every time
 * getViewModel is called. A refresh is started when the view is created, and the list layout is
 * set later, in lazyLoad.
 */
package com.dalmetix.module_main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenlelix.dxbase.fragment.DXBaseFragment
import com.dalmetix.common_library.widget.BaseRecyclerView
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainAllFragmentBinding
import com.dalmetix.module_main.viewmodel.MatchlViewModel

/**
 * Lists news for one tab. matchtype is the tab title passed in by HomeFragment, kept in the
 * arguments under Arg so that a fragment the system recreates still has it.
 */
class MatchFragment() : DXBaseFragment<MainAllFragmentBinding, MatchlViewModel>() {
    constructor(matchtype: String) : this() {
        arguments = Bundle().apply { putString(Arg, matchtype) }
    }

    /**
     * The argument is read on each access. With no arguments at all, requireArguments throws. A
     * missing key yields the empty string.
     */
    val matchtype: String get() = requireArguments().getString(Arg, "")

    companion object {
        val Arg = MatchFragment::class.java.name
        @JvmStatic
        fun newInstance(matchtype: String) = MatchFragment(matchtype)
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.main_all_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh starts here, as soon as the view exists, not when lazyLoad runs.
        viewModel.onRefresh()
    }

    override fun getViewModelId(): Int = BR.viewModel
    override fun getViewModel(): MatchlViewModel {
        // matchType is set on every call, so whichever instance createViewModel returns carries
        // this tab's title.
        return createViewModel(MatchlViewModel::class.java).apply {
            this.matchType.set(matchtype)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initParams()
        loadData()
    }

    private fun initParams() {
        // The layout manager is attached only here, so the list has no layout until lazyLoad runs.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        BaseRecyclerView.closeDefaultAnimator(requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    fun loadData() {
    }
}
