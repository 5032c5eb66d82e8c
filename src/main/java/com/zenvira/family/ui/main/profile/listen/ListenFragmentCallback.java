/*
 * Handles one listen-list response for a ListenFragment. onOperation parses the JSON through
 * ListenFragmentType, appends any items to the fragment's listenInfos, shows either the list or
 * the empty layout based on the total size, and notifies the adapter. Every path, success or
 * error, calls showLoadingDialog(true).
 */
package com.zenvira.family.ui.main.profile.listen;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ListenFragmentCallback extends StatusResponseHandler {
    final ListenFragment fragment;

    ListenFragmentCallback(ListenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String result) {
        fragment.showLoadingDialog(true);
        ResponseEntity<List<ListenInfo>> responseEntity = GsonHelper.getInstance().fromJsonType(new ListenFragmentType(this).getType(), result);

        // A null entity or null data adds nothing, but visibility is still updated and the adapter
        // still notified.
        if (responseEntity != null) {
            List<ListenInfo> listenInfos = responseEntity.getData();
            if (listenInfos != null) {
                fragment.listenInfos.addAll(listenInfos);
            }
        }

        // Checks the accumulated list, so an empty later page leaves earlier rows on screen.
        if (fragment.listenInfos.size() == 0) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
        }


        fragment.adapter.notifyDataSetChanged();

    }

    @Override
    public void onRequestError(String errorMessage) {
        fragment.showLoadingDialog(true);
    }

    @Override
    public void onServerError(String errorMessage) {
        fragment.showLoadingDialog(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showLoadingDialog(true);
    }
}
