/*
 * Consumes answer-list replies for the fragment. A success body is parsed into a ResponseEntity
 * holding a list of AnswerInfo and appended to the fragment's shared answerList, so pages build up
 * until a refresh or resume clears the list. Request and server errors read the message field from
 * the body and show it as a toast. After a success and after either of those errors, either the
 * recycler view or the empty layout is shown, depending on whether the list is empty.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class AnswerListResponseListener extends StatusResponseHandler {
    final MyAnswerListFragment fragment;

    AnswerListResponseListener(MyAnswerListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onOperation(String result) {

        fragment.showLoadingDialog(true);
        // A null entity or null data adds nothing, so earlier pages stay in the list and the
        // visibility choice below still runs.
        ResponseEntity<List<AnswerInfo>> resultObject = GsonUtil.getInstance().fromJsonType(new AnswerListTypeToken(this).getType(), result);
        if (resultObject != null) {
            List<AnswerInfo> infoList = resultObject.getData();
            if (infoList != null) {
                fragment.answerList.addAll(infoList);
            }
        }
        showListOrEmpty();
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Example: if the first page returns no items, the size is 0, so the recycler is hidden and
     * the empty layout is shown.
     */
    private void showListOrEmpty() {
        if(fragment.answerList.size() == 0){
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }else{
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestError(String result) {
        showError(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, result).getMessage());
    }

    @Override
    public void onServerError(String result) {
        showError(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, result).getMessage());
    }

    private void showError(String message) {
        fragment.showLoadingDialog(true);
        showListOrEmpty();
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and a body without a message
        // yields null; either case skips the toast.
        if (activity != null && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showLoadingDialog(true);
    }


}
