package com.zenvira.family.ui.main.profile.photoPreview;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvira.family.ui.main.profile.MyGridView;

/**
 * The image grid that sits inside scrolling lists: MyGridView, which measures every row.
 */
public class NoScrollGridView extends MyGridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
