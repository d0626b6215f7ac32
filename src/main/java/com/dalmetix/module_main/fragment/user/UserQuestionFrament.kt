/*
 * Shows one user's questions list, bound to UserQuestionViewModel through user_frament_fragment.
 * The user and an isQuestion flag travel in the fragment's arguments. Each time the view is
 * created, onViewCreated copies them into the view model. lazyLoad then configures the
 * RecyclerView the same way as the anq fragments.
 */
package com.dalmetix.module_main.fragment.user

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
import com.dalmetix.module_main.bean.UserInfoBean
import com.dalmetix.module_main.databinding.UserFramentFragmentBinding
import com.dalmetix.module_main.viewmodel.UserQuestionViewModel

/**
 * @Description    用户提问
 */
class UserQuestionFrament() : DXBaseFragment<UserFramentFragmentBinding, UserQuestionViewModel>() {
    // Both values are kept in the arguments, so a fragment the system recreates still has them.
    constructor(userInfo: UserInfoBean, isQuestion: Boolean = true) : this() {
        // The flag is stored under Arg plus ".isQuestion", so it cannot collide with the parcel
        // kept under Arg itself.
        arguments = Bundle().apply { putParcelable(Arg, userInfo); putBoolean("$Arg.isQuestion", isQuestion) }
    }

    /**
     * Throws if the fragment was made with the no-argument constructor and no arguments were set,
     * because requireArguments needs a bundle and !! needs a parcel under Arg.
     */
    val userInfo: UserInfoBean get() = requireArguments().getParcelable(Arg)!!
    /**
     * Defaults to true when the flag is absent, matching the constructor's default.
     */
    val isQuestion: Boolean get() = requireArguments().getBoolean("$Arg.isQuestion", true)

    companion object {
        /**
         * Key equal to the full class name,
         * "com.dalmetix.module_main.fragment.user.UserQuestionFrament".
         */
        val Arg = UserQuestionFrament::class.java.name

        @JvmStatic
        fun newInstance(userInfo: UserInfoBean,isQuestion:Boolean) = UserQuestionFrament(userInfo,isQuestion)
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.user_frament_fragment
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): UserQuestionViewModel {
        return createViewModel(UserQuestionViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated fragment refills the view model from
        // its arguments.
        viewModel.id = userInfo.userId
        viewModel.isQuestion = isQuestion
    }

    override fun lazyLoad() {
        super.lazyLoad()

        initParams()
        loadData()
    }

    // 初始化参数
    private fun initParams() {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        BaseRecyclerView.closeDefaultAnimator(
            view!!.findViewById(R.id.recyclerView)
        )
    }

    // 加载数据
    fun loadData() {}
}
