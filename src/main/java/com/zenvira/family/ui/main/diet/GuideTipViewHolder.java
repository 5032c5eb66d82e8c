/*
 * Holds one tip row's type name and advice views and makes the whole row clickable. A tap goes to
 * the listener's onItemClick with the row's position.
 */
package com.zenvira.family.ui.main.diet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

public class GuideTipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView typeNameView;
    private TextView adviceView;
    private AnswerItemClickListener listener;

    public TextView getTypeName() {
        return typeNameView;
    }

    public TextView getAdvice() {
        return adviceView;
    }

    public GuideTipViewHolder(View view, AnswerItemClickListener listener) {
        super(view);
        this.listener = listener;
        typeNameView = (TextView) view.findViewById(R.id.type_name);
        adviceView = (TextView) view.findViewById(R.id.advice);
        // The listener is set on the root view, so a tap anywhere in the row counts.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With a null listener taps are ignored. The position is read at tap time.
        if (this.listener != null) this.listener.onItemClick(view, getPosition());
    }
}
