/*
 * Handles the outcome of a Volley list request. A success is parsed with the given Type into a
 * ResponseEntity, and its data is copied into the caller's list; then the adapter is notified and
 * the optional FinishListener runs. Mode 2 appends a page and advances pageIndex, while any other
 * mode replaces the list. Each error path dismisses the optional progress dialog and shows a long
 * toast. That toast holds the message parsed from the body, or for network errors the message from
 * getErrorResponseMessage, falling back to the error's own text when that is null.
 */
package com.zenvira.family.ui.consulting;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/**
 * <br>类描述: Volley : Callback class for a list request
 */
public class ListLoader<T> extends StatusResponseHandler {

    private ProgressDialog progressDialog;

    private int pageIndex;
    /**
     * Mode 2 loads more; the four-argument constructor uses 1, which reloads.
     */
    private int mode;

    private Context context;
    /**
     * Must describe a ResponseEntity whose data is a collection, since onOperation casts it to
     * Collection.
     */
    private Type type;
    /**
     * Filled in place, so an adapter built on this same list sees the new rows after
     * notifyDataSetChanged.
     */
    private List<T> items;
    private BaseAdapter adapter;

    public interface FinishListener {
        void onFinish();
    }

    private FinishListener finishListener;

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public ListLoader(Context context, BaseAdapter adapter, List<T> items, Type type) {
        this(context, adapter, items, type, 1);
    }


    public ListLoader(Context context, BaseAdapter adapter, List<T> items, Type type, int mode) {
        this.context = context;
        this.adapter = adapter;
        this.items = items;
        this.type = type;
        this.mode = mode;
    }

    public void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onOperation(String response) {
        // The dialog is optional, and it is dismissed only while it is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(type, response);
        // 模式 2 为加载更多，其余为重新加载
        if (mode == 2) {
            // Example: 20 rows plus a 10-row response give 30 rows, and pageIndex goes from 0 to
            // 1.
            items.addAll((Collection) responseEntity.getData());
            pageIndex++;
        } else {
            // Clearing first keeps a reload from duplicating rows already shown.
            items.clear();
            items.addAll((Collection) responseEntity.getData());
        }
        adapter.notifyDataSetChanged();
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    @Override
    public void onRequestError(String response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Parsed as the plain ResponseEntity class, because only its message is read.
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(context, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(context, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        String message = getErrorResponseMessage(volleyError);
        // Falls back to the error's toString when no message can be extracted.
        Toast.makeText(context, message == null ? volleyError.toString() : message, Toast.LENGTH_LONG).show();
    }

    /**
     *<br>功能简述: 消除引用,防止内存泄漏
     */
    public void release() {
        this.context = null;
        adapter = null;
        this.items = null;
        this.type = null;
    }
}
