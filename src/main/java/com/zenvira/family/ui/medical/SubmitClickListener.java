package com.zenvira.family.ui.medical;

import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends all collected answers, plus the baby ID, to the server as one JSON parameter.
 */
class SubmitClickListener implements View.OnClickListener {
    final HealthActivity activity;

    SubmitClickListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Same guard as the next button: nothing is sent unless an option is checked.
        if ((!activity.optionButtons[0].isChecked()) && (!activity.optionButtons[1].isChecked()) && (!activity.optionButtons[2].isChecked()) && (!activity.optionButtons[3].isChecked()) && (!activity.optionButtons[4].isChecked())) {
            Snackbar.make(paramView, "请一个选项后再提交", -1).show();
        } else {
            activity.submitButton.setVisibility(View.VISIBLE);
            Log.e("测试", "测试");
            // A new handler is created for each click, and the reply is delivered to it.
            activity.evalSaveHandler = new SubmitResponseListener(this);
            SystemSetting localSystemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
            localSystemSetting.getValue("loginUser", 0);
            // -1 is sent as userID when no baby ID was ever saved.
            int j = activity.getSharedPreferences("ID", 0).getInt("babyid", -1);
            activity.answers.put("userID", j + "");
            // The JSON is built from the answers map, so userID sits alongside the question-title
            // keys.
            JSONObject localJSONObject = new JSONObject(activity.answers);
            Log.d("jsonObject", localJSONObject.toString() + "");
            Map<String, String> localMap = new HashMap<>();
            localMap.put("ActionName", "EvalSaveV1");
            localMap.put("EvalName", activity.evalName);
            localMap.put("JSPARAM", localJSONObject + "");
            VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "aGetDoctorList", null, localMap, activity.evalSaveHandler, activity.evalSaveHandler);
        }
    }
}
