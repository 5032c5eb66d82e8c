/*
 * Lists required vaccine names plus one extra row showing a header view supplied by the caller.
 * getItemCount adds one to the name count, getItemViewType picks header or name by position, and
 * createHolder either inflates a name row wired to the click listener or wraps the supplied header
 * with none. Name rows report taps through VaccineNameClickListener with their layout position,
 * which equals the name index because the header comes last.
 */
package com.zenvira.family.ui.Vaccination;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;

public class VaccineNameAdapter extends RecyclerView.Adapter {

     Context context;
    private String[] names;
    private VaccineNameAdapter.OnVaccineNameClickListener itemClickListener;
    private View headerView;
    /**
     * 0 marks the header row and 1 a name row, matching the literals compared below.
     */
    private final int TYPE_HEADER;
    private final int TYPE_ITEM;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((VaccineNameAdapter.VaccineNameHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }


    public VaccineNameAdapter(Context context, String[] names){
        TYPE_HEADER = 0;
        TYPE_ITEM = 1;
        this.context = context;
        this.names = names;

    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    // the header view is placed after the last vaccine name
    @Override
    public int getItemViewType(int position) {
        return position == names.length ? 0 : 1;
    }

    public VaccineNameHolder createHolder(ViewGroup parent, int viewType) {
        VaccineNameHolder holder  = null;
        View view ;
        if (viewType == 1){
           view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vaccination_item,parent,false);
           holder = new VaccineNameHolder(view,itemClickListener);
        }else if (viewType == 0){
            // The same header view instance is returned each time, so setHeaderView must run
            // before rows are created.
            view = headerView;
            holder = new VaccineNameHolder(view,null);
        }
        return holder;
    }

    public void setItemClickListener(OnVaccineNameClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void bindItem(VaccineNameHolder holder, int position) {
        // Header rows are skipped, so the header's own content is never overwritten.
        if (getItemViewType(position) == 1){
            if (position>names.length) {
                holder.nameView.setText(""+names[(position-1)]);
            }else {
                holder.nameView.setText("" + names[position]);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: three names give four rows, names at positions 0 to 2 and the header at 3. A
        // null array gives no rows, so the header is not shown either.
        return (names == null) ? 0: (names.length+1);
    }

    class VaccineNameHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        OnVaccineNameClickListener clickListener;
        public VaccineNameHolder(View itemView, OnVaccineNameClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            nameView = (TextView) itemView.findViewById(R.id.textview_yimiao);
            // The header holder is built with null here, so it has no handler from this adapter;
            // its fold tap comes from the listener the fragment puts on the header layout.
            if (clickListener != null) {
                itemView.setOnClickListener(new VaccineNameClickListener(this, VaccineNameAdapter.this));
            }
        }
    }

    public interface OnVaccineNameClickListener{
        void onItemClick(int position);
    }
}
