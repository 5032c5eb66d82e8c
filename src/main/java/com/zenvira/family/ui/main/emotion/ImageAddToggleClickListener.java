/*
 * Toggles the image-add panel from the add button, mirroring the emotion toggle. A second tap
 * closes it, and if the emotion panel or the keyboard is up, that is closed and the add panel
 * opens. When nothing is showing, it opens without refreshing the buttons.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.View;

class ImageAddToggleClickListener implements View.OnClickListener {
    final EmotionPanel panel;

    ImageAddToggleClickListener(EmotionPanel emotionPanel) {
        panel = emotionPanel;
    }

    @Override
    public void onClick(View v) {
        // The add layout is checked first, then the emotion layout, then the keyboard.
        if (panel.addLayout.isShown()) {
            panel.hidePanels();
            panel.hideAddLayout(true);
            panel.refreshButtons();
        } else if (panel.emotionLayout.isShown()) {
            panel.hidePanels();
            panel.hideEmotionLayout(false);
            panel.showAddPanel();
            panel.refreshButtons();
        } else if (panel.isKeyboardShown()) {
            panel.hidePanels();
            panel.showAddPanel();
            panel.refreshButtons();
        } else {
            panel.showAddPanel();
        }
    }
}
