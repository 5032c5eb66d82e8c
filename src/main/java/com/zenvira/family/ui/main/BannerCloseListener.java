/*
 * Click handler that hides MainActivity's activityContainer with GONE, so it also stops taking
 * layout space.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class BannerCloseListener implements View.OnClickListener {
    final MainActivity activity;
    BannerCloseListener(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.activityContainer.setVisibility(View.GONE);
    }
}
