/*
 * Bridges location updates to the doctor list fragment. Each extract call stores its coordinate on
 * the fragment, where the doctor loads read it, and returns the same value. The locating flag is
 * written into the fragment's isLoadingMore field.
 */
package com.zenvira.family.ui.main.profile;

import android.location.Location;
import android.util.Log;

class LocationUpdateListener implements LocationHelper.LocationCallback {

    final DoctorListFragment fragment;

    LocationUpdateListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public double extractLatitude(Location location) {
        fragment.latitude = location.getLatitude();
        Log.d("==latitude=====", "" + fragment.latitude);
        return fragment.latitude;
    }

    @Override
    public double extractLongitude(Location location) {
        fragment.longitude = location.getLongitude();
        Log.d("==longitude=====", "" + fragment.longitude);
        return fragment.longitude;
    }

    @Override
    public void setLocating(boolean locating) {
        fragment.isLoadingMore = locating;
    }
}
