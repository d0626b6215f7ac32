/*
 * Comment list screen: the layout, the binding variable BR.viewModel and CommentViewModel are
 * supplied to DXBaseActivity through the three overrides, and onCreate then hands the item id from
 * the launch intent to the view model and sets up the RecyclerView. startActivity is the matching
 * launcher that puts the id under the same "id" key.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.dalmetix.common_library.widget.BaseRecyclerView
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.databinding.ActivityCommentBinding
import com.dalmetix.module_main.viewmodel.CommentViewModel

class CommentActivity : DXBaseActivity<ActivityCommentBinding, CommentViewModel>() {

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int = R.layout.activity_comment

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): CommentViewModel = createViewModel(CommentViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which is passed on to the view model as the id.
        val id = intent.getIntExtra("id", 0)
        viewModel.id = id
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CommentActivity)
            BaseRecyclerView.closeDefaultAnimator(this)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, id: Int) {
            val it = Intent(context, CommentActivity::class.java)
            it.putExtra("id", id)
            context.startActivity(it)
        }
    }
}
