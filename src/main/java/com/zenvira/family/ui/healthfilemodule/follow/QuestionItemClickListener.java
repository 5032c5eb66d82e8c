/*
 * Turns a grid tap into a QuestionDetailFragment for the questionnaire at that position, passing
 * it the questionnaire, the baby id and the name through its arguments.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.R;
import com.zenvira.family.model.Questionnaire;

class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    final QuestionnaireGridFragment fragment;

    QuestionItemClickListener(QuestionnaireGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuestionDetailFragment detailFragment = new QuestionDetailFragment();
        Bundle bundle = new Bundle();
        // The position indexes fragment.questions, so the grid adapter must list items in that
        // same order, as toMapList does.
        Questionnaire questionnaire = fragment.questions.get(position);
        Log.e("entity","==="+ fragment.questions.get(position));
        bundle.putSerializable("question", questionnaire);
        bundle.putInt("BabyID", fragment.babyId);
        bundle.putString("name", fragment.name);
        detailFragment.setArguments(bundle);
        // The detail replaces whatever is in R.id.frameLayout, and addToBackStack lets Back bring
        // the grid back.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, detailFragment).addToBackStack(null).commit();
    }
}
