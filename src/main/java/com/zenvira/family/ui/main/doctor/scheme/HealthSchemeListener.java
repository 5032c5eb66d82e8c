/*
 * Handles the scheme list response. On success it replaces the contents of the fragment's shared
 * list with the parsed schemes and refreshes the adapter. Request and server errors are parsed as
 * a ResponseEntity whose message is shown in a short toast. Network failures show the text from
 * getErrorResponseMessage.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.healthScheme.HealthSchemeInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HealthSchemeListener extends StatusResponseHandler {

    final HealthSchemeFragment fragment;

    HealthSchemeListener(HealthSchemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<HealthSchemeInfo>> entity = GsonUtil.getInstance().fromJsonType(new HealthSchemeListTypeToken(this).getType(), response);
        if (entity != null) {
            // Clearing before adding keeps a repeated request from duplicating rows; if the data
            // field is null, the list stays empty but is still refreshed, so only the header row
            // remains.
            fragment.healthSchemes.clear();
            List<HealthSchemeInfo> schemes = entity.getData();
            if (schemes != null) {
                fragment.healthSchemes.addAll(schemes);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestError(String message) {
        ResponseEntity<?> entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message);
        if (entity != null) {
            Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerError(String response) {
        ResponseEntity<?> entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        if (entity != null) {
            Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String message = getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
