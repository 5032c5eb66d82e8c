/*
 * When its delay ends, calls restoreEditBar on the EmotionPanel behind the touch listener that
 * posted it.
 */
package com.zenvira.family.ui.main.emotion;

class HidePopupRunnable implements Runnable {
    final EmojiTouchListener touchListener;

    HidePopupRunnable(EmojiTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        touchListener.outer.restoreEditBar();
    }
}
