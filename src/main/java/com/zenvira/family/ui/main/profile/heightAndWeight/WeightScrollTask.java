/*
 * Posted by EditorWeightActivity.onCreate with a 400 ms delay; calls scrollToWeight to move the
 * ruler to the starting weight.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class WeightScrollTask implements Runnable {
    final EditorWeightActivity activity;

    WeightScrollTask(EditorWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollToWeight();
    }
}
