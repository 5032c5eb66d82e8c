package com.zenvira.family.ui.main.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The profile card's container (R.id.container); ProfileFragment hands its touches to the baby pager.
 */
public class myLayout extends RelativeLayout {

    public myLayout(Context context) {
        super(context);
    }

    public myLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
