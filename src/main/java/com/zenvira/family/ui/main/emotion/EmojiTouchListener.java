/*
 * When a finger lifts and the emotion view or the edit bar is showing, hides the panel, sets both
 * shown flags, and schedules restoreEditBar 200 ms later.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.MotionEvent;
import android.view.View;

class EmojiTouchListener implements View.OnTouchListener {

    final EmotionPanel outer;

    EmojiTouchListener(EmotionPanel outer) {
        this.outer = outer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (outer.emotionView.isShown() || outer.editBarView.isShown()) {
                outer.hidePanel();

                outer.setEmotionShown(true);
                outer.setEditBarShown(true);

                // 延迟执行EditBar更新
                outer.contentView.postDelayed(new HidePopupRunnable(this), 200);
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }

}
