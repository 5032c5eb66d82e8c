/*
 * Refreshes the height readout from the ruler's scroll offset on every touch event. It also
 * schedules an 800 ms delayed refresh, so the text catches up with scrolling that continues after
 * the event. Returning false leaves the touch to the ScrollView, which still performs the scroll.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class HeightRulerTouchListener implements View.OnTouchListener {
    final EditorHeightActivity activity;

    HeightRulerTouchListener(EditorHeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int touchAction = motionEvent.getAction();

        // scrollY / 10 is integer division, so the value moves in 0.1 cm steps. Example: scrollY
        // 257 gives 25 / 10.0 = 2.5, so the readout is 42.5.
        activity.heightValue.setText("" + (40 + activity.ruler.getScrollY() / 10 / 10.0));
        // Every down or move event posts its own update task, so several can be pending at once;
        // lifting the finger posts the log task instead.
        switch (touchAction) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                new Handler().postDelayed(new HeightRulerUpdateTask(this), 800);
                break;

            case MotionEvent.ACTION_UP:
                new Handler().postDelayed(new HeightRulerScrollLogTask(this), 800);
                break;

            default:
                break;
        }
        return false;
    }
}
