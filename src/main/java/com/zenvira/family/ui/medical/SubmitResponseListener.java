/*
 * Handles the server's reply to an evaluation submit. onOperation parses a ResponseEntity of
 * EvalSaveInfo. When the message equals the success text, it hides the question and button layouts
 * and shows the second menu item. It then copies the health flag into the activity. If a result
 * list exists, it stores the result ID and name, builds the share URL, fills the matching card
 * with the first result's content and calls showResult. The error callbacks only log.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.EvalSaveInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitResponseListener extends StatusResponseHandler {
    private final SubmitClickListener submitListener;

    SubmitResponseListener(SubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("onErrorResponse", error.toString());
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<EvalSaveInfo> entity = GsonUtil.getInstance().fromJsonType(new SubmitResponseType(this).getType(), response);
        if (entity.getMessage().equals("成功!")) {
            submitListener.activity.questionLayout.setVisibility(View.GONE);
            submitListener.activity.buttonLayout.setVisibility(View.GONE);
            submitListener.activity.menu.getItem(1).setVisible(true);
        }
        // Set whatever the message says; this flag chooses the card shown here, the layout
        // BabyInfoResponseListener fills and the share titles.
        submitListener.activity.isHealthy = entity.getData().isIsHealth();
        if (entity.getData().getResult() != null) {
            submitListener.activity.resultId = entity.getData().getID();
            Log.e("testID", submitListener.activity.resultId + "");
            // Only the first result entry supplies the name and the content text.
            submitListener.activity.resultName = entity.getData().getResult().get(0).getName();
            Log.e("testName", submitListener.activity.resultName + "");
            // The result page URL carries the evaluation name and the saved result ID as query
            // parameters, for example EvalName=X&ID=42.
            submitListener.activity.shareUrl = ("http://www.health.example/MobileHtml/Appfenxiang/jiankangceping.html?EvalName=" + submitListener.activity.evalName + "&ID=" + submitListener.activity.resultId);
            Log.e("URL", submitListener.activity.shareUrl + "");
            if (submitListener.activity.isHealthy) {
                submitListener.activity.healthyLayout.setVisibility(View.VISIBLE);
                submitListener.activity.unhealthyLayout.setVisibility(View.GONE);
                submitListener.activity.healthyContentText.setText(entity.getData().getResult().get(0).getCONTENT());
                Log.e("测试", "健康");
            } else {
                submitListener.activity.healthyLayout.setVisibility(View.GONE);
                submitListener.activity.unhealthyLayout.setVisibility(View.VISIBLE);
                submitListener.activity.unhealthyContentText.setText(entity.getData().getResult().get(0).getCONTENT());
            }
            Log.e("测试", "不健康");
            submitListener.activity.showResult();
        }
    }

    @Override
    public void onRequestError(String response) {
        Log.d("onRequestError", response);
    }

    @Override
    public void onServerError(String response) {
        Log.d("onServerError", response);
    }
}
