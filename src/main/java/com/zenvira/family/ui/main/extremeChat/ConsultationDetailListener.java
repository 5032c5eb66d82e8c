/*
 * Handles the consultation-detail response for ConsultationFragment. On success it opens
 * FillInTheOrderActivity with the first detail record and closes the host activity. On a server
 * error it shows the returned message, while request errors and network errors are ignored.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetRapidlyConsultationDetailInfo;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 快速咨询详情
 */
class ConsultationDetailListener extends StatusResponseHandler {
    final ConsultationFragment owner;

    ConsultationDetailListener(ConsultationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity<List<GetRapidlyConsultationDetailInfo>> entity = GsonHelper.getInstance().fromJsonType(new ConsultationDetailType(this).getType(), response);

        // Only the first element is used; a null or empty list does nothing and leaves the
        // fragment on screen.
        if (entity.getData() != null && entity.getData().size() > 0) {
            // The fragment may be detached by the time the response arrives, and then there is no
            // activity to start from or to finish.
            if (owner.getActivity() == null) {
                return;
            }
            GetRapidlyConsultationDetailInfo info = entity.getData().get(0);
            Intent intent = new Intent(owner.getActivity(), FillInTheOrderActivity.class);



            // FillInTheOrderActivity receives type 2 and the detail record as extras. The host
            // activity is finished after startActivity, so back navigation does not return to it.
            intent.putExtra("type", 2);
            intent.putExtra("info", info);
            owner.startActivity(intent);

            owner.getActivity().finish();
        }

    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {
        //通过返回的json数据message 弹出相应的提示
        ResponseEntity entity = GsonHelper.getInstance().fromJsonType(
                new ConsultationDetailErrorType(this).getType(), response);
        // If the parse returns null or the fragment is detached, no toast is shown.
        if (entity == null || owner.getActivity() == null) {
            return;
        }
        Toast.makeText(owner.getActivity(), entity.getMessage(), Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
