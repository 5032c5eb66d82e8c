/*
 * Copies each rating change onto SubmitEvaluationFragment.serviceRating, the bar it is attached to
 * in onCreateView.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.widget.RatingBar;

class ServiceRatingListener implements RatingBar.OnRatingBarChangeListener {

    final SubmitEvaluationFragment fragment;

    ServiceRatingListener(SubmitEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        fragment.serviceRating.setRating(rating);
    }
}
