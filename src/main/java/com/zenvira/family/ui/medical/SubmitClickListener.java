/*
 * Submits the completed questionnaire. With no option checked it shows a prompt and sends nothing.
 * Otherwise it adds the baby ID from the "ID" preferences to the answers map under "userID" and
 * serialises the map to JSON. It posts that JSON with ActionName EvalSaveV1 and the evaluation
 * name through VolleyManager. A new SubmitResponseListener is stored on the activity and passed as
 * both handlers.
 */
package com.zenvira.family.ui.medical;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SubmitClickListener implements View.OnClickListener {
    /**
     * Package-visible so SubmitResponseListener can reach the activity through this listener.
     */
    final HealthActivity activity;

    SubmitClickListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if ((!activity.optionButtons[0].isChecked()) && (!activity.optionButtons[1].isChecked()) && (!activity.optionButtons[2].isChecked()) && (!activity.optionButtons[3].isChecked()) && (!activity.optionButtons[4].isChecked())) {
            Snackbar.make(view, "请一个选项后再提交", Snackbar.LENGTH_SHORT).show();
        } else {
            activity.submitButton.setVisibility(View.VISIBLE);
            Log.e("测试", "测试");
            activity.evalSaveHandler = new SubmitResponseListener(this);
            SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
            systemSetting.getValue("loginUser", 0);
            // -1 is sent as the user ID when no babyid is stored.
            int babyId = activity.getSharedPreferences("ID", Context.MODE_PRIVATE).getInt("babyid", -1);
            activity.answers.put("userID", babyId + "");
            JSONObject answersJson = new JSONObject(activity.answers);
            Log.d("jsonObject", answersJson.toString() + "");
            Map<String, String> params = new HashMap<>();
            params.put("ActionName", "EvalSaveV1");
            params.put("EvalName", activity.evalName);
            params.put("JSPARAM", answersJson + "");
            VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "aGetDoctorList", null, params, activity.evalSaveHandler, activity.evalSaveHandler);
        }
    }
}
