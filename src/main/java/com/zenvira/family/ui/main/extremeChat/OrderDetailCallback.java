/*
 * Handles the reply to the order detail request of QuestTheOrderDetailsActivity. On success it
 * closes the loading dialog, stores the first returned element as detailInfo and hands it to
 * showDetail. An absent or empty list leaves the screen unchanged. Errors always close the dialog,
 * and server or request errors also toast the parsed message.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetRapidlyConsultationDetailInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class OrderDetailCallback extends StatusResponseHandler {

    final QuestTheOrderDetailsActivity activity;

    OrderDetailCallback(QuestTheOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String errorMsg) {
        // Request errors reuse the server-error path.
        onServerError(errorMsg);
    }

    @Override
    public void onServerError(String errorMsg) {
        // The error body is read with the detail's own envelope type so its message can be shown.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new OrderDetailType(this).getType(), errorMsg);
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, entity.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure only closes the dialog; no toast is shown.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onOperation(String response) {

        OrderDetailType type = new OrderDetailType(this);
        ResponseEntity<List<GetRapidlyConsultationDetailInfo>> entity =
                GsonUtil.getInstance().fromJsonType(type.getType(), response);

        activity.loadingDialog.dismiss();
        if (entity.getData() != null && entity.getData().size() > 0) {
            // Only index 0 is kept, even if the server returns more entries.
            activity.detailInfo = entity.getData().get(0);
            activity.showDetail(activity.detailInfo);
        }

    }
}
