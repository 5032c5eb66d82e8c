/*
 * EditText for use inside a scroll container: while it has focus it asks its ancestors not to
 * intercept touches, so drags scroll the text, not the outer view.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 解决edittext嵌套在scrollview中 滑动冲突的问题
 */
public class InterceptionText extends EditText{
    public InterceptionText(Context context) {
        super(context);
    }

    public InterceptionText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptionText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without focus the parent may still take the gesture, so dragging an unfocused field
        // scrolls the page.
        if(hasFocus())
            getParent().requestDisallowInterceptTouchEvent(true);

        return super.dispatchTouchEvent(ev);
    }
}
