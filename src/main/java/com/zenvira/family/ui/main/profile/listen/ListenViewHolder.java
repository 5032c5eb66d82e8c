/*
 * Holds the six views of one listen row and forwards a tap on the row to an
 * AnswerItemClickListener. The constructor looks up the views once and registers the holder as the
 * row's click listener. ListenAdapter reads the views through the getters when binding.
 */
package com.zenvira.family.ui.main.profile.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

/**
 * 我的偷听
 */

public class ListenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private TextView questionText;
    private TextView doctorNameText;
    private TextView doctorJobText;

    private TextView answerTimeText;
    private TextView heardCountText;
    private ImageView headImage;


    /**
     * Fixed at construction; when it is null, taps are ignored.
     */
    private AnswerItemClickListener clickListener;

    public TextView getAnswerTimeView() {
        return answerTimeText;
    }
    public TextView getQuestionView() {
        return questionText;
    }
    public TextView getHeardCountView() {
        return heardCountText;
    }
    public TextView getDoctorNameView() {
        return doctorNameText;
    }
    public TextView getDoctorJobView() {
        return doctorJobText;
    }
    public ImageView getHeadImageView() {
        return headImage;
    }


    public ListenViewHolder(View itemView,AnswerItemClickListener clickListener) {
        super(itemView);
        this.clickListener=clickListener;

        questionText=(TextView)itemView.findViewById(R.id.tv_question);
        doctorNameText=(TextView)itemView.findViewById(R.id.tv_doctor_name);
        doctorJobText=(TextView)itemView.findViewById(R.id.tv_doctor_job);
        answerTimeText=(TextView)itemView.findViewById(R.id.tv_answer_time);
        heardCountText=(TextView)itemView.findViewById(R.id.tv_heard_count);

        headImage=(ImageView)itemView.findViewById(R.id.iv_doctor_head);

        // The whole row is clickable, not just one child view.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(clickListener!=null){
            // getPosition gives this holder's current position, which ListenFragment uses as the
            // index into its list.
            clickListener.onItemClick(v,getPosition());
        }
    }
}
