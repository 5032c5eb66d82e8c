/*
 * Holds the views of one question row, looked up once in the constructor and exposed through
 * getters for QuestionAdapter to fill. It also serves as the row's click handler, forwarding each
 * tap and the row's position to the AnswerItemClickListener it was given at creation.
 */
package com.zenvira.family.ui.main.profile.consultation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private AnswerItemClickListener listener;
    private TextView questionText;
    private TextView doctorNameText;
    private TextView doctorJobText;
    private TextView answerTimeText;

    private TextView heardCountText;
    private ImageView doctorHeadImage;

    public TextView getAnswerTimeText() {
        return answerTimeText;
    }
    public TextView getQuestionText() {
        return questionText;
    }

    public TextView getHeardCountText() {
        return heardCountText;
    }
    public TextView getDoctorNameText() {
        return doctorNameText;
    }
    public TextView getDoctorJobText() {
        return doctorJobText;
    }

    public ImageView getDoctorHeadImage() {
        return doctorHeadImage;
    }


    public QuestionViewHolder(View item, AnswerItemClickListener listener) {
        super(item);
        this.listener = listener;

        questionText= (TextView)item.findViewById(R.id.tv_question);
        doctorNameText = (TextView)item.findViewById(R.id.tv_doctor_name);
        doctorJobText = (TextView)item.findViewById(R.id.tv_doctor_job);
        answerTimeText = (TextView) item.findViewById(R.id.tv_answer_time);
        heardCountText = (TextView)item.findViewById(R.id.tv_heard_count);
        doctorHeadImage =(ImageView)item.findViewById(R.id.iv_doctor_head);
        // The whole row, not a single child view, is the click target.
        item.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // A holder built without a listener ignores taps.
        if(listener != null){
            // The position is read at click time, so it reflects where the row sits now rather
            // than where it was when bound.
            listener.onItemClick(v,getPosition());
        }

    }
}
