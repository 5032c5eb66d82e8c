/*
 * Parses the doctor's disease statistics and shows up to three entries in the activity's disease
 * row. The row and the header's view4 are hidden when the list is empty or missing. Error
 * callbacks are empty, so a failed request leaves the views as they were.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorDiseasInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorDiseaseResponseListener extends StatusResponseHandler {
    final DocXqActivity activity;

    DoctorDiseaseResponseListener(DocXqActivity activity){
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
        ResponseEntity<List<GetDoctorDiseasInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new DoctorDiseaseListToken(this).getType(), response);
        // DoctorLabelResponseListener also toggles view4, so when one list is empty and the other
        // is not, the response that arrives last decides its visibility.
        if (responseEntity.getData() == null || responseEntity.getData().size() <= 0) {
            activity.headView.findViewById(R.id.view4).setVisibility(View.GONE);
            activity.findViewById(R.id.lin_ill).setVisibility(View.GONE);

        } else {
            //疾病
            activity.findViewById(R.id.lin_ill).setVisibility(View.VISIBLE);
            activity.headView.findViewById(R.id.view4).setVisibility(View.VISIBLE);
            // Only indexes 0 to 2 are written, so illTexts needs three views. With five diseases,
            // the first three show, each as name(count).
            for (int i = 0; i < responseEntity.getData().size(); i++) {
                if(i < 3) {

                    activity.illTexts.get(i).setText(responseEntity.getData().get(i).getDiseaseName()+"("+responseEntity.getData().get(i).getNumber()+")");
                    activity.illTexts.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
