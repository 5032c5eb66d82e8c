/*
 * RecyclerView adapter that shows GetFamilyDoctorInfo entries, one inflated row per entry with a
 * cover image, title, introduction, price and purchase count. The RecyclerView callbacks delegate
 * to createDoctorHolder, which builds rows, and bindDoctorItem, which fills them. The list is kept
 * by reference, so changes callers make to it appear once the adapter is notified. Clicks go
 * through DoctorViewHolderClickListener to the OnDoctorItemClickListener, which must be set before
 * rows are created.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetFamilyDoctorInfo;

import java.util.List;

public class HealthServiceAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<GetFamilyDoctorInfo> doctors;

    public interface OnDoctorItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Package-private field that DoctorViewHolderClickListener reads at click time.
     */
    OnDoctorItemClickListener itemClickListener;

    public HealthServiceAdapter(List<GetFamilyDoctorInfo> doctors, Context context) {
        this.doctors = doctors;
        this.context = context;
    }

    public void setOnItemClickListener(OnDoctorItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view type is passed through but every row uses the same layout.
        return createDoctorHolder(viewGroup, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        // The cast holds because onCreateViewHolder only creates DoctorViewHolder instances.
        bindDoctorItem((DoctorViewHolder) vh, pos);
    }

    public DoctorViewHolder createDoctorHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_health_service_item,
                parent, false);
        return new DoctorViewHolder(itemView);
    }

    public void bindDoctorItem(DoctorViewHolder holder, int pos) {
        GetFamilyDoctorInfo events = doctors.get(pos);
        // Glide loads the cover asynchronously, bound to the adapter's context.
        Glide.with(context).load(events.getTopimg()).into(holder.coverImage);
        holder.titleText.setText(events.getTitle());
        holder.contentText.setText(events.getIntroduce());
        // The price is shown as the yen sign followed by the value's string form. For example, a
        // price whose string form is 98 shows as ¥98.
        holder.priceText.setText("¥"+events.getPrice());
        // Appending an empty string makes the count a String. This selects setText(CharSequence)
        // rather than the int overload, which treats its argument as a resource id.
        holder.payNumText.setText(events.getCount()+"");
    }

    @Override
    public int getItemCount() {
        return doctors == null ? 0 : (doctors.size());
    }

    class DoctorViewHolder extends RecyclerView.ViewHolder {

        TextView payNumText;
        ImageView coverImage;
        TextView titleText;
        TextView contentText;
        TextView priceText;

        public DoctorViewHolder(View view) {
            super(view);
            payNumText = (TextView) view.findViewById(R.id.paynum);
            coverImage = (ImageView) view.findViewById(R.id.picture);
            titleText = (TextView) view.findViewById(R.id.title);
            contentText = (TextView) view.findViewById(R.id.content);
            priceText = (TextView) view.findViewById(R.id.price);

            // If the listener is set only after this holder is constructed, it never reaches this
            // row.
            if (HealthServiceAdapter.this.itemClickListener != null) {
                view.setOnClickListener(new DoctorViewHolderClickListener(this, HealthServiceAdapter.this));
            }
        }
    }
}
