/*
 * Feeds a list of AnswerInfo records into RecyclerView rows inflated from
 * recycler_view_answer_item. onCreateViewHolder hands off to createAnswerViewHolder, which passes
 * the current click listener into each new AnswerViewHolder. onBindViewHolder then fills that
 * holder from the record at the same position. The listener is captured when a holder is created,
 * so setClickListener must run before the first rows are made; holders built earlier keep the
 * listener they were given. The list is kept by reference, so the row count and contents follow
 * the caller's list.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter {
    private List<AnswerInfo> answers;
    private AnswerItemClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createAnswerViewHolder is the only holder factory this adapter
        // uses.
        bindAnswerViewHolder((AnswerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAnswerViewHolder(parent, viewType);
    }

    public AnswerAdapter(List<AnswerInfo> answers){
        this.answers = answers;
    }

    public AnswerViewHolder createAnswerViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_answer_item, parent, false);
        AnswerViewHolder viewHolder = new AnswerViewHolder(itemView, clickListener);
        return viewHolder;
    }

    public void bindAnswerViewHolder(AnswerViewHolder holder, int position) {
        AnswerInfo answerInfo = answers.get(position);
        holder.getTvQuestion().setText(answerInfo.getConsultationContent());
        holder.getTvAnswerTime().setText(answerInfo.getCreateTime() + "");
        holder.getTvHeardCount().setText("听过   " + answerInfo.getHearCount());

        // Status 0 gets the pending label in dark brown; every other value, not only 1, counts as
        // answered and is shown in grey.
        if (answerInfo.getConsultationStatus()==0) {
            holder.getTvAnswerStatus().setText("待回复");
            holder.getTvAnswerStatus().setTextColor(Color.parseColor("#3e2723"));
        }else {
            holder.getTvAnswerStatus().setText("已回答");
            holder.getTvAnswerStatus().setTextColor(Color.parseColor("#999999"));
        }



        // The image grid in each row is always hidden here, whatever the record holds.
        holder.getGridView().setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public void setClickListener(AnswerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
