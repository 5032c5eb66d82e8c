/*
 * Holds the views of one answer row, looked up once by id so binding code can reach them through
 * the getters. Taps on the whole row are forwarded to an AnswerItemClickListener along with the
 * row's current adapter position.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zenvira.family.R;

public class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvQuestion;
        private TextView tvDoctorName;
        private TextView tvAnswerTime;
        private TextView tvHeardCount;
        private TextView tvAnswerStatus;

        private GridView gridView;

        public GridView getGridView() {
            return gridView;
        }
        public TextView getTvAnswerStatus() {
            return tvAnswerStatus;
        }
        public TextView getTvAnswerTime() {
            return tvAnswerTime;
        }

        public TextView getTvQuestion() {
            return tvQuestion;
        }

    public TextView getTvHeardCount() {
        return tvHeardCount;
    }

    /**
     * May be null, in which case row taps do nothing.
     */
    private AnswerItemClickListener clickListener;

        public AnswerViewHolder(View itemView, AnswerItemClickListener clickListener) {
                super(itemView);
                this.clickListener=clickListener;

                tvQuestion=(TextView)itemView.findViewById(R.id.tv_question);
                tvDoctorName=(TextView)itemView.findViewById(R.id.tv_doctor_name);
                tvAnswerTime=(TextView)itemView.findViewById(R.id.tv_answer_time);
                tvHeardCount=(TextView)itemView.findViewById(R.id.tv_heard_count);
                tvAnswerStatus=(TextView)itemView.findViewById(R.id.tv_answer_status);
                gridView = (GridView)itemView.findViewById(R.id.gridview);


                // Registers this holder as the item view's click handler, so onClick below
                // receives every tap on the row.
                itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
               if(clickListener!= null)
               {
                      // The position is read when the tap happens, not stored at bind time, so it
                      // stays correct after rows move.
                      clickListener.onItemClick(v, getPosition());
              }
        }
 }
