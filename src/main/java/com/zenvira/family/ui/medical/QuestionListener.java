package com.zenvira.family.ui.medical;

import com.android.volley.VolleyError;
import com.zenvira.family.model.QuestionInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Puts a loaded question list into the questionnaire and shows its first question.
 */
class QuestionListener extends StatusResponseHandler {
    private final HealthActivity activity;

    QuestionListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<QuestionInfo>> entity = GsonUtil.getInstance().fromJsonType(new QuestionListTypeToken(this).getType(), response);
        if (entity.getData() != null) {
            activity.questions.addAll(entity.getData());
        }
        activity.showQuestions();
    }

    @Override
    public void onRequestError(String response) {
    }

    @Override
    public void onServerError(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
