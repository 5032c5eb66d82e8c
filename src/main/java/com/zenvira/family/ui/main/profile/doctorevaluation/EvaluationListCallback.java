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
        ResponseEntity<List<DoctorItem>> response = GsonUtil.getInstance().fromJsonType(type, s);
        // Appends the page to the shared list. A page without data adds nothing, and an empty page
        // still advances pageIndex.
        if (response.getData() != null) {
            fragment.evaluations.addAll(response.getData());
        }
        Log.i("adapter===",(""+fragment.evaluations));
        fragment.adapter.notifyDataSetChanged();

        // loaded is set again after each page and after each error, so scrolling can request the
        // next page or retry a failed one.
        fragment.loaded = true;
        fragment.totalCount = response.getTotalCount();
        fragment.pageIndex ++;
    }

    @Override
    public void onRequestError(String s) {
        fragment.loaded = true;
        ResponseEntity<Object> response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);

        Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String s) {
        fragment.loaded = true;
        ResponseEntity<Object> response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);

        Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.loaded = true;
        // Falls back to the raw error text when no message can be extracted.
        String message = fragment.callback.getErrorResponseMessage(volleyError);
        Toast.makeText(fragment.getActivity(), message == null ? volleyError.toString() : message, Toast.LENGTH_LONG).show();
    }
}
