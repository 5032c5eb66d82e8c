/*
 * Binds a list of ReminderInfo2 to reminder_item_doc rows in a RecyclerView. Each row shows its
 * remind date and content. A row whose date equals the constructor's today string gets the today
 * background and dark text, and other rows get the past look. One click listener serves all rows,
 * which it tells apart by the position stored as each item view's tag.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.ReminderInfo2;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {

    private String today;
    private Context context;

    private List<ReminderInfo2> reminders;
    private View.OnClickListener listener;

    /**
     * Keeps the caller's list itself, so the owner changes it in place and then calls a notify
     * method to redraw.
     */
    public ReminderAdapter(List<ReminderInfo2> reminders, String t, Context context) {
        this.reminders = reminders;
        this.context = context;
        this.today = t;
    }

    /**
     * Only rows inflated after this call get the listener, since each view holder takes it in its
     * constructor.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ReminderViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_item_doc, parent, false);
        return new ReminderViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ReminderViewHolder holder, int position) {
        ReminderInfo2 info = reminders.get(position);
        holder.setPosition(position);
        holder.dateView.setText(info.getRemindDate());
        Log.e("no", today + "----" + info.getRemindDay());
        // Exact string match against the constructor's today value, which must be non-null. Equal
        // dates give the todayreminder background and #333333 text; any other date gives
        // pastreminder and #999999.
        if (today.equals(info.getRemindDate())) {
            holder.dateLayout.setBackgroundResource(R.mipmap.todayreminder);
            holder.contentView.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.dateLayout.setBackgroundResource(R.mipmap.pastreminder);
            holder.contentView.setTextColor(Color.parseColor("#999999"));
        }
        holder.contentView.setText(info.getRemindContent());
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    class ReminderViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView dateView;
        private TextView dateView2;
        private TextView contentView;
        private RelativeLayout dateLayout;

        public ReminderViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setOnClickListener(listener);
            dateView = (TextView) itemView.findViewById(R.id.reminder_date);
            dateView2 = (TextView) itemView.findViewById(R.id.reminder_date2);
            contentView = (TextView) itemView.findViewById(R.id.reminder_content);
            dateLayout=(RelativeLayout) itemView.findViewById(R.id.rl_reminder_date);
        }

        /**
         * Rewritten on every bind, so a recycled row's tag holds the position it currently shows,
         * which the shared click listener can read.
         */
        public void setPosition(int position) {
            this.itemView.setTag(position);
        }
    }
}
