/*
 * Dismisses the DoctorPopupWindow when a touch is released outside the gridview's bounds. Top and
 * bottom come from the popup's content view and left and right from the touched view, and both are
 * compared with the event's coordinates. Every event returns true, so the touched view consumes
 * it.
 */
package com.zenvira.family.ui.main;

import android.view.MotionEvent;
import android.view.View;

import com.zenvira.family.R;

/**
 * 点击弹出框外面，弹出框消失
 */

class OutsideTouchListener implements View.OnTouchListener{

    final DoctorPopupWindow dialog;
    OutsideTouchListener(DoctorPopupWindow d)
    {
        dialog = d;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int h = dialog.contentView.findViewById(R.id.gridview).getTop();
        int bottom = dialog.contentView.findViewById(R.id.gridview).getBottom();
        int left = v.findViewById(R.id.gridview).getLeft();
        int right = v.findViewById(R.id.gridview).getRight();
        int y = (int) event.getY();
        int x = (int) event.getX();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < h || y > bottom || x < left || x > right) {
                dialog.dismiss();
            }
        }
        return true;
    }
}
