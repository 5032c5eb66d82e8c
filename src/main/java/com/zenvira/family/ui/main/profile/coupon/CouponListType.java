/*
 * Captures ResponseEntity<List<MyCouponList>> as a runtime type so Gson builds typed coupon items;
 * the callback field only records which handler created it.
 */
package com.zenvira.family.ui.main.profile.coupon;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.MyCouponList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CouponListType extends TypeToken<ResponseEntity<List<MyCouponList>>> {
    final CouponListCallback callback;

    CouponListType(CouponListCallback callback) {
        this.callback = callback;
    }
}
