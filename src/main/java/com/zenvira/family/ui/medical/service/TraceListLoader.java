/*
 * Appends the expert's consultation traces from the server reply to the host's traceList and
 * redraws its adapter. Failures are ignored and leave the list as it was.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetExpertConsultationTraceList;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;
import java.util.List;

class TraceListLoader extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    TraceListLoader(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onOperation(String jsonObject) {
        ResponseEntity<List<GetExpertConsultationTraceList>> response = GsonUtil.getInstance().fromJsonType(new TraceListType(this).getType(), jsonObject);
        if (response.getData() != null && ((List) response.getData()).size() > 0) {
            this.hostActivity.traceList.addAll((Collection) response.getData());
            // commentCount takes the uuid of the first entry in the whole list, so after later
            // appends it still comes from the first loaded trace.
            this.hostActivity.commentCount = this.hostActivity.traceList.get(0).getUuiD();
        }
        this.hostActivity.traceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String s) {
    }

    @Override
    public void onServerError(String s) {
    }
}
