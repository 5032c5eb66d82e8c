/*
 * Shows evaluation labels as a RecyclerView of text chips, one per GetRapidlyLabelListInfo. Each
 * chip's background follows the label's status. Clicks on the chip text are passed as positions to
 * an OnLabelClickListener, and since there is no header, a position is a direct index into labels.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyLabelListInfo;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, so callers change it and then call a notify method.
     */
    List<GetRapidlyLabelListInfo> labels;

    Context context;

    /**
     * This is captured when a holder is built; set it before rows are created, or they stay
     * unclickable.
     */
    LabelAdapter.OnLabelClickListener clickListener;

    class LabelViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        public LabelViewHolder(View itemView, LabelAdapter.OnLabelClickListener clickListener) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tag);

            if(clickListener!=null){
                // The listener sits on the label TextView, not on the whole row.
                label.setOnClickListener(new LabelItemClickListener(this, LabelAdapter.this, clickListener));
            }
        }
    }

    public LabelAdapter(Context context, List<GetRapidlyLabelListInfo> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLabelViewHolder(parent, viewType);
    }

    public LabelAdapter.LabelViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.evalut_adapter_item, parent, false);
        LabelAdapter.LabelViewHolder holder = new LabelAdapter.LabelViewHolder(view, clickListener);
        return holder;
    }

    public void setOnLabelClickListener(LabelAdapter.OnLabelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((LabelAdapter.LabelViewHolder) holder,position);
    }

    public void bindViewHolder(LabelAdapter.LabelViewHolder holder,int position) {

        GetRapidlyLabelListInfo label = labels.get(position);

        holder.label.setText(label.getLabelName());

        // Status 1 gives the pink background and any other status the white one. Both branches set
        // a background, so recycled rows are reset.
        holder.label.setBackgroundResource(label.getStatus() == 1 ? R.drawable.tags_pink_bg : R.drawable.tags_white_bg);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }


    public interface OnLabelClickListener {
        public void onLabelClick(int position);
    }

}
