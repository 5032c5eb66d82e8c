/*
 * Forwards each touch on the bound view to ProfileFragment's baby pager, so swipes on that view
 * move the pager.
 */
package com.zenvira.family.ui.main.profile;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ViewPagerTouchListener implements View.OnTouchListener {
    final ProfileFragment fragment;

    ViewPagerTouchListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touch counts as consumed only if the pager handled it; that result is also logged.
        boolean handled = fragment.babyPager.dispatchTouchEvent(event);
        Log.d("MyProfileFragment", handled + "");
        return handled;
    }
}
