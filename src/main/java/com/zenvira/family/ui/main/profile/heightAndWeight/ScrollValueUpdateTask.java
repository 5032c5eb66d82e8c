/*
 * Delayed re-read of the ruler's scroll position into the weight text, using the same conversion,
 * so 1234 px shows as 12.3.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class ScrollValueUpdateTask implements Runnable {
    ScrollValueUpdateTask(EditorWeightTouchListener owner) {
        this.owner = owner;
    }

    final EditorWeightTouchListener owner;

    @Override
    public void run() {
        owner.activity.weightValue.setText("" + (int) Math.ceil(owner.activity.ruler.getScrollX() / 10) / 10.0);
    }
}
