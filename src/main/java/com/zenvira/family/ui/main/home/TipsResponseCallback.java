/*
 * Handles the one-day remind reply. It stores the parsed response on the fragment, shows the tip
 * bar, and puts the first tip's text and date into the views. It then saves that date under "age"
 * in preferences and stops the refresh spinner. Request and server errors only log and stop the
 * spinner, while a Volley error hides the bar through HideTipsRunnable.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.DayTips;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TipsResponseCallback extends StatusResponseHandler {
    final BabyProfileFragment owner;

    TipsResponseCallback(BabyProfileFragment fragment) {

        this.owner=fragment;
    }

    @Override
    public void onOperation(String s) {
        this.owner.tipsResponse = GsonUtil.getInstance().fromJsonType(new TipsResponseType(this).getType(), s);
        // The show is posted even when the list is empty, so the bar reappears with the text it
        // already had.
        this.owner.handler.post(new ShowTipsRunnable(this));
        if (this.owner.tipsResponse.getData() != null && ((List) this.owner.tipsResponse.getData()).size() > 0) {
            // Only the first tip is used, even if the server sends several.
            DayTips dayTips = (DayTips) ((List) this.owner.tipsResponse.getData()).get(0);
            this.owner.tipsText.setText(dayTips.getRemindContent());
            this.owner.tipsDateText.setText(dayTips.getRemindDate());
            SharedPreferences.Editor edit = this.owner.getActivity().getSharedPreferences("age", Context.MODE_PRIVATE).edit();
            edit.putString("age", this.owner.tipsDateText.getText().toString());
            // commit writes to disk on this thread before returning, unlike apply.
            edit.commit();
        }
        // Stops the spinner on every successful reply, whether or not tips came back.
        this.owner.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRequestError(String s) {
        Log.d("mybabyprofileFragment", "no data1");
        this.owner.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onServerError(String s) {
        Log.d("mybabyprofileFragment", "no data2");
        this.owner.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // This path stops the spinner inside HideTipsRunnable rather than directly.
        this.owner.handler.post(new HideTipsRunnable(this));
    }

}
