/*
 * Fills the two summary text views with the expert's coupon count and total coupon money once the
 * consumption-info request succeeds, parsing the body through LoadConsumptionType. The three
 * failure callbacks do nothing, so the texts keep whatever they showed before.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ConsumptionInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LoadConsumptionListener extends StatusResponseHandler {
    final DoctorSettingFragment fragment;

    LoadConsumptionListener(DoctorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String message) {
        ResponseEntity<ConsumptionInfo> response =
                GsonUtil.getInstance()
                        .fromJsonType(new LoadConsumptionType(this).getType(), message);
        // A response without data leaves both texts unchanged.
        if(response.getData() != null) {
            // Appending "" turns each value into text before it is passed to setText.
            fragment.couponCountView.setText(response.getData().getCouponCount() + "");
            fragment.priceView.setText(response.getData().getCouponTotalMoney() + "");
        }
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
