/*
 * Shows one question entry that arrives as a parcelable HotAnqBean under the "detail" extra, which
 * the companion startActivity puts in. onCreate writes the title and answer count into the data
 * binding and copies the entry's id and isLike into the view model, reading both only after
 * super.onCreate returns. onStart gives the recycler view a vertical LinearLayoutManager and
 * switches off its default animator.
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
import com.dalmetix.module_main.bean.HotAnqBean
import com.dalmetix.module_main.databinding.ActivityQnaDetailBinding
import com.dalmetix.module_main.viewmodel.QnaDetailViewModel
import kotlin.jvm.JvmStatic

class QnaDetailActivity : DXBaseActivity<ActivityQnaDetailBinding, QnaDetailViewModel>() {

    companion object {
        @JvmStatic
        open fun startActivity(context: Context, detail : HotAnqBean) {
            val pushIntent = Intent(context, QnaDetailActivity::class.java);
            pushIntent.putExtra("detail", detail);
            context.startActivity(pushIntent);
        }
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_qna_detail;
    }

    override fun getViewModelId(): Int {
        return BR.viewModel;
    }

    override fun getViewModel(): QnaDetailViewModel {
        return createViewModel(QnaDetailViewModel::class.java);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // The key must match the one used in startActivity. If the extra is missing, nothing below
        // runs and the view model's id and isLike are never set.
        val detail = intent.getParcelableExtra<HotAnqBean>("detail");
        if (detail != null) {
            binding?.title?.text = "" + detail.title;
            // For an answerCount of 5, the label reads 答案5个.
            binding?.answerNum?.text = "答案" + detail.answerCount + "个";
            viewModel.id = detail.id;
            viewModel.isLike = detail.isLike;
        }
    }

    override fun onStart() {
        super.onStart()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        BaseRecyclerView.closeDefaultAnimator(findViewById<RecyclerView>(R.id.recyclerView))
    }

}
