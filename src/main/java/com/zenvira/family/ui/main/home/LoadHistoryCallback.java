package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LoadHistoryCallback extends StatusResponseHandler {
    final FamilyDoctorChatActivity activity;

    LoadHistoryCallback(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<List<String>> result = GsonUtil.getInstance().fromJsonType(new LoadHistoryType(this).getType(), data);
        if (result.getData() != null) {
            if (result.getData() != null) {
                if (result.getData().size() > 0) {
                    // The returned strings are added to imageUrls, then sent with empty text as
                    // type 2. An empty list sends nothing and shows no upload dialog; SaveCallback
                    // dismisses the one shown here.
                    activity.uploadDialog.show();
                    activity.imageUrls.addAll(result.getData());
                    activity.sendConsultation("",2);
                }
            }
        }

    }

    @Override
    public void onServerError(String code) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
