/*
 * Holds the views for one combo row: a root LinearLayout with name and end-time text views, plus
 * one text view per sub item added at bind time.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.myCombo.ComboSubItemImpl;

import java.util.List;

public class ComboViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout rootLayout;
    private TextView nameView;
    private TextView timeView;

    public ComboViewHolder(View itemView) {
        super(itemView);

        this.rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_my_combo_root_view);
        this.nameView = (TextView) rootLayout.findViewById(R.id.tv_combo_name);
        this.timeView = (TextView) rootLayout.findViewById(R.id.tv_combo_end_time);
    }

    public TextView getNameView() {
        return this.nameView;
    }

    public TextView getTimeView() {
        return this.timeView;
    }

    public void setSubItems(List<ComboSubItemImpl> subItems) {
        // remove previously added sub item views, keeping the first child
        for (int i = rootLayout.getChildCount() - 1; i >= 1; i--) {
            rootLayout.removeViewAt(i);
        }
        if (subItems.size() > 0) {
            for (ComboSubItemImpl subItem : subItems) {
                // Each sub item gets its own inflated text view, appended after the first child in
                // list order.
                TextView textView = (TextView) View.inflate(rootLayout.getContext(), R.layout.text_view_combo_sub_view, null);
                textView.setText(subItem.getSubInfo());
                rootLayout.addView(textView);
            }
        }
    }
}
