/*
 * Handles replies to the baby profile request sent by BabyProfileService. A success body is parsed
 * into ResponseEntity<BabyInfo>, its data is stored on the service, and the service's listener is
 * notified if one is set. Each error path shows a short toast with the server's message when one
 * can be read.
 */
package com.zenvira.family.service;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyProfileListener extends StatusResponseHandler {

    final BabyProfileService service;

    BabyProfileListener(BabyProfileService service) {
        this.service = service;
    }

    @Override
    public void onOperation(String response) {
        // BabyResponseType carries the full generic type, so the data part is parsed as BabyInfo.
        ResponseEntity<BabyInfo> responseEntity = GsonUtil.getInstance().fromJsonType(new BabyResponseType(this).getType(), response);
        // Stored on the service before the listener is notified, so the listener can also read
        // service.babyInfo.
        service.babyInfo = responseEntity.getData();

        if (service.listener != null) {
            service.listener.onBabyInfoLoaded(service.babyInfo);
        }
    }

    @Override
    public void onRequestError(String error) {

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, error);
        // When the error body cannot be parsed and the result is null, no toast is shown.
        if (responseEntity != null) {
            Toast.makeText(service.getApplicationContext(), responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerError(String error) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, error);
        if (responseEntity != null) {
            Toast.makeText(service.getApplicationContext(), responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        String result = getErrorResponseMessage(error);
        if (result != null) {
            Toast.makeText(service.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
        }
    }
}
