/*
 * Handles the reply to a payment state query. The reply message is shown as a toast. When the
 * state is "SUCCESS", the order id is stored under the consultation's key in the "listen"
 * preferences, the same entry the Alipay path writes. The result list is then cleared and
 * requested again from pageIndex.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class PayStateCallback extends StatusResponseHandler{

    final HomeSearchActivity activity;

    @Override
    public void onOperation(String response) {
        Type state = new PayStateResponseType().getType();
        ResponseEntity<Ifwxpay> responseEntity = GsonUtil.getInstance().fromJsonType(
                state, response);

        // A null entity skips both the toast and the state check.
        if(responseEntity!=null){
            Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
            String tradeState = responseEntity.getData().getState();
            if(tradeState.equals("SUCCESS")){
                SharedPreferences.Editor editor = activity.getSharedPreferences("listen",Context.MODE_PRIVATE).edit();
                editor.putString("uuid="+activity.consultationId,activity.orderId);
                editor.commit();

                // The list is emptied before requestSearch(pageIndex) is issued.
                activity.resultList.clear();
                activity.requestSearch(activity.pageIndex);

            }
        }
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

    PayStateCallback(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }


}
