/*
 * Copies each rating change onto SubmitEvaluationFragment.replyRating, the bar it is attached to
 * in onCreateView.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.widget.RatingBar;

class ReplyRatingListener implements RatingBar.OnRatingBarChangeListener {

    final SubmitEvaluationFragment fragment;

    ReplyRatingListener(SubmitEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        fragment.replyRating.setRating(rating);
    }
}
