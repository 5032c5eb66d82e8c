/*
 * Toggles the emotion panel from the emotion button. A second tap closes it, and if the add panel
 * or the keyboard is up, that is closed and the emotion panel opens. When nothing is showing, it
 * opens without refreshing the buttons.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.View;

class EmotionToggleClickListener implements View.OnClickListener {
    final EmotionPanel panel;

    EmotionToggleClickListener(EmotionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Checks run in this order, so when several are true the emotion layout wins, then the add
        // layout, then the keyboard.
        if (panel.emotionLayout.isShown()) {
            panel.hidePanels();
            panel.hideEmotionLayout(true);
            panel. refreshButtons();
        } else if (panel.addLayout.isShown()) {
            panel.hidePanels();
            panel.hideAddLayout(false);
            panel. showEmotionPanel();
            panel. refreshButtons();
        } else if (panel.isKeyboardShown()) {
            panel.hidePanels();
            panel.  showEmotionPanel();
            panel. refreshButtons();
        } else {
            panel.showEmotionPanel();
        }
    }
}
