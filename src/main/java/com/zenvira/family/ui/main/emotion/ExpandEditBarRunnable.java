/*
 * When run, gives the panel's edit bar layout a weight of 1 by changing its existing LayoutParams,
 * so it takes effect on the next layout pass.
 */
package com.zenvira.family.ui.main.emotion;

import android.widget.LinearLayout;

class ExpandEditBarRunnable implements Runnable {
    final EmotionPanel panel;

    ExpandEditBarRunnable(EmotionPanel emotionPanel) {
        panel = emotionPanel;
    }

    @Override
    public void run() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panel.editBarLayout.getLayoutParams();
        layoutParams.weight = 1.0f;
    }
}
