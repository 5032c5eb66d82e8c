/*
 * Handles the server's reply to a coupon-claim request made from MainActivity. A normal reply is
 * parsed into a ResponseEntity. When its data reads as the text true, the current time is stored
 * as coupon_time in the isFirst preferences, the activity's coupon layout is hidden, and
 * SubActivity is opened with the Key extra. Request and server error replies only show a short
 * failure toast. Volley transport errors go to the inherited getErrorResponseMessage.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.ui.main.profile.SubActivity;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CouponClaimCallback extends StatusResponseHandler {
  private final MainActivity activity;

  CouponClaimCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOperation(String response) {
    TypeToken<ResponseEntity> typeToken = new CouponClaimTypeToken(this);
    ResponseEntity json = GsonHelper.getInstance().fromJsonType(typeToken.getType(), response);
    Log.d("领取优惠券", response);
    String str = json.getData().toString();
    // The data is compared through toString, so both a Boolean true and the string true pass; any
    // other value leaves the screen as it was.
    if (str.equals("true")) {
      long currentTime = System.currentTimeMillis();
      SharedPreferences sp = activity.getSharedPreferences("isFirst", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sp.edit();
      editor.putLong("coupon_time", currentTime);
      editor.commit();
      activity.couponLayout.setVisibility(View.GONE);
      Intent intent = new Intent(activity, SubActivity.class);
      // 跳转优惠券页面
      intent.putExtra("Key", 14);
      activity.startActivity(intent);
    }


  }

  @Override
  public void onRequestError(String response) {
    ResponseEntity entity = GsonHelper.getInstance().fromJsonClass(ResponseEntity.class, response);
    Toast.makeText(activity, "领取优惠券失败", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onServerError(String response) {
    ResponseEntity entity = GsonHelper.getInstance().fromJsonClass(ResponseEntity.class, response);
    Toast.makeText(activity, "领取优惠券失败", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    getErrorResponseMessage(error);
  }
}
