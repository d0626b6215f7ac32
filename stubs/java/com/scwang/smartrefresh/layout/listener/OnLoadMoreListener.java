// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which the registry doesn't serve.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a load-more starts (pull-up at the bottom released past the trigger, or autoLoadMore()). */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
