/*
 * Shows the days as centered text items in a horizontal strip. Each item shows the day's toString
 * text, drawn white on blue when the day is selected and gray on white otherwise. selectDay
 * changes the flags in the shared list and redraws every item. The position tag set at bind time
 * tells DayClickListener which day was tapped.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.MonthDayAndWeek;

import java.util.List;

public class DayAdapter extends RecyclerView.Adapter<DayViewHolder> {


    private List<MonthDayAndWeek> days;

    private View.OnClickListener clickListener;

    /**
     * Taken from the context once at construction, so binding needs no context.
     */
    private Resources resources;

    public DayAdapter(Context context, List<MonthDayAndWeek> days, View.OnClickListener clickListener) {
        super();
        this.resources = context.getResources();
        this.days = days;
        this.clickListener = clickListener;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Both directions are set to wrap-content so each day item is only as wide as its text in
        // the horizontal strip, instead of filling the parent width.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        DayViewHolder holder = new DayViewHolder(view,
                clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder,
                                 int position) {
        holder.setPosition(position);
        holder.getTextView().setText(days.get(position).toString());
        holder.getTextView().setGravity(Gravity.CENTER);
        // Colors are set in both branches because holders are recycled. A holder last bound to the
        // selected day would otherwise keep its blue background.
        if (days.get(position).isSelect()) {
            holder.getTextView().setTextColor(resources.getColor(R.color.white));
            holder.setBackgroundColor(resources.getColor(R.color.blue_talent));
        } else {
            holder.getTextView().setTextColor(resources.getColor(R.color.gray_30));
            holder.setBackgroundColor(resources.getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Sets the flag at the given position and clears it everywhere else. With seven days,
     * selectDay(2) selects only the third; a position outside 0 to size-1 leaves no day selected.
     */
    public void selectDay(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                days.get(i).setSelect(true);
            } else {
                days.get(i).setSelect(false);
            }
        }
        // A full refresh, because both the old and the new selected items change color.
        notifyDataSetChanged();
    }
}
