/*
 * Receives the question-list response for MyAnswerFragment, parses it into QuestionInfo items and
 * appends them to the fragment's shared list. It then switches between the list and the
 * empty-state layout. The error callbacks only call showLoadingDialog and leave the list
 * untouched.
 */
package com.zenvira.family.ui.main.profile.consultation;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myAsk.QuestionInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class QuestionListCallback extends StatusResponseHandler {


    final MyAnswerFragment fragment;

    QuestionListCallback(MyAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        fragment.showLoadingDialog(true);
        // QuestionListType supplies the full generic type, so Gson builds a List of QuestionInfo
        // inside the ResponseEntity.
        ResponseEntity<List<QuestionInfo>> entity = GsonUtil.getInstance().fromJsonType(
                new QuestionListType(this).getType(), response);
        if (entity.getData() != null) {
            fragment.questions.addAll(entity.getData());
            fragment.adapter.notifyDataSetChanged();
        }
        // The check looks at the accumulated list, not this page, so an empty later page keeps
        // earlier rows visible.
        if (fragment.questions.size() == 0) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestError(String response) {

        fragment.showLoadingDialog(true);
    }

    @Override
    public void onServerError(String response) {
        fragment.showLoadingDialog(true);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showLoadingDialog(true);


    }

}
