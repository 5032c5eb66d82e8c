/*
 * Holds the three TextViews of one questionnaire row for a RecyclerView and attaches the given
 * click listener to the row's root view.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;

public class QuestionViewHolder extends RecyclerView.ViewHolder {
    private View  rootView;
    public TextView ageText;
    public TextView timeText;
    public TextView completeText;

    public QuestionViewHolder(View v, View.OnClickListener l){
        super(v);
        rootView = v;
        // The listener is set on the whole row, so a tap anywhere on it calls l with the row's
        // root view.
        rootView.setOnClickListener(l);
        ageText = (TextView) rootView.findViewById(R.id.questiondetail_age);
        timeText = (TextView) rootView.findViewById(R.id.questiondetail_time);
        completeText = (TextView) rootView.findViewById(R.id.qusetion_compolete);
    }

    /**
     * The getters return the same objects as the public fields.
     */
    public TextView getAgeText(){
        return ageText;
    }
    public TextView getTimeText(){
        return timeText;
    }
    public TextView getCompleteText(){
        return completeText;
    }
}
