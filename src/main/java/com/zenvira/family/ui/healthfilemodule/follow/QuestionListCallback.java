/*
 * Handles the reply to the questionnaire list request for QuestionDetailFragment: a success body
 * is parsed into question entities, appended to the fragment's list, and the adapter is told to
 * redraw. Every failure route, whether transport, server or request error, ends in onFailure,
 * which calls showLoadingDialog(true), logs the message and shows a short failure toast.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.QuestionEntity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class QuestionListCallback extends StatusResponseHandler {
    final QuestionDetailFragment fragment;

    QuestionListCallback(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String json) {
        ResponseEntity<List<QuestionEntity>> listResponseEntity = GsonUtil.getInstance().fromJsonType(new QuestionListType(this).getType(), json);
        fragment.showLoadingDialog(true);
        // addAll appends, so items from earlier replies stay; two replies of 3 items each leave 6
        // in the list.
        fragment.questions.addAll(listResponseEntity.getData());
        Log.i("adapter===",""+ fragment.questions);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error gives a null message, which the log writes as "null".
        onFailure(error == null ? null : error.getMessage());
    }

    @Override
    public void onServerError(String response) {
        onFailure(response);
    }

    @Override
    public void onRequestError(String response) {
        onFailure(response);
    }

    private void onFailure(String message) {
        fragment.showLoadingDialog(true);
        Log.e("QuestionListCallback", "" + message);
        // A fragment that is no longer attached has no activity to use as a context, so the toast
        // is skipped then.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
