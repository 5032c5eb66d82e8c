/*
 * Turns replies to the combo list request into list contents and toasts. A successful reply
 * replaces the shared list and refreshes the adapter, while each failure path shows a message in
 * one reused toast. It is built with the same list and adapter the fragment gives the
 * RecyclerView, so both must exist before any reply arrives.
 */
package com.zenvira.family.ui.main.profile.combo;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.myCombo.ComboImpl;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

public class ComboListResponseListener extends StatusResponseHandler {
    /**
     * Created once with empty text and reused for every message by changing its text.
     */
    private Toast toast;
    private List<ComboImpl> combos;
    private ComboAdapter adapter;

    public ComboListResponseListener(Context context, List<ComboImpl> combos, ComboAdapter adapter) {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        this.combos = combos;
        this.adapter = adapter;
    }

    @Override
    public void onOperation(String response) {
        // Clearing first means a reply that fails to parse or has no data leaves an empty list
        // rather than stale rows, and the empty-list toast below then fires.
        combos.clear();
        ResponseEntity<List<ComboImpl>> entity = GsonUtil.getInstance().fromJsonType(
                new ComboListTypeToken(ComboListResponseListener.this).getType(), response);
        if(null != entity&&null!=entity.getData()) {
            combos.addAll(entity.getData());
        }
        adapter.notifyDataSetChanged();
        if (combos.size() == 0) {
            toast.setText("您还没有购买过医疗服务");
            toast.show();

        }
    }

    @Override
    public void onRequestError(String errorInfo) {
        // The error body is parsed as a plain ResponseEntity only to read its message field.
        ResponseEntity<String> entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorInfo);
        toast.setText(entity.getMessage());
        toast.show();
    }

    @Override
    public void onServerError(String errorInfo) {
        ResponseEntity<String> entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorInfo);
        toast.setText(entity.getMessage());
        toast.show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String errorMessage = getErrorResponseMessage(error);
        toast.setText(errorMessage);
        toast.show();
    }
}
