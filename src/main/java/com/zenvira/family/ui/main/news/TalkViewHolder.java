/*
 * Holds the five views of one talk row, found once in the constructor, and makes the whole row
 * clickable and long-clickable. Taps go to the AnswerItemClickListener and long presses to the
 * OnItemLongClickListener, each with the row's position. Either listener may be null, and then
 * that event is ignored.
 */
package com.zenvira.family.ui.main.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

/**
 * 自定义viewholder
 */
public class TalkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private TextView nameView;
    private TextView contentView;
    private TextView timeView;
    private ImageView headView;
    private ImageView readIcon;

    private AnswerItemClickListener clickListener;
    public TalkAdapter.OnItemLongClickListener longClickListener = null;


    public ImageView getReadIcon() {
        return readIcon;
    }


    public TalkViewHolder(View itemView, AnswerItemClickListener listener, TalkAdapter.OnItemLongClickListener longClickListener) {
        super(itemView);
        this.clickListener = listener;
        this.longClickListener = longClickListener;
        nameView = (TextView) itemView.findViewById(R.id.tv_reciver_name);
        contentView = (TextView) itemView.findViewById(R.id.tv_new_content);
        timeView = (TextView) itemView.findViewById(R.id.tv_answer_time);
        headView = (ImageView) itemView.findViewById(R.id.iv_user_head);
        readIcon = (ImageView) itemView.findViewById(R.id.iv_read);
        // Registering this holder on itemView is what routes both events to onClick and
        // onLongClick below.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }


    public ImageView getHeadView() {
        return headView;
    }


    public TextView getNameView() {
        return nameView;
    }


    public TextView getContentView() {
        return contentView;
    }


    public TextView getTimeView() {
        return timeView;
    }


    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, getPosition());
        }
    }


    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onItemLongClick(v, getAdapterPosition());
        }
        // Returning true consumes the long press even when no listener is set, so a long press
        // never also fires onClick.
        return true;
    }
}
