/*
 * Dismisses the photo popup when a touch is released above the top of its pop_layout panel. For
 * example, a release at y 200 with the panel top at 600 dismisses it. Returning true consumes
 * every touch on the content view.
 */
package com.zenvira.family.ui.main.profile;

import android.view.MotionEvent;
import android.view.View;

import com.zenvira.family.R;

class PopupTouchDismissListener implements View.OnTouchListener {

    final PhotoPopupWindow popup;

    PopupTouchDismissListener(PhotoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = popup.contentView.findViewById(R.id.pop_layout).getTop();// 获取pop_layout的顶部位置的坐标
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) { // 点击动作后位置
            if (y < height) {// 当点击位置高于pop_layout的顶部距离时，
                popup.dismiss(); // PopUpWindow隐藏掉。
            }
        }
        return true;
    }
}
