/*
 * Posted by EditorHeightActivity.onCreate with a 400 ms delay; calls scrollToHeight to move the
 * ruler to the starting height.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class EditorHeightScrollTask implements Runnable {
    final EditorHeightActivity activity;

    EditorHeightScrollTask(EditorHeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollToHeight();
    }
}
