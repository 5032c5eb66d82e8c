/*
 * Tracks the fragment back stack of the host activity: after each change, isOnSecondStep becomes
 * true only when exactly two entries are stacked, and back presses then ask for confirmation.
 */
package com.zenvira.family.ui.consulting;

import android.support.v4.app.FragmentManager;
import android.util.Log;

class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    final ConsultingActivity activity;

    BackStackListener(ConsultingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        int count = activity.getSupportFragmentManager().getBackStackEntryCount();
        activity.isOnSecondStep = (count == 2);
        Log.d("onBackStackChanged", "count: " + count);
    }
}
