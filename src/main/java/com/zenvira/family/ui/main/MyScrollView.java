/*
 * A ScrollView that takes over a touch gesture once it moves vertically past the system touch
 * slop, and reports each scroll change to an optional listener. A down event records the raw start
 * point, and each move event is compared against it in onInterceptTouchEvent. Children keep
 * gestures whose vertical travel stays within the slop, unless ScrollView's own check intercepts
 * them first.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnScrollChangedCallback scrollCallback;

    protected int downY;    //按下时Y坐标
    private int downX;      //按下时X坐标
    /**
     * Slop in pixels from ViewConfiguration, set by every constructor. With a slop of 16, a move
     * from raw Y 300 to 317 is intercepted (17 > 16), while 300 to 316 is not.
     */
    private int touchSlop;  //进行判断是否需要滑动
    public MyScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的坐标
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 垂直移动距离超过touchSlop时拦截事件
                if (Math.abs((int)ev.getRawY() - downY)> touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        // The callback is optional; with none set, scrolling behaves exactly as in ScrollView.
        if (scrollCallback != null) {

            scrollCallback.onScrolled(x, y, oldx, oldy);
        }
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollCallback;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * Implement in the class that wants to listen to scroll changes of this view
     */
    public static interface OnScrollChangedCallback {
        public void onScrolled(int x, int y, int oldx, int oldy);
    }

}
