/*
 * Applies the result of one reminder page request to the list fragment. A success response is
 * parsed as a page of reminders and appended. Then either the list or the empty view is shown,
 * depending on whether anything has been loaded so far. Every failure path leads into onFailure.
 * Both the success path and the failure path stop the refresh and load-more indicators.
 */
package com.zenvira.family.ui.main.profile.remind;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetMessageAlertList;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RemindRequestCallback extends StatusResponseHandler {

    final RemindListFragment fragment;

    RemindRequestCallback(RemindListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String responseBody) {
        TypeToken<ResponseEntity<List<GetMessageAlertList>>> type = new RemindListTypeToken(this);
        ResponseEntity<List<GetMessageAlertList>> response = GsonUtil.getInstance().fromJsonType(type.getType(),responseBody);
        // The empty view appears only when this page is empty and nothing was loaded before. An
        // empty later page, such as page 4 after 30 items, keeps the list showing and simply adds
        // nothing.
        if ((response.getData() == null || response.getData().size() == 0) && fragment.reminders.isEmpty()){
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.swipeLayout.setVisibility(View.GONE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.swipeLayout.setVisibility(View.VISIBLE);
            if (response.getData() != null) {
                fragment.reminders.addAll(response.getData());
            }
            fragment.adapter.notifyDataSetChanged();
        }
        // Both indicators are cleared whichever gesture started the load, because this callback
        // cannot tell refresh from load-more.
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onFailure("无法正常连接服务器，请检查您的网络");
    }

    @Override
    public void onServerError(String message) {
        // The error body is parsed as a ResponseEntity to extract the server's message text for
        // the toast.
        onFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message).getMessage());
    }

    @Override
    public void onRequestError(String message) {
        onFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message).getMessage());
    }

    private void onFailure(String message) {
        // After a failed load-more, the rows already loaded stay visible, and only an empty list
        // switches to the empty view.
        if (fragment.reminders.isEmpty()) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.swipeLayout.setVisibility(View.GONE);
        }
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (fragment.page > 1) {
            fragment.page--;
        }
        // The activity can be null if the fragment was detached while the request was in flight,
        // so the toast is skipped in that case.
        if (message != null && fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
