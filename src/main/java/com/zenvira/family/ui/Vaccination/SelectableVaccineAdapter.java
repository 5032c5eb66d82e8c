/*
 * Lists vaccine names, one row per array entry, with icon and status label chosen by a mode fixed
 * at construction. createHolder inflates a row and hands it the adapter's current click listener,
 * and the holder then wires a SelectableItemClickListener that reports the row position back.
 * Because holders copy the listener only when they are built, setItemClickListener must run before
 * rows are created.
 */
package com.zenvira.family.ui.Vaccination;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;

public class SelectableVaccineAdapter extends RecyclerView.Adapter{
    Context context;
    /**
     * 1 shows the kexuan icon and the status label on the first row only; 0 shows the tidai icon
     * with no label; other values leave both as laid out.
     */
    int mode;
    String[] names;
    OnSelectableClickListener itemClickListener;
    /**
     * Holds only the most recently created holder; bindHolder works on its own parameter.
     */
    SelectableHolder holder;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SelectableHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public SelectableVaccineAdapter(Context context, String[] names, int mode) {
        this.context = context;
        this.names = names;
        this.mode = mode;
    }

    public SelectableHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selectable_itim,parent,false);
        holder = new SelectableHolder(view,itemClickListener);
        return holder;
    }

    public void bindHolder(SelectableHolder holder, int position) {
        holder.nameView.setText(names[position]);
        if (mode == 1) {
            holder.iconView.setImageResource(R.mipmap.kexuan);
            // Example: three names in mode 1 show the label on row 0 and hide it on rows 1 and 2.
            // Both branches set visibility because a recycled row keeps whatever the last bind
            // left.
            if (position >=1 ){
                holder.statusView.setVisibility(View.GONE);
            } else {
                holder.statusView.setVisibility(View.VISIBLE);
            }
        }
        if (mode == 0) {
            holder.iconView.setImageResource(R.mipmap.tidai);
            holder.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null name array gives an empty list.
        return (names == null) ? 0: names.length;
    }

    class SelectableHolder extends RecyclerView.ViewHolder {
        OnSelectableClickListener clickListener;
        private TextView nameView;
        private ImageView iconView;
        private TextView statusView;
        public SelectableHolder(View itemView,OnSelectableClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.textview_tidai);
            iconView = (ImageView)itemView.findViewById(R.id.image_bixuan);
            statusView = (TextView) itemView.findViewById(R.id.tv_1);
            // Rows built with no listener get no click handler and ignore taps.
            if (clickListener != null) {
                itemView.setOnClickListener(new SelectableItemClickListener(this,SelectableVaccineAdapter.this));
            }

        }
    }

    public void setItemClickListener(OnSelectableClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnSelectableClickListener {
        void onItemClick(int position);
    }

}
