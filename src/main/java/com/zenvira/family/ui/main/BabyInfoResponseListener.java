/*
 * Handles the server reply to a baby-info request made for MainActivity. A successful reply is
 * parsed with Gson into ResponseEntity<BabyInfo>, and when it carries data a BabyBindingDialog is
 * shown over the activity. A request error that parses to no entity opens BabyProfileNavActivity
 * instead, while server and network errors are only logged.
 */
package com.zenvira.family.ui.main;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.ui.baby.BabyProfileNavActivity;
import com.zenvira.family.ui.baby.bindingData.BabyBindingDialog;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.BaseResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoResponseListener extends BaseResponseListener {

    final MainActivity activity;
    BabyInfoResponseListener(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onOperation(String response) {
        Log.d("onOperation", response);
        ResponseEntity<BabyInfo> res = GsonUtil.getInstance().fromJsonType(new BabyInfoTypeToken(this).getType(), response);
        // A null entity and an entity without data are treated alike: no dialog is shown.
        BabyInfo babyInfo  = res == null ? null : res.getData();

        if(babyInfo!=null){
            BabyBindingDialog bindingDialog = new BabyBindingDialog(activity);
            bindingDialog.show();
            Log.e("id111111","------"+babyInfo.getBabyID());
        }

    }

    @Override
    public void onRequestError(String response) {
        Log.d("onRequestError", "onRequestError");
        ResponseEntity<BabyInfo> res = GsonUtil.getInstance().fromJsonType(new ErrorInfoTypeToken(this).getType(), response);

        // Only an error body that yields no parsed entity sends the user to the profile screen; a
        // parsable error body does nothing further.
        if(res==null){
            activity.startActivity(new Intent(activity, BabyProfileNavActivity.class));
        }

    }

    @Override
    public void onServerError(String response) {
        Log.d("onServerError", "onServerError");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("onErrorResponse", "onErrorResponse");
    }

}
