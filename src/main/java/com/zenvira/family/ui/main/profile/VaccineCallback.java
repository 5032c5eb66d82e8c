/*
 * Parses the GetFirstVaccineByMonth response and writes the name of the first listed vaccine into
 * the fragment's vaccine text. All three error callbacks are empty, so after a failure the text
 * keeps its previous value.
 */
package com.zenvira.family.ui.main.profile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetVaccine;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.ArrayList;
import java.util.List;

class VaccineCallback extends StatusResponseHandler {
    final ProfileFragment fragment;

    VaccineCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity<List<GetVaccine>> vaccineResponse = GsonUtil.getInstance()
                .fromJsonType(new VaccineListTypeToken(this).getType(), response);

        List<GetVaccine> vaccineList = new ArrayList<>();
        // Only the first entry is shown, and an empty list writes nothing.
        if (vaccineResponse.getData().size() > 0) {

            vaccineList.addAll(vaccineResponse.getData());
            fragment.vaccineText.setText(vaccineList.get(0).getVaccineName());


        }
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
