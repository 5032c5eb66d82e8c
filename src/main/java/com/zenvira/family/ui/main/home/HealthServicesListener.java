/*
 * Fills the health evaluation grid: a successful response is parsed as a list of
 * HeathServicesInfo, appended to the fragment's healthServices and the adapter is told to redraw.
 * All three error callbacks are empty, so on failure the list and adapter stay as they were.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HeathServicesInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.VolleyResponseListener;

import java.util.List;

class HealthServicesListener extends VolleyResponseListener {
    final BabyProfileFragment homeFragment;

    HealthServicesListener(BabyProfileFragment homeFragment) {

        this.homeFragment = homeFragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<HeathServicesInfo>> responseEntity = GsonUtil.getInstance().fromJson(new HealthServicesTypeToken(this).getType(), response);
        if (responseEntity.getData() != null) {//判断如果结果不为空
            // Items are appended rather than replacing the list, so a second successful response
            // adds its entries after the current ones.
            homeFragment.healthServices.addAll(responseEntity.getData());
            homeFragment.healthServicesAdapter.notifyDataSetChanged();
            Log.d("list", "" + homeFragment.peizhiInfos.size());
        }
    }

    @Override
    public void onRequestError(String responses) {
    }

    @Override
    public void onServerError(String s) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
