/*
 * Holds one combo row's views and rebuilds its variable list of sub-item lines each time the row
 * is bound. It keeps the root layout's first child and replaces every later child with one text
 * line per sub-item.
 */
package com.zenvira.family.ui.main.profile.combo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.myCombo.ComboSubItemImpl;

import java.util.List;

public class ComboViewHolder extends RecyclerView.ViewHolder{

    private LinearLayout rootView;
    private TextView nameView;
    private TextView endTimeView;

    public ComboViewHolder(View itemView) {
        super(itemView);
        rootView = (LinearLayout) itemView.findViewById(R.id.ll_my_combo_root_view);
        nameView = (TextView) rootView.findViewById(R.id.tv_combo_name);
        endTimeView = (TextView) rootView.findViewById(R.id.tv_combo_end_time);

    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getEndTimeView() {
        return endTimeView;
    }
//当subItems改变的时候，视图也要做出相应的改变
    public void renderSubItems(List<ComboSubItemImpl> subItems) {
        //移除旧的视图
        for (int i = rootView.getChildCount() - 1; i >= 1; i--) {
            rootView.removeViewAt(i);
        }
        if(subItems.size()>0) {
            for (ComboSubItemImpl item : subItems) {
                // Inflating with a null parent drops the layout's own root layout params, so
                // addView applies the LinearLayout's default params instead.
                TextView textView = (TextView) View.inflate(rootView.getContext(), R.layout.text_view_combo_sub_view, null);
                textView.setText(item.getSubInfo());
                rootView.addView(textView);
            }
        }
    }
}
