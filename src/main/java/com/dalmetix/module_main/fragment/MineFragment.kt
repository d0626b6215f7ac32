package com.dalmetix.module_main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlelix.dxbase.fragment.DXBaseFragment
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainMineFragmentBinding
import com.dalmetix.module_main.viewmodel.MineModel

/**
 * The "mine" tab: the user's name, description and avatar, and the rows to the profile, feedback,
 * notifications, privacy policy and settings (all bound to MineModel).
 */
class MineFragment : DXBaseFragment<MainMineFragmentBinding, MineModel>() {
    companion object {
        @JvmStatic
        fun newInstance() = MineFragment()
    }

    override fun getContentViewLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.main_mine_fragment

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): MineModel = createViewModel(MineModel::class.java)
}
