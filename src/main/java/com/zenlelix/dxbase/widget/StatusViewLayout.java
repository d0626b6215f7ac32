/*
 * Hides the page's own children unless the status is CONTENT, and shows the one overlay that
 * matches the status: the spinner for LOADING, the message for ERROR, EMPTY or NO_NETWORK. Both
 * overlays are added in the constructor, before inflation adds the page's children, and
 * onFinishInflate applies the stored status again once those children exist.
 */
package com.zenlelix.dxbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content and shows, by status, a spinner (LOADING), a message (ERROR, EMPTY, NO_NETWORK)
 * or the content (CONTENT).
 */
public class StatusViewLayout extends FrameLayout {
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;
    public static final int CONTENT = 3;
    public static final int NO_NETWORK = 4;

    private final ProgressBar loadingView;
    private final TextView messageView;
    /**
     * Starts as CONTENT, so until setStatus is called the inflated page shows and both overlays
     * stay hidden.
     */
    private int status = CONTENT;

    public StatusViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        messageView = new TextView(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setStatus(status);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The overlays are told apart by identity, so every other child counts as page
            // content, whatever its type.
            if (child != loadingView && child != messageView) {
                child.setVisibility(status == CONTENT ? VISIBLE : GONE);
            }
        }
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        messageView.setVisibility(status == ERROR || status == EMPTY || status == NO_NETWORK ? VISIBLE : GONE);
        // Any other status, including an unknown number, leaves the message empty; an unknown
        // number also hides the content and both overlays.
        messageView.setText(status == ERROR ? "加载失败" : status == EMPTY ? "暂无数据" : status == NO_NETWORK ? "网络不可用" : "");
    }
}
