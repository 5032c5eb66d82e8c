/*
 * Handles the consultation time response for the chat screen. It takes the first record's end
 * timestamp, stores it in the activity's remainingTime and refreshes the countdown. The error
 * callbacks do nothing, so the countdown keeps its previous value.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetRapidlyConsultationDetailTimeInfo;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TimeInfoListener extends StatusResponseHandler {
    final ConsultingToChatActivity activity;

    TimeInfoListener(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<GetRapidlyConsultationDetailTimeInfo>> entity = GsonHelper.getInstance().fromJsonType(new TimeInfoType(this).getType(), response);

        // A null or empty list leaves remainingTime unchanged and skips the refresh.
        if (entity.getData() != null && entity.getData().size() > 0) {
            GetRapidlyConsultationDetailTimeInfo info = entity.getData().get(0);
            // Assigned before updateCountdown is called, so that call runs with the new value.
            activity.remainingTime = info.getEndtimestamp();
            activity.updateCountdown();
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {

    }


    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
