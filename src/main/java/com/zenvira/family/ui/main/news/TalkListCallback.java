/*
 * Handles the reply to the dialog-list request from TalkListFragment. A successful reply is parsed
 * into a list of TalkInfo2 and appended to the fragment's talks, and the adapter is then
 * refreshed.
 */
package com.zenvira.family.ui.main.news;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.news.TalkInfo2;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Handles the dialog-list reply. On failure it only dismisses the loading dialog and shows the content.
 */
class TalkListCallback extends StatusResponseHandler {
    private final TalkListFragment fragment;

    TalkListCallback(TalkListFragment talkListFragment) {
        fragment = talkListFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        fragment.loadingDialog.dismiss();
        fragment.showContent();
    }

    @Override
    public void onOperation(String operationData) {
        // The TalkListTypeToken supplies the generic type, so the data field is read back as a
        // typed list.
        ResponseEntity<List<TalkInfo2>> responseEntity = GsonUtil.getInstance().fromJsonType(new TalkListTypeToken(this).getType(),operationData);
        // The loading dialog is dismissed before any null check, so a reply that fails to parse
        // still stops the progress indicator.
        fragment.loadingDialog.dismiss();
        if (responseEntity != null) {
            List<TalkInfo2> talkList = responseEntity.getData();
            if (talkList != null){
                // Appends rather than replaces, so the caller must clear talks first or the rows
                // already shown will be duplicated.
                fragment.talks.addAll(talkList);
            }
        }  //显示消息


        // Runs even when nothing was added, which lets an earlier clear show up as an empty list.
        fragment.adapter.notifyDataSetChanged();
        fragment.showContent();

    }

    @Override
    public void onRequestError(String errorMessage) {
        fragment.loadingDialog.dismiss();
        fragment.showContent();
    }

    @Override
    public void onServerError(String errorMessage) {
        fragment.loadingDialog.dismiss();
        fragment.showContent();
    }
}
