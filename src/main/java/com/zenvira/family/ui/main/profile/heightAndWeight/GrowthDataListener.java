/*
 * Handles the standard-growth reply requested by DoubleLineChartFragment.loadStandardData. A
 * parsed reply with data triggers the measurement request, stores the middle, high and low monthly
 * lists on the fragment, cuts them into 12-month pages and fills the current page's standard
 * points. Drawing is left to BodyDataListener. Network, request and server errors only show a
 * toast with the error message.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.BabyGrowthData;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class GrowthDataListener extends StatusResponseHandler {
    final DoubleLineChartFragment fragment;

    GrowthDataListener(DoubleLineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<BabyGrowthData> resultEntity = GsonUtil.getInstance().fromJsonType(new GrowthDataTypeToken(this).getType(), result);
        if (resultEntity != null && resultEntity.getData() != null) {
            // The measurement request starts before the pages below are built; BodyDataListener
            // later loads its points and redraws.
            fragment.loadBodyData();
        BabyGrowthData babyGrowthData = resultEntity.getData();
        fragment.middleList = babyGrowthData.getMiddle();
        fragment.highList = babyGrowthData.getHeight();
        fragment.lowList = babyGrowthData.getLow();


        fragment.middleData = fragment.splitIntoYears(fragment.middleList);
        fragment.highData = fragment.splitIntoYears(fragment.highList);
        fragment.lowData = fragment.splitIntoYears(fragment.lowList);
        // Integer division counts only full years, so 30 monthly values give 2 and loadLinePoints
        // is never pointed at the short third page by the year buttons.
        fragment.pageCount = fragment.middleList.size()/12;
        fragment.loadLinePoints(fragment.currentPage);

        }

    }

    @Override
    public void onRequestError(String result) {
        // The body is parsed as ResponseEntity<String> only to read its message for the toast.
        ResponseEntity<String> resultEntity = GsonUtil.getInstance().fromJsonType(new RequestErrorTypeToken(this).getType(), result);
        Toast.makeText(fragment.getActivity(), resultEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String result) {
        ResponseEntity<String> resultEntity = GsonUtil.getInstance().fromJsonType(new ServerErrorTypeToken(this).getType(), result);
        Toast.makeText(fragment.getActivity(), resultEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
