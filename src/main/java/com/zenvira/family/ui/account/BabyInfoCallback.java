/*
 * Shows the baby's nickname on the account screen once a request for baby details succeeds. The
 * reply body is parsed into a ResponseEntity that wraps BabyInfo, and the nickname is written into
 * the activity's nickname view with a label prefix. Server, request and network errors are
 * ignored, so the view keeps its previous text.
 */
package com.zenvira.family.ui.account;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoCallback extends VolleyResponseListener {
    final MyAccountActivity activity;

    BabyInfoCallback(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<BabyInfo> responseEntity =
                GsonUtil.getInstance().fromJsonType(new BabyInfoTypeToken(this).getType(),response);
        // A null parse result leaves the screen unchanged.
        if (responseEntity == null){
            return;
        }

        BabyInfo babyInfo = responseEntity.getData();

        if(babyInfo != null){
            activity.nickNameView.setText("昵称："+babyInfo.getNickName());
        }

    }

    @Override
    public void onServerError(String response) {

    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
