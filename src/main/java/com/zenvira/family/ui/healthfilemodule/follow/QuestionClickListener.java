/*
 * Opens QuestionSuccessActivity for the questionnaire row a user taps, copying that row's GaugeID
 * and the fragment's baby id, questionnaire ID and questionnaire name into the intent.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

class QuestionClickListener implements View.OnClickListener {
    final QuestionDetailFragment fragment;

    QuestionClickListener(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view must be a bound child row of a RecyclerView whose item order matches
     * fragment.questions.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), QuestionSuccessActivity.class);
        // The tapped row's own answer: its position in the list indexes the questions.
        fragment.extraId = fragment.questions.get(((RecyclerView) v.getParent()).getChildAdapterPosition(v)).getGaugeID();

        // QuestionSuccessActivity reads GaugeID and babyId as ints and GaugeType as a String, so
        // these extras must keep those types or the reads fall back to 0 and null.
        intent.putExtra("GaugeID", fragment.extraId);
        intent.putExtra("babyId", fragment.babyId);
        intent.putExtra("GaugeType", fragment.questionnaire.getID());
        Log.e("GaugeType", fragment.extraId+"");
        intent.putExtra("question", fragment.questionnaire.getName());
        fragment.startActivity(intent);
        Log.e("questionnaire111111",""+ fragment.questionnaire);
    }
}
