/*
 * Turns the hospital-query reply into rows for HospitalListFragment's list. Gson parses the body,
 * through HospitalListTypeToken, into a ResponseEntity of HospitalsListInfo. The data list is
 * stored on the fragment and copied into one id/name map per hospital. Those maps go to a
 * RecordListAdapter whose item clicks are handled by HospitalItemClickListener.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HospitalsListInfo;
import com.zenvira.family.ui.healthfilemodule.list.RecordListAdapter;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HospitalListResponseListener extends StatusResponseHandler {

    final HospitalListFragment owner;

    HospitalListResponseListener(HospitalListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onOperation(String result) {
        GsonUtil instance = GsonUtil.getInstance();
        ResponseEntity<List<HospitalsListInfo>> result1 = instance.fromJsonType(new HospitalListTypeToken(this).getType(), result);
        if (result1 == null) {
            owner.showToast("");
        } else {
            owner.hospitals = result1.getData();
            // A null data list leaves the list without a new adapter and leaves the loading dialog
            // as bindViews set it.
            if (owner.hospitals != null) {
                owner.showLoadingDialog(true);
                List<Map<String, String>> data = new ArrayList<Map<String, String>>();
                for (int i = 0; i < owner.hospitals.size(); i++) {
                    owner.selectedHospital = owner.hospitals.get(i);
                    // A zero id or a null name does not reset the carried values, so such a row
                    // repeats the previous hospital's value. For hospitals (5, X) then (0, Y), the
                    // rows read 5/X and 5/Y.
                    if (owner.selectedHospital.getKeyid() != 0) {
                        owner.selectedKeyid = owner.selectedHospital.getKeyid();
                    }
                    if (owner.selectedHospital.getHName() != null) {
                        owner.hospitalName = owner.selectedHospital.getHName().toString();
                    }
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("", "" + owner.selectedKeyid);
                    map.put("HName", owner.hospitalName);
                    data.add(map);
                }
                RecordListAdapter adapter = new RecordListAdapter(data, 2);
                owner.recyclerView.setAdapter(adapter);
                adapter.setItemClickListener(new HospitalItemClickListener(this));
            }
        }
    }

    @Override
    public void onRequestError(String request) {

    }

}
