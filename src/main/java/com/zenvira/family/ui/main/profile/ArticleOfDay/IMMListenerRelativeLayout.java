package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The article screen's root: tells its listener when the soft keyboard opens or closes, seen as
 * the window resizing the layout's height.
 */
public class IMMListenerRelativeLayout extends RelativeLayout {
    private OnKeyboardStateListener listener;

    public IMMListenerRelativeLayout(Context context) {
        super(context);
    }

    public IMMListenerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardStateListener(OnKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener == null || oldh == 0 || w != oldw) {
            return;
        }
        if (h < oldh) {
            listener.onKeyboardShow();
        } else if (h > oldh) {
            listener.onKeyboardHide();
        }
    }

    public interface OnKeyboardStateListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
