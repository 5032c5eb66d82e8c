/*
 * Posted by HeightRulerTouchListener on down and move events. It resets the readout from the
 * current scrollY with the same 0.1 cm formula and logs the offset in centimetres.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.util.Log;

class HeightRulerUpdateTask implements Runnable {
    final HeightRulerTouchListener touchListener;

    HeightRulerUpdateTask(HeightRulerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        touchListener.activity.heightValue.setText("" + (40 + touchListener.activity.ruler.getScrollY() / 10 / 10.0));
        // scrollY 257 gives 25 * 0.1, which is about 2.5 cm above the 40 start.
        Log.e("y", "" + touchListener.activity.ruler.getScrollY() / 10 * 0.1);
    }
}
