/*
 * Handles the reply to the day-reminder request of ReminderDayActiviey, and every outcome
 * dismisses the loading dialog. A success is parsed through ReminderDayTypeToken and its items are
 * appended to the activity's list. The tip, development, measures and day views are then filled
 * from the list's first element.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ReminderInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ReminderDayCallback extends StatusResponseHandler {
    final ReminderDayActiviey activity;

    ReminderDayCallback(ReminderDayActiviey activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<ReminderInfo>> responseEntity = GsonUtil.getInstance().fromJson(new ReminderDayTypeToken(this).getType(), response);
        activity.loadingDialog.dismiss();
        // Data whose toString is empty is skipped. The views are filled only if the accumulated
        // list has at least one element.
        if (responseEntity.getData() != null && !(responseEntity.getData().toString()).equals("")) {
            activity.reminderList.addAll(responseEntity.getData());
            Log.e("response", response);
            if (activity.reminderList.size() != 0) {
                activity.tipView.setText(activity.reminderList.get(0).getGuidelanguage());
                // Each literal backslash followed by n becomes a real line break, so server text
                // with such pairs shows on several lines.
                String ds = activity.reminderList.get(0).getDevelopmentIndex().replace("\\n", "\n");
                activity.contentView.setText(ds);
                String cs = activity.reminderList.get(0).getHygienicMeasures().replace("\\n", "\n");
                activity.con1View.setText(cs);
                activity.dayView.setText(activity.reminderList.get(0).getTimeDesc());
            }


        }
    }

    @Override
    public void onServerError(String response) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onRequestError(String response) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
    }

}
