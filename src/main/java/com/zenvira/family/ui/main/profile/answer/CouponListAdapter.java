/*
 * Lists coupons in a RecyclerView with one single-choice radio button per row and one extra view
 * after the last coupon. selectedPosition holds the chosen row and CouponItemClickListener writes
 * it. bindItem checks the radio button only on that row, so the single choice survives holder
 * recycling. Checked changes go out through CouponCheckListener. Each holder copies that listener
 * when it is built, so setCouponCheckListener must be called before holders are created.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.MyCouponList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter {
    final int itemType = 1;
    final int headerType = 0;
    List<MyCouponList> coupons;
    private CouponCheckListener couponCheckListener;
    private Context context;
    private View headerView;
    /**
     * -1 means no row is selected, so no radio button starts checked.
     */
    int selectedPosition = -1;

    public CouponListAdapter(List<MyCouponList> coupons, Context context) {
        this.context = context;
        this.coupons = coupons;
    }

    public void setCouponCheckListener(CouponCheckListener couponCheckListener) {
        this.couponCheckListener = couponCheckListener;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    // the extra view sits after the last coupon
    @Override
    public int getItemViewType(int position) {
        // With 2 coupons, positions 0 and 1 are coupons and position 2 gets headerType. With no
        // coupons, position 0 is the extra view.
        return (position == coupons.size()) ? headerType : itemType;
    }

    public CouponViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType) {
            // Passing a null listener means the trailing view gets no radio button or click
            // handlers.
            return new CouponViewHolder(headerView, null);
        } else {
            return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_use_coupon_item,
                    parent, false), couponCheckListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindItem(CouponViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == headerType) {

        } else if (type == itemType) {
            MyCouponList coupon = coupons.get(position);
            // Restores the checked state on recycled holders. setChecked fires
            // CouponCheckedChangeListener whenever the state changes, which reports that row's
            // position.
            holder.radioButton.setChecked(position == selectedPosition);
            holder.background.setImageResource(R.mipmap.no_use);
            holder.describe.setText(coupon.getDescribe());
            holder.money.setText("通用" + coupon.getMoney() + "元券");
            holder.moneyBig.setText("¥" + coupon.getMoney());
            long createTime = coupon.getCreateTime();
            // The formatter uses the device's default locale and time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            // createTime is in seconds
            Date resultDate = new Date(createTime * 1000);
            String createTimeCopy = format.format(resultDate);
            // The shown text is the start date followed by " -".
            holder.doleDate.setText(createTimeCopy + " -");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CouponViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // One slot more than the coupon count, for the trailing view.
        return coupons.size() + 1;
    }

    public interface CouponCheckListener {
        void onCouponChecked(int position, boolean isChecked);
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        CouponCheckListener checkListener;
        private TextView money, moneyBig, describe, doleDate, expiryDate;
        private View itemView;
        private ImageView background;
        private RadioButton radioButton;

        public CouponViewHolder(View itemView, CouponCheckListener couponCheckListener) {
            super(itemView);
            this.checkListener = couponCheckListener;
            this.itemView = itemView;
            money = (TextView) itemView.findViewById(R.id.money);
            moneyBig = (TextView) itemView.findViewById(R.id.money_big);
            describe = (TextView) itemView.findViewById(R.id.describe);
            doleDate = (TextView) itemView.findViewById(R.id.dole_date);
            expiryDate = (TextView) itemView.findViewById(R.id.expiry_date);
            background = (ImageView) itemView.findViewById(R.id.back_ground);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
            // Only item holders get listeners. One click listener serves both the radio button and
            // the whole row, so tapping either one selects the row.
            if (this.checkListener != null) {
                this.radioButton.setOnCheckedChangeListener(new CouponCheckedChangeListener(this, CouponListAdapter.this));
                CouponItemClickListener clickListener = new CouponItemClickListener(this, CouponListAdapter.this);
                this.radioButton.setOnClickListener(clickListener);
                this.itemView.setOnClickListener(clickListener);
            }
        }

    }


}
