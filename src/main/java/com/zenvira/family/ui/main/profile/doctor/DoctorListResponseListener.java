/*
 * Applies doctor list replies to its fragment's shared state. A successful page is appended to the
 * list, the adapter is refreshed, the total and next page index are updated, and loading is
 * re-enabled. Each error path also re-enables loading, so a failed page can be retried by
 * scrolling, and shows a long toast with the server's message or the Volley error text.
 */
package com.zenvira.family.ui.main.profile.doctor;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.ui.main.profile.doctorevaluation.DoctorItem;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListResponseListener extends StatusResponseHandler {
    final DoctorEvaluationFragment fragment;

    DoctorListResponseListener(DoctorEvaluationFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public void onOperation(String response) {
        ResponseEntity<List<DoctorItem>> entity = GsonUtil.getInstance().fromJsonType(new DoctorListTypeToken(DoctorListResponseListener.this).getType(), response);
        // Pages are appended and never cleared here, so each page adds to the ones before it.
        if (entity.getData() != null) {
            fragment.doctorList.addAll(entity.getData());
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.canLoadMore = true;
        fragment.totalCount = entity.getTotalCount();
        // Advanced only on success, so a failed page is requested again with the same index.
        fragment.pageIndex++;

    }

    @Override
    public void onRequestError(String errorInfo) {
        fragment.canLoadMore = true;
        ResponseEntity<String> entity =   GsonUtil.getInstance().fromJsonClass(ResponseEntity.class,errorInfo);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String errorInfo) {
        fragment.canLoadMore = true;
        ResponseEntity<String> entity =   GsonUtil.getInstance().fromJsonClass(ResponseEntity.class,errorInfo);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.canLoadMore = true;
        String errorMessage = fragment.listener.getErrorResponseMessage(error);
        // Falls back to the error's own toString when no message can be extracted.
        Toast.makeText(fragment.getActivity(), errorMessage == null ? error.toString() : errorMessage, Toast.LENGTH_LONG).show();

    }
}
