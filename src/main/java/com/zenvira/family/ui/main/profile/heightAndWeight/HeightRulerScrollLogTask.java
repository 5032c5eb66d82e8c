/*
 * Runs 800 ms after the finger lifts from the height ruler. It recomputes the readout from the
 * scroll offset at that moment, which a fling may have moved further, and logs the raw scrollY at
 * error level.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.util.Log;

class HeightRulerScrollLogTask implements Runnable {
    final HeightRulerTouchListener touchListener;

    HeightRulerScrollLogTask(HeightRulerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        touchListener.activity.heightValue.setText("" + (40 + touchListener.activity.ruler.getScrollY() / 10 / 10.0));
        Log.e("y", "" + touchListener.activity.ruler.getScrollY());
    }
}
