/*
 * Handles the baby-profile reply for FollowRecordFragment. The JSON is parsed into a
 * ResponseEntity of BabyInfo, and the baby ID is stored in the fragment's year field, which later
 * requests send as BabyID. All three failure callbacks are empty.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 宝宝信息的监听器
 */

class BabyInfoListener extends StatusResponseHandler {

    final FollowRecordFragment owner;

    BabyInfoListener (final FollowRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<BabyInfo> entity = GsonUtil.getInstance().fromJsonType(new BabyInfoTypeToken(this).getType(), data);
        if (entity == null) {
            return;
        }
        BabyInfo babyInfo = entity.getData();
        if (babyInfo != null) {
            // Only a non-null BabyInfo overwrites year, so a reply without a data object or a
            // failed request keeps the earlier value.
            owner.year = babyInfo.getBabyID();
        }
    }

    @Override
    public void onRequestError(String data) {

    }

    @Override
    public void onServerError(String data) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
