/*
 * Data-binding adapters that let layout attributes drive a SmartRefreshLayout. Two of them wire
 * the refresh and load-more gestures to view-model commands, and one turns both gestures on or off
 * together. The other two push state from the view model back to the layout, to start or finish a
 * refresh or a load-more. Each adapter sets requireAll false, so a layout may bind any subset of
 * the attributes.
 */
package com.zenlelix.dxbase.binding.viewadapter.SmartRefreshLayou;

import androidx.databinding.BindingAdapter;

import com.zenlelix.dxbase.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewAdapter {

    @BindingAdapter(value = {"onRefreshCommnd"}, requireAll = false)
    public static void setRefreshing(SmartRefreshLayout smartRefreshLayout, final BindingCommand onRefreshCommnd) {
        if (smartRefreshLayout != null) {
            // This replaces any earlier refresh listener. The null check on the command runs
            // inside the listener, so the listener is still installed but does nothing when no
            // command is bound.
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                if (onRefreshCommnd != null) {
                    onRefreshCommnd.executeAction();
                }
            });
        }
    }

    @BindingAdapter(value = {"onLoadMoreCommnd"}, requireAll = false)
    public static void setLoadMoreing(SmartRefreshLayout smartRefreshLayout, final BindingCommand onLoadMoreCommnd) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (onLoadMoreCommnd != null) {
                    onLoadMoreCommnd.executeAction();
                }
            });
        }
    }


    /**
     * 是否开启上/下拉
     */
    @BindingAdapter(value = {"enable"}, requireAll = false)
    public static void enable(SmartRefreshLayout smartRefreshLayout, boolean enable) {
        if (smartRefreshLayout != null) {
            // One flag controls both directions, so refresh and load-more cannot be enabled
            // separately through this attribute.
            smartRefreshLayout.setEnableRefresh(enable);
            smartRefreshLayout.setEnableLoadMore(enable);
        }
    }


    /**
     * 下拉/上拉 完成
     *
     * @param isAutoLoadMore     是否开启自动加载下一页
     * @param hasMoreData        还有更多数据
     */
    @BindingAdapter(value = {"autoLoadMore", "hasMoreData", "delay"}, requireAll = false)
    public static void finishLoadMore(SmartRefreshLayout smartRefreshLayout, boolean isAutoLoadMore, boolean hasMoreData, int delay) {
        // Auto load-more comes first: when it is true, hasMoreData and delay are ignored. Because
        // requireAll is false, an unbound delay arrives as 0.
        if (isAutoLoadMore) {
            smartRefreshLayout.autoLoadMore();//自动加载下一页

        } else {
            // Example: with autoLoadMore false, hasMoreData true and delay 300, the current load
            // finishes after 300 ms. With hasMoreData false, the list is marked as having no more
            // data instead.
            if (hasMoreData) {
                smartRefreshLayout.finishLoadMore(delay);//完成
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据

            }
        }
    }

    /**
     * 自动/下拉刷新 (单向)
     *
     * @param isAutoRefresh      是否自动刷新
     */
    @BindingAdapter(value = {"autoRefresh"}, requireAll = false)
    public static void autoRefresh(SmartRefreshLayout smartRefreshLayout, boolean isAutoRefresh) {
        if (smartRefreshLayout != null) {
            // Binding false closes a refresh in progress rather than doing nothing, so setting
            // false after the data arrives ends the refresh.
            if (isAutoRefresh) {
                smartRefreshLayout.autoRefresh();
            } else {
                smartRefreshLayout.finishRefresh();//关闭下拉刷新
            }

        }
    }

}
