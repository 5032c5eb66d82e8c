/*
 * Shows each MyCouponList entry from a shared list as a card in a RecyclerView. onCreateViewHolder
 * inflates layout_coupon_item, and CouponViewHolder looks up the row's child views once.
 * onBindViewHolder hands off to bindCoupon, which picks a background image from the claim status
 * and fills in the amount, the description and the issue date. The list is held by reference, not
 * copied, so whoever changes it must then call a notify method on this adapter.
 */
package com.zenvira.family.ui.main.profile.coupon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.MyCouponList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    /**
     * Same list instance that CouponFragment appends to and clears; getItemCount and bindCoupon
     * read it directly.
     */
    private List<MyCouponList> coupons;
    private Context context;


    public CouponAdapter(List<MyCouponList> coupons,Context context) {
        this.context=context;
        this.coupons = coupons;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_coupon_item, parent, false);
        CouponViewHolder couponViewHolder=new CouponViewHolder(view);
        return couponViewHolder;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        bindCoupon(holder,position);
    }

    public void bindCoupon(CouponViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so this get stays in
        // range as long as the list is changed only before a notify call.
        MyCouponList coupon = coupons.get(position);
        // Status 0 shows the no_use image and 1 shows the used image; any other value, negative
        // ones included, falls through to the expired image.
        if (coupon.getClaimStatus() == 0) {
            holder.backgroundImage.setImageResource(R.mipmap.no_use);
        } else if (coupon.getClaimStatus() == 1) {
            holder.backgroundImage.setImageResource(R.mipmap.used);
        }else {
            holder.backgroundImage.setImageResource(R.mipmap.expired);
        }

        holder.describeText.setText(coupon.getDescribe());
        // The amount appears twice: inside a fixed label, and with a ¥ prefix in the large text,
        // so a money value of 20 gives "¥20".
        holder.moneyText.setText("通用" + coupon.getMoney() + "元券");
        holder.moneyBigText.setText("¥" + coupon.getMoney());

        // create time is in seconds
        long createTime = coupon.getCreateTime();
        // A new formatter is built on every bind, so no formatter instance is shared between rows;
        // it uses the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

        // createTime is a long, so multiplying by 1000 to get milliseconds does not overflow int;
        // for example 86400 becomes 86400000, one day after the epoch.
        Date date = new Date(createTime * 1000);
        String dateString = sdf.format(date);
        // Only the start date is written, followed by " -".
        holder.doleDateText.setText(dateString + " -");
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding a recycled row does not repeat
     * findViewById.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        private TextView moneyText;
        private TextView moneyBigText;
        private TextView describeText;
        private TextView doleDateText;
        private TextView expiryDateText;
        private ImageView backgroundImage;

        public CouponViewHolder(View itemView) {
            super(itemView);
            moneyText = (TextView) itemView.findViewById(R.id.money);
            moneyBigText = (TextView) itemView.findViewById(R.id.money_big);
            describeText = (TextView) itemView.findViewById(R.id.describe);
            doleDateText = (TextView) itemView.findViewById(R.id.dole_date);
            expiryDateText = (TextView) itemView.findViewById(R.id.expiry_date);
            backgroundImage = (ImageView) itemView.findViewById(R.id.back_ground);
        }


    }


}
