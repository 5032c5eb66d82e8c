/*
 * Subclasses Gson's TypeToken so that getType returns ResponseEntity for the coupon-claim parsing
 * in CouponClaimCallback.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CouponClaimTypeToken extends TypeToken<ResponseEntity> {
  private final CouponClaimCallback callback;

  CouponClaimTypeToken(CouponClaimCallback callback) {
    this.callback = callback;
  }
}
