/*
 * Binds MatchBean news items into cell_all_top rows, each with a title, an update time, an
 * optional first image and HTML content with its img tags removed. Tapping the title or the
 * content opens DetailActivity for that item.
 */
package com.dalmetix.module_main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlelix.dxbase.binding.viewadapter.webview.ViewAdapter;
import com.dalmetix.common_library.adapter.CommonRecyclerAdapter;
import com.dalmetix.common_library.adapter.ViewHolder;
import com.dalmetix.common_library.utils.glide.GlideUtils;
import com.dalmetix.module_main.R;
import com.dalmetix.module_main.activity.DetailActivity;
import com.dalmetix.module_main.bean.MatchBean;

/**
 * 主页的adapter
 */
public class MatchAdapter extends CommonRecyclerAdapter<MatchBean> {
    private Context mCtx;
    private AllMultiTypeSupport typeSupport;

    public MatchAdapter(Context context) {
        super(context);
        this.mCtx = context;
        typeSupport = new AllMultiTypeSupport();
        setLayoutId(R.layout.cell_all_top);
    }

    @Override
    public void convert(ViewHolder holder, int position, MatchBean item) {
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.tv_time)).setText(item.getUpdatedAt());
        ImageView imageView = holder.getView(R.id.main_imageview2);
        // Both an empty string and the literal "[]" mean the item has no images, so the image view
        // is hidden.
        if (TextUtils.equals("[]", item.getNewsImages()) || TextUtils.isEmpty(item.getNewsImages())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // newsImages holds a JSON-style array. For ["a.jpg","b.jpg"], the first comma piece is
            // ["a.jpg", and the text between the opening [" and the last quote is a.jpg, the only
            // image loaded.
            String[] itemimages = item.getNewsImages().split(",");
            String url = itemimages[0].substring(itemimages[0].indexOf("[\"") + 2, itemimages[0].lastIndexOf("\""));
            GlideUtils.loadGifImage(mCtx, imageView, url);
        }
        ((TextView) holder.getView(R.id.tv_content)).setText(Html.fromHtml(ViewAdapter.removeImgTag(item.getContent())));
        // Both listeners pass the bound item.
        holder.getView(R.id.tv_title).setOnClickListener(view -> {
            DetailActivity.startActivity(mCtx, item);
        });
        holder.getView(R.id.tv_content).setOnClickListener(view -> {
            DetailActivity.startActivity(mCtx, item);
        });
    }
}
