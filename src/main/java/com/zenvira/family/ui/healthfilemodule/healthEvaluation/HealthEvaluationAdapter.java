/*
 * RecyclerView adapter that shows each TimeUrl record as a cell labelled with its exam date and
 * reports cell taps by position. The list passed in is kept by reference, so the owner can add to
 * it and call notifyDataSetChanged instead of passing a new list. Holders are built through
 * createHolder and filled through bindHolder, the typed forms of the RecyclerView callbacks.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.TimeUrl;

import java.util.List;

public class HealthEvaluationAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TimeUrl> items;
    /**
     * Overwritten on every bind, so it only holds the record of the most recently bound cell.
     */
    private TimeUrl current;
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecordViewHolder) holder,  position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HealthEvaluationAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }
    //在activity或者fragment中设置监听事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public RecordViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.health_evaluation_recy_adapter_item, parent, false);
        // Each holder copies the listener now, so setOnItemClickListener must run before holders
        // are created for their taps to be reported.
        return new RecordViewHolder(view, listener);
    }

    public void bindHolder(RecordViewHolder holder,  int position) {
        current = items.get(position);
        holder.titleView.setText(current.getExamDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        private OnItemClickListener listener;

        public RecordViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.textview_health);
            this.listener= listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener!=null){
                // The adapter position is also an index into the shared list, which
                // RecordClickListener uses to find the tapped record.
                listener.onItemClick(v,getPosition());
            }
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
