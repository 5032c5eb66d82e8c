/*
 * Captures ResponseEntity<CouponPrice> as a full generic type for Gson. The stored callback does
 * not affect that type.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.CouponPrice;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CouponPriceTypeToken extends TypeToken<ResponseEntity<CouponPrice>> {
    final CouponPriceCallback callback;

    CouponPriceTypeToken(CouponPriceCallback callback) {
        this.callback = callback;
    }
}
