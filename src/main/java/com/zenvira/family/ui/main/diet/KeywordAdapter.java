/*
 * Binds a list of keyword strings, held by reference from the caller, to KeywordHolder cells, and
 * gives every holder the same click listener.
 */
package com.zenvira.family.ui.main.diet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

import java.util.List;

public class KeywordAdapter extends RecyclerView.Adapter<KeywordHolder> {
    private List<String> keywords;
    private AnswerItemClickListener listener;

    public KeywordAdapter(List<String> keywords, AnswerItemClickListener listener) {
        this.keywords = keywords;
        this.listener = listener;
    }

    @Override
    public KeywordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_key_word, parent, false);

        return new KeywordHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(KeywordHolder keywordHolder, int i) {
        // Concatenating with "" shows a null entry as the text "null" instead of throwing.
        keywordHolder.getKeywordText().setText(keywords.get(i)+"");
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list live, so the caller must notify this adapter after changing it.
        return keywords.size();
    }
}
