/*
 * Draws a row of page-indicator dots. setCount rebuilds the row with one dot per page, and
 * setSelected moves the highlight image from one dot to another. Dot size and gap are fixed in dp
 * and turned into pixels once, at construction, using the display density. The dots list mirrors
 * the child views one to one.
 */
package com.zenvira.family.ui.main.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvira.family.R;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout {

    private ArrayList<View> dots;
    /**
     * These are dp values; changing them after construction has no effect, because the pixel sizes
     * are computed once in the constructor.
     */
    private int dotSizeDp = 6;
    private int marginDp = 15;
    private int dotSizePx;
    private int marginPx;
    private Context context;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        dotSizePx = dpToPx(context, dotSizeDp);
        marginPx = dpToPx(context, marginDp);
    }

    public void setCount(int count) {
        this.dots = new ArrayList<View>();
        // Resetting both the list and the child views lets setCount run again without stacking old
        // dots.
        this.removeAllViews();

        for (int i = 0; i < count; i++) {

            View dot = new View(this.context);

            LinearLayout.LayoutParams lp = new LayoutParams(dotSizePx, dotSizePx);
            // The first dot gets no left margin, so the row spans count*size + (count-1)*margin.
            // At density 2.0, three 12 px dots with two 30 px gaps take 96 px.
            if (i != 0) {
                lp.leftMargin = marginPx;
            }
            dot.setLayoutParams(lp);
            // Dot 0 starts highlighted, which matches the 0 that EmotionPageChangeListener starts
            // its last page at.
            if (i == 0) {
                dot.setBackgroundResource(R.mipmap.yuan1);
            } else {
                dot.setBackgroundResource(R.mipmap.yuan2);
            }
            dots.add(dot);
            this.addView(dot);
        }
    }

    /**
     * setCount must have run first, and both positions must be below its count or get throws.
     * A negative position falls back to dot 0, and a negative lastPosition leaves no other dot to clear.
     */
    public void setSelected(int lastPosition, int position) {
        if (position < 0) {
            position = 0;
        }
        if (lastPosition < 0) {
            lastPosition = position;
        }

        View last = this.dots.get(lastPosition);
        View current = this.dots.get(position);
        // Order matters when lastPosition equals position: clearing first and highlighting second
        // leaves that dot highlighted.
        last.setBackgroundResource(R.mipmap.yuan2);
        current.setBackgroundResource(R.mipmap.yuan1);

    }

    public static int dpToPx(Context context, float dps) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 15 dp at density 1.5 is 22.5 +
        // 0.5, giving 23.
        return (int) (dps * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
