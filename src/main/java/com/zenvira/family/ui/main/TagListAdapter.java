/*
 * Shows tag chips in a RecyclerView for one of two item kinds chosen by type: 1 for label entries,
 * 2 for disease entries. Each row inflates ratalist_item. Binding writes the name, adding the
 * count in parentheses when it is non-zero, and picks a yellow or white background by status. Taps
 * reach the TagClickCallback through TagClickListener.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorDiseasInfo;
import com.zenvira.family.model.GetDoctorLabelListInfo;

import java.util.List;

/**
 * 个性化标签
 */
public class TagListAdapter extends RecyclerView.Adapter {

    /**
     * Decides how items are cast while binding. A value other than 1 or 2 leaves rows unbound, and
     * items of the wrong class for the type fail with a ClassCastException.
     */
    int type;
    List items;
    TagClickCallback listener;
    Context context;

    public TagListAdapter(List items, Context context, int type) {
        this.items = items;
        this.context = context;
        this.type = type;

    }

    /**
     * The callback is captured when each holder is created, so it must be set before the
     * RecyclerView creates holders; holders made earlier keep no click handler.
     */
    public void setTagClickListener(TagClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTag((TagViewHolder) holder, position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public TagViewHolder createTagViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ratalist_item, parent, false);
        return new TagViewHolder(v, listener);
    }

    public void bindTag(TagViewHolder holder, int position) {

        if (type == 1) {
            GetDoctorLabelListInfo labelListInfo = (GetDoctorLabelListInfo) items.get(position);
            if (labelListInfo.getLabelName() != null) {
                String text = "";
                // Example: a label named A with number 3 shows A(3), while number 0 shows just A.
                if (labelListInfo.getNumber() != 0) {
                    text = labelListInfo.getLabelName() + "(" + labelListInfo.getNumber() + ")";
                } else {
                    text = labelListInfo.getLabelName();
                }
                holder.nameView.setText(text);
            }
            // Status 1 gives the yellow background and any other status gives white; the
            // background is set even when the name is null.
            holder.nameView.setBackgroundResource(labelListInfo.getStatus() == 1 ? R.drawable.tags_yellow : R.drawable.tags_white);

        } else if (type == 2) {
            GetDoctorDiseasInfo getDoctorDiseasInfo = (GetDoctorDiseasInfo) items.get(position);
            if (getDoctorDiseasInfo.getDiseaseName() != null) {
                String text = "";
                if (getDoctorDiseasInfo.getNumber() != 0) {
                    text = getDoctorDiseasInfo.getDiseaseName() + "(" + getDoctorDiseasInfo.getNumber() + ")";
                } else {
                    text = getDoctorDiseasInfo.getDiseaseName();
                }
                holder.nameView.setText(text);
            }
            holder.nameView.setBackgroundResource(getDoctorDiseasInfo.getStatus() == 1 ? R.drawable.tags_yellow : R.drawable.tags_white);

        }


    }

    public interface TagClickCallback {
        void onTagClick(int position);
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        RelativeLayout clickArea;

        public TagViewHolder(View itemView, TagClickCallback listener) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tag);
            clickArea = (RelativeLayout) itemView.findViewById(R.id.ra_onClick);
            // Without a callback the click area gets no listener at all, so taps on such rows do
            // nothing.
            if (listener != null) {
                clickArea.setOnClickListener(new TagClickListener(this, TagListAdapter.this, listener));
            }
        }
    }
}
