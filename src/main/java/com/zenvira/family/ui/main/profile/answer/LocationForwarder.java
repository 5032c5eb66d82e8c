/*
 * Writes location results into AnswerFragment's fields. Each extract method stores its coordinate
 * on the fragment and returns it. setLocating copies its flag into locationReady, which
 * SortItemClickListener checks before a distance-sorted load.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.location.Location;

import com.zenvira.family.ui.main.profile.LocationHelper;

/**
 * 定位功能转发器
 */
class LocationForwarder implements LocationHelper.LocationCallback {

    final AnswerFragment fragment;

    LocationForwarder(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public double extractLatitude(Location location) {
        return fragment.latitude = location.getLatitude();
    }

    @Override
    public double extractLongitude(Location location) {
        return fragment.longitude = location.getLongitude();
    }

    @Override
    public void setLocating(boolean locating) {
        fragment.locationReady = locating;
    }
}
