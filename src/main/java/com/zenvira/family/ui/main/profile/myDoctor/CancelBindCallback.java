/*
 * Handles the reply to an unbind request. When data equals true, it shows a confirmation, empties
 * the list and reloads from page 1. Errors and any other reply change nothing.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelBindCallback extends StatusResponseHandler {

    final MyDoctorActivity owner;

    CancelBindCallback(MyDoctorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onServerError(String msg) {

    }

    @Override
    public void onOperation(String results) {
        ResponseEntity<String> data = GsonUtil.getInstance().fromJsonType(new StringResponseTypeToken(this).getType(), results);
        if (data.getData() != null && "true".equals(data.getData())) {
            Snackbar.make(owner.recyclerView, "取消绑定成功", Snackbar.LENGTH_SHORT).show();
            // The list is cleared and the adapter notified before the reload, because
            // BindExpertListCallback appends to whatever the list already holds.
            owner.doctors.clear();
            owner.recyclerView.getAdapter().notifyDataSetChanged();
            owner.pageIndex = 1;
            owner.loadDoctors(owner.pageIndex);
        }
    }
}
