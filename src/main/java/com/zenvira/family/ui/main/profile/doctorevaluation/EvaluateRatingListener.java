/*
 * Copies each rating change onto SubmitEvaluationFragment.evaluateRating, the bar it is attached
 * to in onCreateView.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.widget.RatingBar;

class EvaluateRatingListener implements RatingBar.OnRatingBarChangeListener {

    final SubmitEvaluationFragment fragment;

    EvaluateRatingListener(SubmitEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        fragment.evaluateRating.setRating(rating);
    }
}
