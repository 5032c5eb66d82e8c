/*
 * Handles the reply to the user's service list request for MyServiceActivity. Parsed items are
 * appended to the activity's list, the loading dialog is closed, and either the list or the empty
 * view is shown. The three error hooks share showFailure.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.MyServicelistInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MyServiceListCallback extends StatusResponseHandler {
    final MyServiceActivity activity;

    MyServiceListCallback(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<MyServicelistInfo>> result = GsonUtil.getInstance().fromJsonType(new MyServiceListToken(this).getType(),
                response);
        if (null != result.getData() && result.getData().size() > 0) {
            activity.loadingDialog.dismiss();
            // Items are appended, not replaced. For example, two replies of 5 items each give 10
            // rows.
            activity.list.addAll(result.getData());
        }

        // The check looks at the whole list, so an empty reply after earlier data still shows the
        // list.
        if (activity.list.size() <= 0) {
            activity.loadingDialog.dismiss();
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            activity.loadingDialog.dismiss();
            activity.emptyView.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }

        // Notifying after the list change makes the adapter redraw with the new size.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String response) {
        showFailure();

    }

    @Override
    public void onServerError(String response) {
        showFailure();

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        showFailure();
    }

    /**
     * Closes the loading dialog on any failure. Rows already loaded stay on screen, and the empty
     * view appears only when the list is still empty.
     */
    private void showFailure() {
        activity.loadingDialog.dismiss();
        if (activity.list.size() <= 0) {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }
}
