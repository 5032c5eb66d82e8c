/*
 * Holds the views of one task row, found once by id, and gives them to TaskListAdapter through
 * getters. A click anywhere on the row calls the given item listener with the row's position, if a
 * listener was supplied.
 */
package com.zenvira.family.ui.main.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;

public class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView timeView;
    private TextView dayNumView;

    public TextView getDayNumView() {
        return dayNumView;
    }



    public TextView getTimeView() {
        return timeView;
    }

    public TextView getContentView() {
        return contentView;
    }

    private TextView contentView;
    private RelativeLayout itemLayout;

    public RelativeLayout getItemLayout() {
        return itemLayout;
    }



    private com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener itemListener;

    /**
     * itemListener may be null, and the click handler checks for that before calling it.
     */
    public TaskViewHolder(View itemView, com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener itemListener) {
        super(itemView);
        this.itemListener = itemListener;
        timeView = (TextView) itemView.findViewById(R.id.tv_task_time);
        contentView = (TextView) itemView.findViewById(R.id.tv_task_content);
        dayNumView = (TextView)itemView.findViewById(R.id.tv_dayNum);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_task_item);


        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (itemListener != null) {
            // getPosition can return -1 (RecyclerView.NO_POSITION) when the row is no longer
            // bound, and that value is passed on unchanged.
            itemListener.onItemClick(v, getPosition());
        }
    }

}
