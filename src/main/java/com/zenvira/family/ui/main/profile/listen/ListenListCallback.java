/*
 * Appends listen-list results to a given list and adapter, and shows server error messages in a
 * toast. The list and adapter are passed in rather than read from a fragment, so this handler
 * touches no other views. One Toast is built in the constructor and reused: each error sets its
 * text and then shows it. Network failures instead show a new long toast with a fixed message.
 */
package com.zenvira.family.ui.main.profile.listen;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 我的偷听
 */
public class ListenListCallback extends StatusResponseHandler {
    public static boolean isLoading = false;

    private Toast toast;
    private List<ListenInfo> listenInfos;
    private ListenAdapter adapter;

    public ListenListCallback(Context context,List<ListenInfo> listenInfos,ListenAdapter adapter) {
        // The toast starts with empty text; the error paths set the real message before showing
        // it.
        this.toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        this.listenInfos=listenInfos;
        this.adapter=adapter;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<ListenInfo>> responseEntity = GsonHelper.getInstance().fromJsonType(new ListenListType(this).getType(), result);


        if (responseEntity != null) {
            List<ListenInfo>listenInfoList=responseEntity.getData();
            if (listenInfoList!=null) {
                listenInfos.addAll(listenInfoList);
            }
        }
        // Notifies even when nothing was added.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRequestError(String errorMessage) {
        // The error body is read as a raw ResponseEntity; if parsing yields null, nothing is
        // shown.
        ResponseEntity<ListenInfo> responseEntity = GsonHelper.getInstance().fromJsonClass(ResponseEntity.class, errorMessage);
        if (responseEntity == null) return;
        toast.setText(responseEntity.getMessage());
        toast.show();
    }

    @Override
    public void onServerError(String errorMessage) {
        ResponseEntity<ListenInfo> responseEntity = GsonHelper.getInstance().fromJsonClass(ResponseEntity.class, errorMessage);
        if (responseEntity == null) return;
        toast.setText(responseEntity.getMessage());
        toast.show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Uses the application instance rather than the context passed to the constructor.
        Toast.makeText(FamilyApplication.getInstance(), "无法正常连接服务器，请检查您的网络", Toast.LENGTH_LONG).show();
    }


}
