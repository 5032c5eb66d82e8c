/*
 * Holds one hot-keyword cell. A click anywhere on the row reports its position to the
 * AnswerItemClickListener, and DietManagerActivity2 then copies that keyword into the search box.
 */
package com.zenvira.family.ui.main.diet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

public class KeywordHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private TextView keywordText;
    private AnswerItemClickListener listener;

    public TextView getKeywordText() {
        return keywordText;
    }

    public KeywordHolder(View itemView, AnswerItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        keywordText = (TextView)itemView.findViewById(R.id.tv_key_word);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            // getPosition may return NO_POSITION (-1) while the row is not laid out.
            listener.onItemClick(v,getPosition());
        }
    }
}
