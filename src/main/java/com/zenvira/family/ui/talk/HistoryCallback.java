/*
 * Puts a page of older messages at the top of the chat and enables polling once history returns
 * data. An empty page and all errors leave the list, lastDateTime and canLoadMore unchanged.
 */
package com.zenvira.family.ui.talk;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HistoryCallback extends StatusResponseHandler {


    final ChatOnLineActivity activity;

    HistoryCallback(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<GetFamilydoctorListInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new HistoryType(this).getType(), result);
        if (responseEntity.getData() != null && responseEntity.getData().size() > 0) {
            // Prepending shifts existing items down, e.g. 5 shown plus 10 older puts the old ones
            // at 0 to 9 and the earlier ones at 10 to 14.
            activity.dialogs.addAll(0, responseEntity.getData());
            activity.adapter.notifyItemRangeInserted(0, responseEntity.getData().size());
            // Still taken from the last item, which is the newest, so a prepend after the first
            // load leaves it unchanged.
            activity.lastDateTime = ((GetFamilydoctorListInfo) activity.dialogs.get(activity.dialogs.size() - 1)).getDialog_datetime();
            activity.canLoadMore = true;
        }
    }

    @Override
    public void onRequestError(String text) {

    }

    @Override
    public void onServerError(String text) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
