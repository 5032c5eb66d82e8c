/*
 * Lists diet guidance tips in a RecyclerView. Each row from recycler_view_diet_tips is wrapped in
 * a GuideTipViewHolder, and fillTipHolder writes the GuideQuantitys type name followed by a colon,
 * then its advice text. The guides list is kept by reference, so its owner updates it and calls
 * notifyDataSetChanged. The click listener is handed to every holder.
 */
package com.zenvira.family.ui.main.diet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.GuideQuantitys;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

import java.util.List;

public class GuideTipAdapter extends RecyclerView.Adapter<GuideTipViewHolder> {
    private List<GuideQuantitys> guides;
    private AnswerItemClickListener listener;

    @Override
    public void onBindViewHolder(GuideTipViewHolder holder, int position) {
        fillTipHolder(holder, position);
    }

    @Override
    public GuideTipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateTipHolder(parent, viewType);
    }

    public GuideTipAdapter(List<GuideQuantitys> guides, AnswerItemClickListener listener) {
        this.guides = guides;
        this.listener = listener;
    }

    public GuideTipViewHolder inflateTipHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_diet_tips, parent, false);
        GuideTipViewHolder vh = new GuideTipViewHolder(v, listener);
        return vh;
    }

    public void fillTipHolder(GuideTipViewHolder guideTipHolder, final int position) {
        // String concatenation turns a null TYPE_NAME into "null:" rather than throwing.
        guideTipHolder.getTypeName().setText(guides.get(position).getTYPE_NAME()+":");
        guideTipHolder.getAdvice().setText(guides.get(position).getADVICE());
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }
}
