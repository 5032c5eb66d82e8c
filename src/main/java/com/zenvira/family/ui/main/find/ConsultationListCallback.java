/*
 * Parses one page of the consultation list for FindFragment and appends it to the fragment's
 * items, then refreshes the adapter and the empty-state view. Network, server and request errors
 * are ignored, so a failed page leaves the list as it was.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

@SuppressWarnings("unchecked")
class ConsultationListCallback extends StatusResponseHandler {
    final FindFragment fragment;

    ConsultationListCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String description) {
        try {
            // The type token keeps the List element type, so Gson builds
            // GetVoiceAndWordsConsultationListByUserID objects rather than generic maps.
            ResponseEntity<List<GetVoiceAndWordsConsultationListByUserID>> result = GsonHelper.getInstance().fromJsonType(new ConsultationListType(this).getType(), description);
            // A missing or empty page returns before the adapter is touched, so paging past the
            // end changes nothing.
            if (result.getData() == null || result.getData().size() == 0) {
                return;
            }
            // Results are appended rather than replacing the list, so each new page follows the
            // pages already loaded.
            fragment.items.addAll(result.getData());
            fragment.adapter.notifyDataSetChanged();
            fragment.updateEmptyState();
        } catch (Exception e) {
            Log.e("ConsultationListCallback", "Failed to parse consultation list page", e);
        }
    }


    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onServerError(String errorMessage) {

    }

    @Override
    public void onRequestError(String errorMessage) {

    }
}
