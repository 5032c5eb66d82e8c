/*
 * RecyclerView adapter for the user's services. Each MyServicelistInfo is shown as a row with its
 * creation time, cover image, title, price shown in two places, and a payment status.
 * bindServiceItem chooses the status display from the isbuy and ischaoshi flags. The list is kept
 * by reference and may be null. Row clicks pass through ServiceViewHolderClickListener to the
 * OnServiceItemClickListener, which must be set before rows are created.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.MyServicelistInfo;

import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * A null list gives zero rows in getItemCount.
     */
    private List<MyServicelistInfo> services;

    public interface OnServiceItemClickListener {
        void onItemClick(int position);
    }

    OnServiceItemClickListener itemClickListener;

    public MyServiceAdapter(List<MyServicelistInfo> services, Context context) {
        this.services = services;
        this.context = context;
    }

    public void setOnItemClickListener(OnServiceItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createServiceHolder(viewGroup, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        // The cast holds because onCreateViewHolder only creates ServiceViewHolder instances.
        bindServiceItem((ServiceViewHolder) vh, pos);
    }

    public ServiceViewHolder createServiceHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_myservice_item,
                parent, false);
        return new ServiceViewHolder(itemView);
    }

    public void bindServiceItem(ServiceViewHolder holder, int pos) {
        MyServicelistInfo events = services.get(pos);
        holder.timeText.setText(events.getCREATE_TIME());
        Glide.with(context).load(events.getTopimg()).into(holder.coverImage);
        holder.titleText.setText(events.getTitle());
        holder.priceText.setText("¥" + events.getPrice());
        // The same price string fills both price views, for example ¥98 in each when the value's
        // string form is 98.
        holder.priceText2.setText("¥" + events.getPrice());
        // Rows are recycled, so the label is made visible again on every bind. Without this, a
        // label hidden by the second branch would stay hidden when the row is reused for another
        // item.
        holder.statusText.setVisibility(View.VISIBLE);
        // isbuy 1 with ischaoshi 0 hides the status area and shows a fixed label.
        if (events.getIsbuy() == 1 && events.getIschaoshi() == 0) {
            holder.statusLayout.setVisibility(View.GONE);
            holder.statusText.setText("已付款");
            // setTextColor takes an ARGB int, and the leading 0xff means fully opaque.
            holder.statusText.setTextColor(0xff666666);
        } else if (events.getIsbuy() == 1 && events.getIschaoshi() == 1) {
            holder.statusLayout.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusText.setTextColor(0xff61d8d3);
            holder.statusText.setText("未付款");

        }
    }

    @Override
    public int getItemCount() {
        return services == null ? 0 : (services.size());
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {

        LinearLayout statusLayout;
        ImageView payIcon;
        TextView timeText;
        ImageView coverImage;
        TextView titleText;
        TextView priceText2;
        TextView priceText;
        TextView statusText;

        public ServiceViewHolder(View view) {
            super(view);
            statusLayout = (LinearLayout) view.findViewById(R.id.status);
            timeText = (TextView) view.findViewById(R.id.time);
            coverImage = (ImageView) view.findViewById(R.id.picture);
            titleText = (TextView) view.findViewById(R.id.title);
            priceText = (TextView) view.findViewById(R.id.price);
            priceText2 = (TextView) view.findViewById(R.id.price2);

            payIcon = (ImageView) view.findViewById(R.id.fk);
            statusText = (TextView) view.findViewById(R.id.status_top);

            // The listener must already be set when the holder is built, because a later call to
            // setOnItemClickListener does not reach existing rows.
            if (MyServiceAdapter.this.itemClickListener != null) {
                view.setOnClickListener(new ServiceViewHolderClickListener(this, MyServiceAdapter.this));
            }
        }
    }
}
