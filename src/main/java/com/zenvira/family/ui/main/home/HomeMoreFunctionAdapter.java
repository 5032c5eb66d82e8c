/*
 * Adapts a MorefunInfo list to a RecyclerView with a header at position 0, so the count is the
 * list size plus one. View types come only from position. The header holder gets no click
 * listener, while item holders get an ItemClickWrapper that reports the layout position. That
 * position includes the header, so a click on items[0] reports 1.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.MorefunInfo;

import java.util.List;

public class HomeMoreFunctionAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Held by reference; changes to this list show after the adapter is notified.
     */
    List<MorefunInfo> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeMoreFunctionAdapter.ItemViewHolder itemHolder = (HomeMoreFunctionAdapter.ItemViewHolder)holder;
        bindItemViewHolder(itemHolder, position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
    public HomeMoreFunctionAdapter(Context context, List<MorefunInfo> items){
        super();
        this.context = context;
        this.items = items;
    }

    /**
     * The listener is captured when each holder is created, so set it before the list is first
     * laid out; holders that already exist keep the old one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener itemClickListener;
    private View headerView;
    private final int headerType  = 0;
    private final int itemType  = 1;

    // Position 0 is the header, every other position is an item.
    @Override
    public int getItemViewType(int position) {
        int itemViewType = headerType;
        if (position == 0) {
            itemViewType = headerType;
        } else {
            itemViewType = itemType;
        }
        return itemViewType;
    }

    /**
     * Must be set before the header holder is created, because RecyclerView.ViewHolder rejects a
     * null item view.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public HomeMoreFunctionAdapter.ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        HomeMoreFunctionAdapter.ItemViewHolder holder = null;
        if(viewType == headerType){
            // The null listener means the header never gets an ItemClickWrapper.
            holder= new HomeMoreFunctionAdapter.ItemViewHolder(headerView, null);
        }
        else if(viewType == itemType){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.morefunction_item, parent, false);
            holder = new HomeMoreFunctionAdapter.ItemViewHolder(v,itemClickListener);
        }
        return holder;
    }

    public void bindItemViewHolder(HomeMoreFunctionAdapter.ItemViewHolder holder, int position ) {
        int itemViewType  = getItemViewType(position);
        // The header keeps whatever setHeaderView supplied and is never bound.
        if(itemViewType == headerType){

        }else{
            if(itemViewType  == itemType){
                // Items are shifted by one because of the header.
                MorefunInfo info = items.get(position-1);

                // Items without an icon URL load a null model, which cancels any pending request
                // and clears what a recycled ImageView showed before.
                if(info.getICON_URL()!=null){
                    Glide.with(context).load(info.getICON_URL()).into(holder.imageView);

                } else {
                    Glide.with(context).load(info.getICON_URL()).into(holder.imageView);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 5 items this returns 6: position 0 is the header and positions 1 to 5 map to items
        // 0 to 4.
        return items.size()+1;
    }


    public interface  OnItemClickListener{
        void onItemClick(int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;

        public ItemViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            // Looked up in both header and item views; it can be null for a header without this
            // id, which is harmless because headers are never bound.
            imageView = (ImageView) itemView.findViewById(R.id.imageview);

            if(itemClickListener!= null){
                itemView.setOnClickListener(new ItemClickWrapper(this,HomeMoreFunctionAdapter.this,itemClickListener));
            }
        }
    }


}
