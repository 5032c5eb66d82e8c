/*
 * Keeps EditorWeightActivity's weight text in step with the scroll position of its ruler during a
 * touch gesture.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class EditorWeightTouchListener implements View.OnTouchListener {
    EditorWeightTouchListener(EditorWeightActivity activity) {
        this.activity = activity;
    }

    final EditorWeightActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // On finger lift, another read is scheduled a second later, so a position that
                // changes after the lift still reaches the text.
                Handler handler = new Handler();
                handler.postDelayed(new ScrollValueUpdateTask(this), 1000);
                break;
        }
        // Runs on every event. Because getScrollX is an int, 1234 becomes 123 after /10 and is
        // shown as 12.3. Returning false leaves the ruler to scroll.
        activity.weightValue.setText("" + (int) Math.ceil(activity.ruler.getScrollX() / 10) / 10.0);
        return false;
    }
}
