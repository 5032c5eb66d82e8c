/*
 * Handles the reply to saving the pass. Only a data value whose text is true triggers a fresh
 * lookup, and that lookup loads the page. Any other reply, and any error, ends the flow here.
 */
package com.zenvira.family.ui.main.profile.myBooking;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PassSaveCallback extends StatusResponseHandler {


    final HospitalChildH5Activity owner;

    PassSaveCallback(HospitalChildH5Activity owner) {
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
        ResponseEntity data = GsonUtil.getInstance().fromJsonType(new SaveResultTypeToken(this).getType(), results);
        // Comparing the string form lets data of any type pass, as long as it prints as true.
        if (data.getData() != null && data.getData().toString().equals("true")) {
            owner.fetchOtherPass();
        }

    }
}
