/*
 * Hosts the hot list, bound to HotAnqViewModel through the main_hot_anq layout. Unlike its
 * siblings, it does not override onViewCreated. All list setup happens in lazyLoad, where the
 * RecyclerView gets a vertical layout and loses its default animator.
 */
package com.dalmetix.module_main.fragment.anq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlelix.dxbase.fragment.DXBaseFragment
import com.dalmetix.common_library.widget.BaseRecyclerView
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainHotAnqBinding
import com.dalmetix.module_main.viewmodel.HotAnqViewModel

class HotAnqFragment : DXBaseFragment<MainHotAnqBinding, HotAnqViewModel>() {
    companion object {
        /**
         * Key equal to the full class name, "com.dalmetix.module_main.fragment.anq.HotAnqFragment".
         */
        val Arg = HotAnqFragment::class.java.name

        @JvmStatic
        fun newInstance() = HotAnqFragment()
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_hot_anq
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): HotAnqViewModel {
        return createViewModel(HotAnqViewModel::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Runs whenever the base class calls lazyLoad, so initParams needs the view to exist by
        // then.
        initParams()
        loadData()
    }

    // 初始化参数
    private fun initParams() {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        // Item change animations are switched off here via the shared BaseRecyclerView helper.
        BaseRecyclerView.closeDefaultAnimator(
            view!!.findViewById(R.id.recyclerView)
        )
    }

    /**
     * No body yet; the list's content comes from nothing in this class.
     */
    fun loadData() {}
}
