/*
 * Posted by initRuler with a 300 ms delay so buildRuler runs after the ScrollView has a measured
 * height.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class HeightRulerBuildTask implements Runnable {
    final EditorHeightActivity activity;

    HeightRulerBuildTask(EditorHeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.buildRuler();
    }
}
