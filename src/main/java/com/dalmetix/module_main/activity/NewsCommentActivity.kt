/*
 * Shows the comments for one news item. The static starter puts the news id into the "newsId"
 * extra, and onCreate copies it into the view model. onCreate also gives the recycler view a
 * linear layout manager and passes it to BaseRecyclerView.closeDefaultAnimator.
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
import com.dalmetix.module_main.databinding.ActivityNewsCommentBinding
import com.dalmetix.module_main.viewmodel.NewsCommentViewModel

class NewsCommentActivity : DXBaseActivity<ActivityNewsCommentBinding, NewsCommentViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context,newsId:String){
            val intent = Intent(context, NewsCommentActivity::class.java)
            // This key must match the one read in onCreate; a mismatch leaves the view model's
            // newsId unchanged.
            intent.putExtra("newsId",newsId)
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_news_comment
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): NewsCommentViewModel {
        return createViewModel(NewsCommentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, newsId keeps its default.
        intent.getStringExtra("newsId")?.let {
            // The id is assigned after super.onCreate has returned, so the base activity's setup
            // has finished before it is set.
            viewModel.newsId = it
        }
        // A LinearLayoutManager built with only a context lays items out vertically.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        BaseRecyclerView.closeDefaultAnimator(findViewById<RecyclerView>(R.id.recyclerView))
    }
}
