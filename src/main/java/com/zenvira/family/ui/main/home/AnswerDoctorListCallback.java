/*
 * Parses the expert-answer list reply into ResponseEntity<List<AnswerDoctorProfile>> using
 * AnswerDoctorListResultType. It then extends HomeFragment.doctorProfiles and refreshes
 * articleAdapter. Only onOperation acts; the three error callbacks leave the list and the view
 * unchanged.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.List;

/**
 * 专家回答列表结果回调类
 *
 */
class AnswerDoctorListCallback extends StatusResponseHandler {

    /**
     * Fragment whose doctorProfiles list and articleAdapter this callback updates.
     */
    final HomeFragment fragment;

    AnswerDoctorListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String operation) {
        // New profiles are appended rather than replacing old ones, so repeated calls accumulate.
        // Exceptions from parsing or updating are caught and logged.
        try {
            ResponseEntity<List<AnswerDoctorProfile>> result = GsonUtil.getInstance()
                    .fromJsonType(new AnswerDoctorListResultType(this).getType(), operation);
            // Null or empty data adds nothing and skips the refresh, e.g. a reply with data []
            // leaves doctorProfiles as it was.
            if (result.getData() != null && result.getData().size() > 0) {
                fragment.doctorProfiles.addAll(result.getData());
                fragment.articleAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("AnswerDoctorListCallback", "Failed to handle doctor list response", e);
        }
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onRequestError(String error) {

    }
}
