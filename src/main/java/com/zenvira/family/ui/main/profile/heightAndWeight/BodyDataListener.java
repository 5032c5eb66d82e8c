/*
 * Handles the reply to the measurement request sent by DoubleLineChartFragment.loadBodyData. A
 * parsed list of BabyBodyData is stored on the fragment and grouped into yearly pages, then the
 * current page's points are loaded before the chart is redrawn.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.android.volley.VolleyError;
import com.zenvira.family.model.wallet.BabyBodyData;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BodyDataListener extends StatusResponseHandler {
    final DoubleLineChartFragment fragment;

    BodyDataListener(DoubleLineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure still redraws, so whatever standard curves are already loaded are
        // shown without measurements.
        fragment.drawChart();
    }

    @Override
    public void onOperation(String result) {
        // The token subclass gives Gson the nested generic type
        // ResponseEntity<List<BabyBodyData>>.
        ResponseEntity<List<BabyBodyData>> bodyData = GsonUtil.getInstance().fromJsonType(new BodyDataTypeToken(this).getType(), result);
        if (bodyData!=null) {
            if (bodyData.getData()!=null) {
                if (!bodyData.getData().equals("[]")) {
                    fragment.bodyDataList =bodyData.getData();
                    if (fragment.bodyDataList.size()>0) {
                        fragment.bodyDataPages = fragment.groupByYearRange(fragment.bodyDataList);
                        fragment.loadBodyPoints(fragment.currentPage);
                    }
                }
            }
            // Redraws whenever the reply parses, even when it carries no data.
            fragment.drawChart();
        }

    }

    @Override
    public void onRequestError(String result) {

    }

    @Override
    public void onServerError(String result) {

    }
}
