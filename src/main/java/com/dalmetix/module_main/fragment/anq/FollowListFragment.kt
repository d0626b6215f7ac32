/*
 * Hosts the follow list, bound to FollowListViewModel through the main_follow_list layout. It
 * follows the same pattern as the other anq fragments: the base class reads the layout, binding id
 * and view model from the overrides. On lazy load, the RecyclerView is given a vertical linear
 * layout and its default animator is switched off.
 */
package com.dalmetix.module_main.fragment.anq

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
import com.dalmetix.module_main.databinding.MainFollowListBinding
import com.dalmetix.module_main.viewmodel.FollowListViewModel

class FollowListFragment: DXBaseFragment<MainFollowListBinding, FollowListViewModel>() {
    companion object {
        /**
         * Key equal to the full class name,
         * "com.dalmetix.module_main.fragment.anq.FollowListFragment".
         */
        val Arg = FollowListFragment::class.java.name
        @JvmStatic
        fun newInstance() = FollowListFragment()
    }

    override fun getContentViewLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_follow_list
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): FollowListViewModel {
        return createViewModel(FollowListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // The order matters: the list is configured before loadData runs, so anything loadData
        // adds finds a layout manager already in place.
        initParams()
        loadData()
    }

    // 初始化参数
    private fun initParams() {
        // The view is looked up twice with !!, so this throws if called when the fragment has no
        // view.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        BaseRecyclerView.closeDefaultAnimator(
            view!!.findViewById(R.id.recyclerView)
        )
    }

    /**
     * Empty for now; it is public and runs on each lazyLoad call, right after initParams.
     */
    fun loadData() {}
}
