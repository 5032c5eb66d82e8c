/*
 * Handles a page of consulting entries for TzXqActivity. New entries are appended to
 * consultingList, and a reply load is started for every entry in the list. The total count is then
 * published as the activity result and shown on screen, and the swipe layout's spinners stop.
 * Failures only stop the spinners and roll back pageIndex.
 */
package com.zenvira.family.ui.main.find;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultingListCallback extends StatusResponseHandler {
    final TzXqActivity activity;

    ConsultingListCallback(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity<List<ConsultingInfo>> responseEntity = GsonUtil.getInstance()
                .fromJsonType(new ConsultingListType(this).getType(), s);

        if ((responseEntity.getData() != null && responseEntity.getData().size() != 0)) {
            activity.consultingList.addAll(responseEntity.getData());
            // The loop walks the whole list, not just the new page. With 10 entries per page,
            // loading page 2 triggers 20 loadReplies calls, including the 10 for entries loaded
            // earlier.
            for (int k = 0; k < activity.consultingList.size(); k++) {
                int uuid = activity.consultingList.get(k).getUuid();
                activity.loadReplies(uuid);
            }
        }
        // The result Intent carries start 3, the server's total count, and activity.pageSize under
        // "count", with result code 320. TzXqPraiseCallback writes the same keys with start 0.
        activity.shareIntent.putExtra("start",3);
        activity.shareIntent.putExtra("TotalCount",responseEntity.getTotalCount());
        activity.shareIntent.putExtra("count",activity.pageSize);
        activity.setResult(320,activity.shareIntent);

        activity.commentCount = responseEntity.getTotalCount();
        activity.commentCountText.setText(responseEntity.getTotalCount() + "");
        activity.adapter.notifyDataSetChanged();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String s) {
        stopLoading();
    }

    @Override
    public void onServerError(String s) {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        stopLoading();
    }

    private void stopLoading() {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
    }
}
