/*
 * Posted after a remind reply to show the tip bar again, undoing a GONE set by HideTipsRunnable.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class ShowTipsRunnable implements Runnable {
    final TipsResponseCallback owner;

    ShowTipsRunnable(TipsResponseCallback callback) {

        this.owner=callback;
    }

    @Override
    public void run() {
        this.owner.owner.tipsLayout.setVisibility(View.VISIBLE);
    }
}
