/*
 * Shows a shared list of combo records in a RecyclerView, one row per element, filling each row's
 * name, end time and sub-item lines from the element at that position. The list is held by
 * reference, so whoever changes it must call notifyDataSetChanged for the rows to follow.
 */
package com.zenvira.family.ui.main.profile.combo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.myCombo.ComboImpl;

import java.util.List;

public class ComboAdapter extends RecyclerView.Adapter{

    /**
     * Same list instance the response listener clears and refills, so changes made there appear
     * here after a notify.
     */
    private List<ComboImpl> combos;

    public ComboAdapter(List<ComboImpl> combos) {
        this.combos = combos;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createComboHolder(parent, viewType);
    }

    public ComboViewHolder createComboHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_my_combo, parent, false);
        return new ComboViewHolder(view);
    }

    public void bindComboHolder(ComboViewHolder holder, int position){
        holder.getNameView().setText(combos.get(position).getComboName());
        holder.getEndTimeView().setText(combos.get(position).getEndTime());
        holder.renderSubItems(combos.get(position).getSubList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ComboViewHolder instances.
        bindComboHolder((ComboViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }
}
