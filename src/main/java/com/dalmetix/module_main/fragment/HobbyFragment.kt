/*
 * Shows the user's hobbies in a three-column grid and opens a HobbyDialogFragment whenever the
 * view model's hobbyStatusLiveData emits true. Hobbies are reloaded through the view model's
 * itemAdapter on every onResume and on every HobbyEvent delivered on the main thread. After each
 * reload, visiable is set to whether the adapter holds anything.
 */
package com.dalmetix.module_main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.zenlelix.dxbase.fragment.DXBaseFragment
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.MainFragmentHobbyBinding
import com.dalmetix.module_main.dlalog.HobbyDialogFragment
import com.dalmetix.module_main.events.HobbyEvent
import com.dalmetix.module_main.viewmodel.HobbyViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HobbyFragment : DXBaseFragment<MainFragmentHobbyBinding, HobbyViewModel>() {
    companion object {
        val Arg = HobbyFragment::class.java.name
        @JvmStatic
        fun newInstance() = HobbyFragment()
    }

    /**
     * Holds only the most recently shown dialog.
     */
    var mHobbyDialog: HobbyDialogFragment? = null

    /**
     * Each call builds a new dialog and overwrites mHobbyDialog, and the dialog cannot be
     * dismissed by an outside touch or by cancelling.
     */
    private fun showDialog() {
        mHobbyDialog = HobbyDialogFragment()
        mHobbyDialog?.setCanceledOnTouchOutside(false)
        mHobbyDialog?.isCancelable = false
        mHobbyDialog?.show(childFragmentManager, "HobbyDialogFragment")
    }
    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.main_fragment_hobby

    override fun getViewModelId(): Int = BR.viewModel
    override fun getViewModel(): HobbyViewModel {
        return createViewModel(HobbyViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // false value does nothing, and nothing is observed if the LiveData is null.
        getViewModel().hobbyStatusLiveData?.observe(viewLifecycleOwner, Observer {
            if (it) {
                showDialog()
            }
        })
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
    }

    override fun onResume() {
        super.onResume()
        getHobbies()
    }

    /**
     * itemAdapter must be non-null here, because the isEmpty check uses !! and would throw. An
     * empty adapter sets visiable to false, and any other state sets it to true.
     */
    fun getHobbies() {
        viewModel.itemAdapter?.getHobbies()
        if (viewModel.itemAdapter!!.isEmpty()) {
            viewModel.visiable.set(false)
        } else {
            viewModel.visiable.set(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHobbyEvent(event: HobbyEvent) {
        getHobbies()
    }

    override fun isEventbusRegistered(): Boolean {
        return true
    }
}
