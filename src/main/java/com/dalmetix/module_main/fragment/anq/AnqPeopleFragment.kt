/*
 * Hosts a list screen bound to AnqPeopleViewModel through the main_anq_people layout. The base
 * fragment takes its layout id, binding variable id and view model from the three overrides. The
 * list is set up in lazyLoad rather than at view creation: it gives the RecyclerView a layout
 * manager, turns off its default item animator, then calls loadData.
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
import com.dalmetix.module_main.databinding.MainAnqPeopleBinding
import com.dalmetix.module_main.viewmodel.AnqPeopleViewModel

class AnqPeopleFragment : DXBaseFragment<MainAnqPeopleBinding, AnqPeopleViewModel>() {
    companion object {
        /**
         * Key equal to the full class name,
         * "com.dalmetix.module_main.fragment.anq.AnqPeopleFragment".
         */
        val Arg = AnqPeopleFragment::class.java.name

        @JvmStatic
        fun newInstance() = AnqPeopleFragment()
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_anq_people
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): AnqPeopleViewModel {
        return createViewModel(AnqPeopleViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // initParams reads the fragment's view with !!, so lazyLoad must only run while a view
        // exists, between view creation and view destruction, or it throws.
        initParams()
        loadData()
    }

    // 初始化参数
    private fun initParams() {
        // LinearLayoutManager lays items out vertically by default, and a RecyclerView with no
        // layout manager shows no items, so this must happen before any data arrives.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        BaseRecyclerView.closeDefaultAnimator(
            view!!.findViewById(R.id.recyclerView)
        )
    }

    // 加载数据
    fun loadData() {}

}
