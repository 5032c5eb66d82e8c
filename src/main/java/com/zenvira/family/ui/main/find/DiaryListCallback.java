/*
 * Appends a page of HealthcareLogInfo entries from the server to BabyDiaryActivity's
 * healthcareLogs and refreshes its adapter. A null entity or null data adds nothing, but the
 * adapter is still notified. The three error callbacks do nothing.
 */
package com.zenvira.family.ui.main.find;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.find.HealthcareLogInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DiaryListCallback extends StatusResponseHandler {
    final BabyDiaryActivity activity;

    DiaryListCallback(BabyDiaryActivity activity) {
                this.activity = activity;
    }

    @Override
    public void onOperation(String s) {

       ResponseEntity<List<HealthcareLogInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new
                HealthcareLogListType(this).getType(),s);

        // Both null checks are needed before addAll. Only a present list is appended, and entries
        // already in healthcareLogs stay.
        if(responseEntity != null){
            List<HealthcareLogInfo> logInfos = responseEntity.getData();
            if(logInfos != null){
                activity.healthcareLogs.addAll(logInfos);
            }
        }

        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String s) {

    }

    @Override
    public void onServerError(String s) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
