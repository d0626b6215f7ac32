/*
 * Lets home rows use different layouts. getItemViewType returns the layout id that
 * HomeMultiTypeSupport picks for the item, and onCreateViewHolder inflates that id, so the base
 * class's single layout id is not used. convert is empty, so rows show the layout as inflated.
 */
package com.dalmetix.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalmetix.common_library.adapter.CommonRecyclerAdapter;
import com.dalmetix.common_library.adapter.ViewHolder;
import com.dalmetix.module_main.bean.HomeItemBean;

/**
 * Home rows; each row's layout is chosen by HomeMultiTypeSupport from the row's type.
 */
public class HomeItemAdapter extends CommonRecyclerAdapter<HomeItemBean> {
    private final HomeMultiTypeSupport typeSupport = new HomeMultiTypeSupport();

    public HomeItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout id itself, so rows with the same layout share recycled
        // holders.
        return typeSupport.getLayoutId(getList().get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void convert(ViewHolder holder, int position, HomeItemBean item) {
    }
}
