/*
 * Runnable that calls buildRuler on the given EditorWeightActivity each time it is run.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class DelayedRefreshTask implements Runnable {
    DelayedRefreshTask(EditorWeightActivity activity) {
        this.activity = activity;
    }

    final EditorWeightActivity activity;

    @Override
    public void run() {
        activity.buildRuler();
    }
}
