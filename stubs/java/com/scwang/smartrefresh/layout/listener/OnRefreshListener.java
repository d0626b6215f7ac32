// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which the registry doesn't serve.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a refresh starts (pull-down released past the trigger, or autoRefresh()). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
