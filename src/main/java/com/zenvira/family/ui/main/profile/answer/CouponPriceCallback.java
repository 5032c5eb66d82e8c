/*
 * Handles the price response after a coupon is applied in UseCouponPayActivity. Status -1 with
 * price 0 shows a message and keeps the screen open. Any other non-null response stores the price
 * when status is 0. It then sends the selected coupon id and the amount back to the caller with
 * result code 1 and finishes the activity. The error callbacks leave the screen as it is.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.model.CouponPrice;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CouponPriceCallback extends StatusResponseHandler {
    final UseCouponPayActivity activity;

    CouponPriceCallback(UseCouponPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<CouponPrice> couponPriceResponseEntity
                = GsonUtil.getInstance().fromJsonType(new CouponPriceTypeToken(this).getType(), result);
        if (couponPriceResponseEntity.getData() != null
                && !couponPriceResponseEntity.getData().toString().equals("")) {
            CouponPrice couponPrice = couponPriceResponseEntity.getData();
            float price = couponPrice.getPrice();
            // The first two branches make the same assignment; together they cover status 0 with a
            // price of zero or more.
            if (couponPrice.getStatus() == 0 && price > 0) {
                activity.amount = (price);
            } else if (couponPrice.getStatus() == 0 && price == 0) {
                activity.amount = (price);
            } else if (couponPrice.getStatus() == -1 && price == 0) {
                Snackbar.make(activity.container, "没有优惠券或者已经使用", Snackbar.LENGTH_SHORT).show();
                // Returning here skips setResult and finish, so the activity stays open with its
                // current selection.
                return;
            }
            // The result goes back on every other non-null response, carrying
            // whatever value amount already held.
            Intent intent = activity.getIntent();
            intent.putExtra("couponID", activity.selectedCouponId);
            intent.putExtra("priceDifferent", activity.amount);
            // Sending back the launching intent returns its original extras along with couponID
            // and priceDifferent.
            activity.setResult(1, intent);
            activity.finish();
        }
    }

    @Override
    public void onServerError(String result) {
        ResponseEntity<CouponPrice> userRatioResponseEntity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, result);
    }

    @Override
    public void onRequestError(String result) {
        ResponseEntity<CouponPrice> userRatioResponseEntity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, result);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
    }
}
