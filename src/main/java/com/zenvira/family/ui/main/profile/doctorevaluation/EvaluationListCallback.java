package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Handles list pages for DoctorEvaluationFragment and advances its paging state.
 */
class EvaluationListCallback extends StatusResponseHandler {
    final DoctorEvaluationFragment fragment;

    EvaluationListCallback(DoctorEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String s) {
        Type type = new EvaluationListType(this).getType();
        ResponseEntity<List<DoctorItem>> response = (ResponseEntity<List<DoctorItem>>) GsonUtil.getInstance().fromJsonType(type, s);
        // Appends the page to the shared list. data must be non-null, and an empty page still
        // advances pageIndex.
        fragment.evaluations.addAll(response.getData());
        Log.i("adapter===",(""+fragment.evaluations));
        fragment.adapter.notifyDataSetChanged();

        // loaded is set only here. After any error it stays false, and scrolling requests no more
        // pages.
        fragment.loaded = true;
        fragment.totalCount = response.getTotalCount();
        fragment.pageIndex ++;
    }

    @Override
    public void onRequestError(String s) {
        ResponseEntity<Object> response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);

        Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String s) {
        ResponseEntity<Object> response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);

        Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Falls back to the raw error text when no message can be extracted.
        String message = fragment.callback.getErrorResponseMessage(volleyError);
        Toast.makeText(fragment.getActivity(), message == null ? volleyError.toString() : message, Toast.LENGTH_LONG).show();
    }
}
