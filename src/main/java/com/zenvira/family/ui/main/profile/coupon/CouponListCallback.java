/*
 * Handles the response to a coupon list request for a CouponFragment. onOperation parses the JSON
 * into typed MyCouponList items through CouponListType, dismisses the loading dialog, appends the
 * page to the fragment's coupons, chooses which layout is visible and stops both swipe indicators.
 * onErrorResponse dismisses the dialog and stops the indicators. The two string error hooks parse
 * the message and do nothing with it.
 */
package com.zenvira.family.ui.main.profile.coupon;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.MyCouponList;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CouponListCallback extends StatusResponseHandler {
    final CouponFragment fragment;

    CouponListCallback(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String result) {
        // A generic type cannot be passed as a Class, so CouponListType supplies the full
        // parameterized type to Gson.
        ResponseEntity<List<MyCouponList>> response = GsonHelper.getInstance()
                .fromJsonType(
                        (new CouponListType(this)).getType(), result
                );

        fragment.loadingDialog.dismiss();

        if (response.getData() != null &&
                !response.getData().toString().equals("")) {
            fragment.coupons.addAll(response.getData());

        }
        // Visibility depends on this response's page alone, so an empty page shows the no-data
        // layout even if the list already holds earlier coupons.
        if (response.getData() == null || response.getData().size() <= 0) {
            fragment.dataLayout.setVisibility(View.GONE);
            fragment.noDataLayout.setVisibility(View.VISIBLE);

        } else {
            fragment.dataLayout.setVisibility(View.VISIBLE);
            fragment.noDataLayout.setVisibility(View.GONE);
        }
        fragment.adapter.notifyDataSetChanged();

        // Both indicators are reset because this callback serves the first load and a refresh
        // alike.
        fragment.swipeLayout.setLoadingMore(false);
        fragment.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRequestError(String errorMessage) {
        ResponseEntity<List<MyCouponList>> response = GsonHelper.getInstance().fromJsonClass(ResponseEntity.class, errorMessage);
    }

    @Override
    public void onServerError(String errorMessage) {
        ResponseEntity<List<MyCouponList>> response = GsonHelper.getInstance().fromJsonClass(ResponseEntity.class, errorMessage);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
        fragment.loadingDialog.dismiss();
        fragment.swipeLayout.setLoadingMore(false);
        fragment.swipeLayout.setRefreshing(false);
    }
}
