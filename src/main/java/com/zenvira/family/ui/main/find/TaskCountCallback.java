/*
 * Reads a task count for BabyDiaryActivity and shows or hides its tip bar. A positive count shows
 * a message built from dayRange and the count, while zero or less hides the bar. The tip text then
 * opens the task screen through TaskCountClickListener.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TaskCountCallback extends StatusResponseHandler {
    final BabyDiaryActivity activity;

    TaskCountCallback(BabyDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String data) {
        // With the raw ResponseEntity type, Gson turns a JSON number into a Double. Data 3.0
        // becomes count 3 and, with a dayRange of 7, shows a tip naming 7 days and 3 tasks.
        ResponseEntity<Double> responseEntity = GsonUtil.getInstance().fromJsonType(new TaskCountTypeToken(this).getType(), data);
        if (responseEntity != null) {
            try {
                int count = (int) responseEntity.getData().doubleValue();
                if (count > 0) {
                    activity.tipLayout.setVisibility(View.VISIBLE);
                    activity.tipText.setText("任务列表:您最近" + activity.dayRange + "天有" + count + "个任务需要完成");
                } else
                    activity.tipLayout.setVisibility(View.GONE);

            } catch (Exception ex) {

            }
            // The click listener is attached whenever a reply parsed, even if the tip is hidden.
            activity.tipText.setOnClickListener(new TaskCountClickListener(this));
        }

    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
