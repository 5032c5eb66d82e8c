/*
 * Parses the vaccine detail reply and fills the detail screen's five text views from the first
 * entry of the returned list, turning escaped line breaks into real ones before display. The views
 * must already be bound when the reply is handled. The error handlers have empty bodies, so a
 * failed request leaves the fields as laid out.
 */
package com.zenvira.family.ui.Vaccination;

import com.android.volley.VolleyError;
import com.zenvira.family.model.VaccineXqInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class VaccineDetailCallback
        extends StatusResponseHandler {

    final VaccineXqActivity activity;

    VaccineDetailCallback(VaccineXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<VaccineXqInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new VaccineDetailType(this).getType(), response);
        if (responseEntity.getData() != null) {
            // Only the first entry is shown; the request asks for a single vaccine ID.
            VaccineXqInfo info = responseEntity.getData().get(0);
            // Replaces the two characters backslash and n with a newline, so text sent as Dose
            // 1\nDose 2 shows on two lines.
            String VaccineName = info.getVaccineName().replace("\\n","\n");
            activity.vaccineNameView.setText(VaccineName);

            String Effect = info.getEffect().replace("\\n","\n");
            activity.effectView.setText(Effect);

            String Part = info.getPart().replace("\\n","\n");
            activity.partView.setText(Part);

            String UnEffect = info.getUnEffect().replace("\\n","\n");
            activity.unEffectView.setText(UnEffect);

            String Contraindication = info.getContraindication().replace("\\n","\n");
            activity.contraindicationView.setText(Contraindication);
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
