/*
 * Handles the reply to a delete-dialog request sent from TalkListFragment. All three error paths
 * show the same failure toast and leave the list as it is. A parsed reply whose message is exactly
 * 成功 shows a success toast, empties the list and reloads it from page one.
 */
package com.zenvira.family.ui.main.news;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeleteCallback extends StatusResponseHandler {
    private final TalkListFragment fragment;

    DeleteCallback(TalkListFragment talkListFragment) {
        fragment = talkListFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(fragment.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String operationData) {
        // The type token yields the raw ResponseEntity type, so only the message is read here and
        // the data is not.
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new DeleteResponseTypeToken(this).getType(),operationData);
        String message = responseEntity.getMessage().toString();

        // Any other message leaves the list untouched and shows no toast at all.
        if (message.equals("成功")){
            Toast.makeText(fragment.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            // The list is emptied and the adapter notified before reloading, because
            // TalkListCallback appends rows to talks; without the clear, every kept row would
            // appear twice.
            fragment.talks.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.page = 1;
            fragment.loadDialogs(fragment.page);

        }

    }

    @Override
    public void onRequestError(String errorMessage) {
        Toast.makeText(fragment.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String errorMessage) {
        Toast.makeText(fragment.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
    }

}
