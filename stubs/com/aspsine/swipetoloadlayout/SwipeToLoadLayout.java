// Stand-in for the swipetoloadlayout library's SwipeToLoadLayout (not served by a registry): a small
// working replacement. It holds one target child (the app's R.id.swipe_target list), calls the refresh
// listener when the target, scrolled to its top, is pulled down, and the load-more listener when the
// target, scrolled to its end, is pulled up. It draws no header or footer; the target follows the finger.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    /** +1 while pulling down at the top, -1 while pulling up at the end, 0 otherwise. */
    private int pull;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** true starts a refresh and calls the refresh listener; false ends it. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && !loadingMore;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /** true starts loading more and calls the load-more listener; false ends it. */
    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore && !refreshing;
        this.loadingMore = loadingMore;
        if (start && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View target = target();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (target != null) {
            measureChild(target, widthMeasureSpec, heightMeasureSpec);
            width += target.getMeasuredWidth();
            height += target.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return startsPull(event);
    }

    /** Follows a gesture until it turns into a pull at the top or at the end of the target. */
    private boolean startsPull(MotionEvent event) {
        View target = target();
        if (target == null || refreshing || loadingMore) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && onRefreshListener != null && !target.canScrollVertically(-1)) {
                    pull = 1;
                } else if (dy < -touchSlop && onLoadMoreListener != null && !target.canScrollVertically(1)) {
                    pull = -1;
                }
                break;
            default:
                pull = 0;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View target = target();
        if (pull == 0) {
            // The target left this gesture to the layout (e.g. an empty list): watch it for a pull.
            return startsPull(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN && target != null;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(pull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
                target.setTranslationY(0);
                int direction = pull;
                pull = 0;
                if (direction > 0 && dy > touchSlop) {
                    setRefreshing(true);
                } else if (direction < 0 && dy < -touchSlop) {
                    setLoadingMore(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                target.setTranslationY(0);
                pull = 0;
                break;
        }
        return true;
    }
}
