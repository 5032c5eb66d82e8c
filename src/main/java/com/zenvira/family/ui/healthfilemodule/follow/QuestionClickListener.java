package com.zenvira.family.ui.healthfilemodule.follow;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zenvira.family.model.QuestionEntity;

/**
 * Opens QuestionSuccessActivity for the fragment's questionnaire.
 */
class QuestionClickListener implements View.OnClickListener {
    final QuestionDetailFragment fragment;

    QuestionClickListener(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), QuestionSuccessActivity.class);
        // extraId is overwritten on each pass, so it ends with the last question's GaugeID. An
        // empty list leaves the previous value.
        for (QuestionEntity question : fragment.questions) {
            int iD = question.getGaugeID();
           fragment.extraId =  iD ;

            Log.e("ceshiceshi", fragment.extraId +"");
        }

        // These keys must match the ones read in QuestionSuccessActivity.onCreate.
        intent.putExtra("GaugeID", fragment.extraId);
        intent.putExtra("babyId", fragment.babyId);
        intent.putExtra("GaugeType", fragment.questionnaire.getID());
        Log.e("GaugeType", fragment.extraId+"");
        intent.putExtra("question", fragment.questionnaire.getName());
        fragment.startActivity(intent);
        Log.e("questionnaire111111",""+ fragment.questionnaire);
    }
}
