/*
 * Handles one page of the consulting comment list for the host screen. A reply with entries
 * appends them to consultingInfos, records the total in playingState and requests replies for each
 * loaded comment. Any reply then updates the comment count text, redraws the list, writes start,
 * TotalCount and count into the result intent with code 350, and stops the swipe layout's refresh
 * and load-more spinners. All three failure callbacks go through stopLoading.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;
import java.util.List;

class ConsultingListLoader extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    ConsultingListLoader(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        stopLoading();
    }

    @Override
    public void onOperation(String jsonObject) {
        ResponseEntity<List<ConsultingInfo>> consultingEntity = GsonUtil.getInstance().fromJsonType(new ConsultingListType(this).getType(), jsonObject);
        if (consultingEntity.getData() != null && ((List) consultingEntity.getData()).size() != 0) {
            this.hostActivity.consultingInfos.addAll((Collection) consultingEntity.getData());
            this.hostActivity.playingState = consultingEntity.getTotalCount();
            // The loop walks the whole list, not just the new page, so loading page 2 requests
            // replies again for page 1's comments too.
            for (int i = 0; i < this.hostActivity.consultingInfos.size(); i++) {
                this.hostActivity.getReplyComment((this.hostActivity.consultingInfos.get(i)).getUuid());
            }
        }
        // The total is read even for an empty page, so the count text and the result follow the
        // server total.
        this.hostActivity.commentView1.setText(consultingEntity.getTotalCount() + "");
        this.hostActivity.contentAdapter.notifyDataSetChanged();
        this.hostActivity.resultIntent.putExtra("start", 2);
        this.hostActivity.resultIntent.putExtra("TotalCount", consultingEntity.getTotalCount());
        this.hostActivity.resultIntent.putExtra("count", this.hostActivity.praiseCount);
        this.hostActivity.setResult(350, this.hostActivity.resultIntent);
        this.hostActivity.swipeLayout.setRefreshing(false);
        this.hostActivity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String s) {
        stopLoading();
    }

    @Override
    public void onServerError(String s) {
        stopLoading();
    }

    private void stopLoading() {
        this.hostActivity.swipeLayout.setRefreshing(false);
        this.hostActivity.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (this.hostActivity.pageIndex > 1) {
            this.hostActivity.pageIndex--;
        }
    }
}
