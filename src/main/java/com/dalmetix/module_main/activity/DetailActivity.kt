/*
 * News detail screen built on DXBaseActivity: startActivity packs a MatchBean under "news", and
 * onCreate unpacks it, copies its newsId and isLike into DetailModel, and gives the RecyclerView a
 * vertical LinearLayoutManager before passing it to BaseRecyclerView.closeDefaultAnimator.
 */
package com.dalmetix.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlelix.dxbase.activity.DXBaseActivity
import com.dalmetix.common_library.widget.BaseRecyclerView
import com.dalmetix.module_main.BR
import com.dalmetix.module_main.R
import com.dalmetix.module_main.bean.MatchBean
import com.dalmetix.module_main.databinding.MainActivityDetailBinding
import com.dalmetix.module_main.viewmodel.DetailModel

class DetailActivity : DXBaseActivity<MainActivityDetailBinding, DetailModel>() {
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var newsInfo: MatchBean

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int =
        R.layout.main_activity_detail

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): DetailModel = createViewModel(DetailModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry a MatchBean under "news"; a missing extra or an object of another
        // type makes this cast throw.
        newsInfo = intent.getParcelableExtra<Parcelable>("news") as MatchBean
        newsInfo.apply {
            viewModel.newsId = newsId
            viewModel.isLike = isLike
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(this@DetailActivity)
                BaseRecyclerView.closeDefaultAnimator(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, newsInfo: MatchBean) {
            val it = Intent(context, DetailActivity::class.java)
            // Put as a Parcelable, which getParcelableExtra in onCreate reads back.
            it.putExtra("news", newsInfo)
            context.startActivity(it)
        }
    }
}
