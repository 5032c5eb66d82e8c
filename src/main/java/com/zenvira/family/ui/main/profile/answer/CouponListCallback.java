/*
 * Fills UseCouponPayActivity's coupons list from a coupon list response, keeping only entries
 * whose claim status is 0, then refreshes the activity's adapter. The error callbacks parse or
 * report the failure but leave the list and views unchanged.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.android.volley.VolleyError;
import com.zenvira.family.model.MyCouponList;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

class CouponListCallback extends StatusResponseHandler {
    final UseCouponPayActivity activity;

    CouponListCallback(UseCouponPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<MyCouponList>> listResponseEntity = GsonUtil.
                getInstance().fromJsonType(new CouponListTypeToken(this).getType(), result);
        if (listResponseEntity.getData() != null && !listResponseEntity.getData().toString().equals("")
                ) {
            List<MyCouponList> list = new ArrayList<>();
            MyCouponList myCouponList;
            list.addAll(listResponseEntity.getData());
            // only unclaimed coupons are offered
            for (int i = 0; i < list.size(); i++) {
                int claimStatus = list.get(i).getClaimStatus();
                if (claimStatus == 0) {
                    myCouponList = list.get(i);
                    // Coupons are appended without clearing the list first, so earlier entries
                    // stay. With claim statuses [0, 1, 0], two coupons are added.
                    activity.coupons.add(myCouponList);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onServerError(String result) {
        ResponseEntity<MyCouponList> userRatioResponseEntity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, result);
    }

    @Override
    public void onRequestError(String result) {
        ResponseEntity<MyCouponList> userRatioResponseEntity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, result);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
    }
}
