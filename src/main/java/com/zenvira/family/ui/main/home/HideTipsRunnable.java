/*
 * Posted by TipsResponseCallback after a Volley error; it hides the tip bar and stops the refresh
 * spinner.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class HideTipsRunnable implements Runnable {
    final TipsResponseCallback owner;

    HideTipsRunnable(TipsResponseCallback callback) {

        this.owner=callback;
    }

    @Override
    public void run() {
        // GONE, so the layout takes no space.
        this.owner.owner.tipsLayout.setVisibility(View.GONE);
        // Reaches the fragment through the callback's own owner, so it always acts on the fragment
        // that sent the request.
        this.owner.owner.swipeLayout.setRefreshing(false);
    }
}
