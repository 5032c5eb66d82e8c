/*
 * A touch while the share popup is showing sets the bind text to bound, greys the link icon and
 * closes the popup. Returning false lets the touch still reach the view.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.MotionEvent;
import android.view.View;

import com.zenvira.family.R;

class PopupTouchListener implements View.OnTouchListener {
    final DocXqActivity activity;

    PopupTouchListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (activity.sharePopup.isShowing()) {
            activity.bindText.setText("已绑定");
            activity.doctorLinkImage.setImageResource(R.mipmap.link_gray);
            activity.sharePopup.dismiss();
        }
        return false;
    }
}
