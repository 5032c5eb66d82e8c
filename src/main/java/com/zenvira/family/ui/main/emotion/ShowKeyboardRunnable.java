/*
 * When run, asks the panel's InputMethodManager to show the soft keyboard for its edit text, with
 * no flags.
 */
package com.zenvira.family.ui.main.emotion;

class ShowKeyboardRunnable implements Runnable {
    final EmotionPanel panel;

    ShowKeyboardRunnable(EmotionPanel emotionPanel) {
        panel = emotionPanel;
    }

    @Override
    public void run() {
        panel.inputMethodManager.showSoftInput(panel.editText, 0);
    }
}
