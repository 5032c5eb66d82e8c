/*
 * Parses the plan reply into a list of VaccinatInfo entries, adds them to the activity's list and
 * builds the tabs, then refreshes the pager. The three error handlers have empty bodies, so a
 * failed request leaves the screen without tabs.
 */
package com.zenvira.family.ui.Vaccination;

import com.android.volley.VolleyError;
import com.zenvira.family.model.VaccinatInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class VaccinationListCallback
        extends StatusResponseHandler {
    final VaccinationActivity activity;

    VaccinationListCallback(VaccinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass carries the full generic type that Gson needs to build the nested
        // list.
        ResponseEntity<List<VaccinatInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new VaccinationListType(this).getType(),response);
        // With no data the tabs are never built and the pager keeps no adapter.
        if (responseEntity.getData()!=null){
            activity.vaccinations.addAll(responseEntity.getData());
            activity.setupTabs();
        }
        // the adapter only exists once tabs have been set up
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter.notifyDataSetChanged();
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
