// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which the registry doesn't serve.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view and fills itself with it. A vertical drag that starts where the content
 * can't scroll any further (top: pull down, bottom: pull up) moves the content with half the finger's
 * distance; released at TRIGGER_DP or more it fires refresh (down) or load more (up, when load more is
 * enabled and there is more data). Only one of refresh / load more runs at a time; finish* ends it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** Damped drag distance (dp) at which a release fires the action. */
    public static final int TRIGGER_DP = 30;
    private static final int NONE = 0, DOWN = 1, UP = -1;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, refreshing, loading;
    private final int touchSlop;
    private float downX, downY, startY, offset;
    private int pull = NONE;
    private final Runnable endRefresh = () -> refreshing = false;
    private final Runnable endLoad = () -> loading = false;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    // ---- layout: the content fills this view (less padding and its margins) ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        boolean freeW = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED;
        boolean freeH = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED;
        View c = content();
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        if (c != null && c.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int mw = padW + lp.leftMargin + lp.rightMargin, mh = padH + lp.topMargin + lp.bottomMargin;
            if (freeW || freeH) {
                c.measure(freeW ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : exactly(w - mw),
                        freeH ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : exactly(h - mh));
                if (freeW) w = c.getMeasuredWidth() + mw;
                if (freeH) h = c.getMeasuredHeight() + mh;
            }
            c.measure(exactly(w - mw), exactly(h - mh));
        } else {
            if (freeW) w = padW;
            if (freeH) h = padH;
        }
        setMeasuredDimension(w, h);
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View c = content();
        if (c != null && c.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int x = getPaddingLeft() + lp.leftMargin, y = getPaddingTop() + lp.topMargin;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch: a simple pull at the top / bottom edge of the content ----

    /** Whether the content (a list, a scroll view, a web view, ... inside it) can scroll; text views don't count. */
    private static boolean canScroll(View v, int direction) {
        if (v == null || v.getVisibility() != VISIBLE || v instanceof android.widget.TextView) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScroll(g.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean canPull(int direction) {
        if (refreshing || loading || !isEnabled()) return false;
        if (direction == DOWN) return enableRefresh && !canScroll(content(), -1);
        return enableLoadMore && !noMoreData && !canScroll(content(), 1);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pull = NONE;
                super.dispatchTouchEvent(ev);
                return true;   // keep receiving this gesture, whether or not a child took it
            case MotionEvent.ACTION_MOVE:
                if (pull == NONE) {
                    float dy = ev.getY() - downY, dx = ev.getX() - downX;
                    int dir = dy > 0 ? DOWN : UP;
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && canPull(dir)) {
                        pull = dir;
                        startY = ev.getY();
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);   // the children lose this gesture
                        cancel.recycle();
                    }
                }
                if (pull != NONE) {
                    float d = (ev.getY() - startY) / 2f;
                    offset = pull == DOWN ? Math.max(0f, d) : Math.min(0f, d);
                    View c = content();
                    if (c != null) c.setTranslationY(offset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != NONE) {
                    int dir = pull;
                    boolean fire = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(offset) >= TRIGGER_DP * getResources().getDisplayMetrics().density;
                    pull = NONE;
                    offset = 0f;
                    View c = content();
                    if (c != null) c.setTranslationY(0f);
                    if (fire && canPull(dir)) {
                        if (dir == DOWN) startRefresh(); else startLoadMore();
                    }
                    return true;
                }
                break;
            default:
                if (pull != NONE) return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        removeCallbacks(endRefresh);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        removeCallbacks(endLoad);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    // ---- RefreshLayout ----

    @Override public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; return this; }
    @Override public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; return this; }
    @Override public SmartRefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }
    @Override public SmartRefreshLayout setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; return this; }

    /** Starts a refresh (the listener is called on a later turn of the looper). False if one can't start now. */
    @Override public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        removeCallbacks(endRefresh);
        post(() -> {
            if (refreshing && refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    /** Pull-up animation of autoLoadMore before it loads, in ms. */
    public static final int AUTO_LOAD_MORE_DURATION = 300;

    /**
     * Starts a load more: the listener is called once the footer's pull-up animation has run (a finish during
     * the animation doesn't stop it; running out of data does); false when disabled, busy or out of data.
     */
    @Override public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        removeCallbacks(endLoad);
        postDelayed(() -> {
            loading = !noMoreData;
            if (loading && loadMoreListener != null) loadMoreListener.onLoadMore(this);
        }, AUTO_LOAD_MORE_DURATION);
        return true;
    }

    @Override public SmartRefreshLayout finishRefresh() { return finishRefresh(0, true); }

    /** Ends the refresh now (delayed <= 0) or after delayed ms. Leaves the no-more-data state alone. */
    @Override public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        removeCallbacks(endRefresh);
        if (delayed > 0) postDelayed(endRefresh, delayed); else endRefresh.run();
        return this;
    }

    @Override public SmartRefreshLayout finishLoadMore(int delayed) { return finishLoadMore(delayed, true, false); }

    /** Ends the load more (now or after delayed ms); the no-more-data state becomes noMoreData at once. */
    @Override public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        this.noMoreData = noMoreData;
        removeCallbacks(endLoad);
        if (delayed > 0) postDelayed(endLoad, delayed); else endLoad.run();
        return this;
    }

    @Override public SmartRefreshLayout finishLoadMoreWithNoMoreData() { return finishLoadMore(0, true, true); }
    @Override public boolean isRefreshing() { return refreshing; }
    @Override public boolean isLoading() { return loading; }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View c = content();
        if (c != null) c.setTranslationY(0f);
        pull = NONE;
    }
}
