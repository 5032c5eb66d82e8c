/*
 * Handles the reply to the pass lookup. It parses the reply as a ResponseEntity and then either
 * asks the activity to save a pass or loads the booking page with the returned one. All three
 * error callbacks do nothing, so in those cases the page stays unloaded.
 */
package com.zenvira.family.ui.main.profile.myBooking;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PassFetchCallback extends StatusResponseHandler {

    final HospitalChildH5Activity owner;

    PassFetchCallback(HospitalChildH5Activity owner) {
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
        ResponseEntity data = GsonUtil.getInstance().fromJsonType(new PassTypeToken(this).getType(), results);

        // A null data value, or one whose text is empty, means no pass is stored yet; saving one
        // leads back here through PassSaveCallback.
        if (data.getData() == null || data.getData().toString().equals("")) {
            owner.saveOtherPass();

        } else {
            owner.passParam="&pass=" + data.getData();
            Log.d("url", owner.getIntent().getStringExtra("url"));
            // The page address is the url extra plus the token, username and pass parts, in that
            // order.
            owner.webView.loadUrl(owner.getIntent().getStringExtra("url") + owner.tokenParam + owner.phoneParam + owner.passParam);
        }

    }
}
