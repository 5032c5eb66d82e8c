/*
 * Handles the first of HealthSchemeFragment's two chained requests. On success it parses the JSON
 * into a ResponseEntity of BabyInfo and passes the baby's id to loadHealthScheme, which sends the
 * scheme list request. The three error callbacks have empty bodies, so a failed profile lookup
 * leaves the list showing only its header and gives no message.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyProfileListener extends StatusResponseHandler {

    final HealthSchemeFragment fragment;

    BabyProfileListener(HealthSchemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<BabyInfo> entity = GsonUtil.getInstance().fromJsonType(new BabyProfileTypeToken(this).getType(), response);
        BabyInfo info = entity.getData();
        if (info != null) {
            fragment.loadHealthScheme(info.getId());
        }
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onServerError(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
