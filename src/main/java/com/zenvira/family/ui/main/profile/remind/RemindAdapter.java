/*
 * Binds a list of reminder records to RecyclerView rows, and each row shows a title, a subject and
 * a creation time. The list is the caller's own instance. The fragment adds to it and then calls
 * notifyDataSetChanged instead of giving the adapter a new list. Each row stores its adapter
 * position as its view tag, and one shared click listener reads that tag to find the record.
 */
package com.zenvira.family.ui.main.profile.remind;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetMessageAlertList;

import java.util.List;

public class RemindAdapter extends RecyclerView.Adapter<RemindAdapter.RemindViewHolder> {

    /**
     * This list is shared with the fragment, and its size and contents are read on every bind and
     * every count.
     */
    private List<GetMessageAlertList> reminders;
    /**
     * Each holder captures this listener when it is created. It must therefore be set before the
     * RecyclerView first lays out rows, because holders made earlier keep a null listener.
     */
    private View.OnClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RemindViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public RemindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRemindHolder(parent,viewType);
    }

    public RemindAdapter(List reminders) {
        this.reminders = reminders;

    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public RemindViewHolder createRemindHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_remind_item, parent, false);
        return new RemindViewHolder(view, itemClickListener);
    }

    public void bindItem(RemindViewHolder holder, int position) {
        // The tag is refreshed on every bind because holders are recycled, and a stale tag would
        // open the wrong reminder.
        holder.setPosition(position);
        GetMessageAlertList reminder = reminders.get(position);
        holder.titleView.setText(reminder.getTitle());
        holder.subjectView.setText(reminder.getSubject());
        holder.timeView.setText(reminder.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    class RemindViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView titleView;
        private TextView subjectView;
        private TextView timeView;

        public RemindViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            // One listener instance serves every row, and it tells rows apart only through the
            // position tag.
            this.itemView.setOnClickListener(listener);
            titleView = (TextView) itemView.findViewById(R.id.tuijian);
            subjectView = (TextView) itemView.findViewById(R.id.content);
            timeView = (TextView) itemView.findViewById(R.id.time);
        }

        public void setPosition(int position) {
            this.itemView.setTag(position);
        }
    }
}
