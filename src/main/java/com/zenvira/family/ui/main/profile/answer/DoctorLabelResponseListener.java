/*
 * Parses the doctor's label statistics and shows up to three entries in the activity's label row.
 * The row and the header's view4 are hidden when the list is empty or missing. Error callbacks are
 * empty, so a failed request leaves the views untouched.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorLabelListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorLabelResponseListener extends StatusResponseHandler {
    final DocXqActivity activity;

    DoctorLabelResponseListener(DocXqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRequestError(String code) {

    }

    @Override
    public void onServerError(String response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<GetDoctorLabelListInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new DoctorLabelListToken(this).getType(), response);
        // DoctorDiseaseResponseListener also toggles view4, so when one list is empty and the
        // other is not, the response that arrives last decides its visibility.
        if (responseEntity.getData() == null || responseEntity.getData().size() <= 0) {
            activity.headView.findViewById(R.id.view4).setVisibility(View.GONE);
            activity.findViewById(R.id.lin_ask).setVisibility(View.GONE);

        } else {
            //标签
            activity.findViewById(R.id.lin_ask).setVisibility(View.VISIBLE);
            activity.headView.findViewById(R.id.view4).setVisibility(View.VISIBLE);

            // Only indexes 0 to 2 are written, so askTexts needs three views. Each entry reads as
            // the label name, a bar, then the count in parentheses, for example name | (4).
            for (int i = 0; i < responseEntity.getData().size(); i++) {
                if(i < 3) {

                    activity.askTexts.get(i).setText(responseEntity.getData().get(i).getLabelName() + " | " + "("+responseEntity.getData().get(i).getNumber()+")");
                    activity.askTexts.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
