/*
 * RecyclerView adapter that shows one image for each health service entry in the supplied list.
 * onCreateViewHolder inflates an item layout into a ServicesViewHolder and wires a
 * ServicesItemClickDispatcher only if a click callback is already set. onBindViewHolder then loads
 * that entry's image with Glide. For that reason setItemClickCallback has to be called before item
 * views are created, or those items get no click handling.
 */
package com.zenvira.family.ui.medical;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.model.HeathServicesInfo;

import java.util.List;

public class HealthServicesAdapter
        extends RecyclerView.Adapter {

    private List<HeathServicesInfo> services;
    private ItemClickCallback itemClickCallback;
    private Context context;
    /**
     * Shared by all holders and overwritten by each new ServicesViewHolder, so it always refers to
     * the most recently created item view.
     */
    private View currentView;
    /**
     * Most recently created holder; only written in createServicesViewHolder.
     */
    private ServicesViewHolder lastHolder;

    public HealthServicesAdapter(Context context, List<HeathServicesInfo> services) {
        this.context = context;
        this.services = services;
    }

    public ServicesViewHolder createServicesViewHolder(ViewGroup parent, int viewType) {
        this.lastHolder = new ServicesViewHolder(LayoutInflater.from(this.context).inflate(R.layout.activity_health_item, parent, false), this.itemClickCallback);
        return this.lastHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ServicesViewHolder instances.
        bindViewHolder((ServicesViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createServicesViewHolder(parent, viewType);
    }

    /**
     * A null image URL skips loading and clears the image, so a recycled view does not keep the
     * image it last showed.
     */
    public void bindViewHolder(ServicesViewHolder holder, int position) {
        holder.bindPosition(position);
        HeathServicesInfo service = this.services.get(position);
        if (service.getImageUrl() != null) {
            Glide.with(this.context).load(service.getImageUrl()).into(holder.imageView);
        } else {
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }


    /**
     * Receives the layout position of the tapped item.
     */
    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    class ServicesViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ServicesViewHolder(View view, ItemClickCallback callback) {
            super(view);
            HealthServicesAdapter.this.currentView = view;
            this.imageView = ((ImageView) view.findViewById(R.id.imageview_services));
            // With no callback at creation time the view gets no click listener, and a callback
            // set later does not reach holders that already exist.
            if (callback != null) {
                view.setOnClickListener(new ServicesItemClickDispatcher(this, HealthServicesAdapter.this, callback));
            }
        }

        public void bindPosition(int position) {
            // Tags currentView, the last-created item view, with the position as an Integer; this
            // view is not necessarily the holder's own.
            HealthServicesAdapter.this.currentView.setTag(Integer.valueOf(position));
        }
    }
}
