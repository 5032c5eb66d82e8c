/*
 * Renders ComboItem rows in a RecyclerView, each showing a combo name, its value and its sub
 * items, and sends taps on the name to one shared click listener.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.familyDoctor.ComboItem;

import java.util.List;

public class ComboAdapter extends RecyclerView.Adapter<ComboViewHolder> {
    private View.OnClickListener clickListener;
    /**
     * ComboListFragment hands this same list object to ComboItemResponseListener, so the rows
     * follow whatever that listener puts in it.
     */
    private List<ComboItem> combos;

    @Override
    public void onBindViewHolder(ComboViewHolder viewHolder, int i) {
        bindHolder(viewHolder, i);
    }

    @Override
    public ComboViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return createHolder(viewGroup, position);
    }

    public ComboAdapter(View.OnClickListener clickListener, List<ComboItem> combos) {
        this.clickListener = clickListener;
        this.combos = combos;
    }

    public ComboViewHolder createHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_view_my_combo, viewGroup, false);
        return new ComboViewHolder(view);
    }

    /**
     * The position is stored as the name view's tag so the listener can map a tap back to a row
     * through getCombo; for example, position 2 tags the view with Integer 2.
     */
    public void bindHolder(ComboViewHolder viewHolder, int position) {
        viewHolder.getNameView().setTag(position);
        viewHolder.getNameView().setOnClickListener(clickListener);
        viewHolder.getNameView().setText(combos.get(position).getComboName());
        // The combo's value is what fills the time view.
        viewHolder.getTimeView().setText(combos.get(position).getComboValue());
        viewHolder.setSubItems(combos.get(position).getComboSubItemList());
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }

    public ComboItem getCombo(int position) {
        return combos.get(position);
    }
}
