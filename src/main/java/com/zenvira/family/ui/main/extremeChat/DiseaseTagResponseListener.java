/*
 * Turns the common-disease response into selectable tags on ChooseTagActivity. Each record's
 * disease name is split into separate names, and each name becomes a Tag with state 2 appended to
 * the activity's tags list. The adapter is refreshed once after all records are read. The error
 * callbacks do nothing.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetDiseaseBankList;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 常见疾病标签请求
 */
class DiseaseTagResponseListener extends StatusResponseHandler {
    final ChooseTagActivity activity;

    DiseaseTagResponseListener(ChooseTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity<List<GetDiseaseBankList>> entity = GsonHelper.getInstance().fromJsonType(
                new DiseaseTagResponseType(this).getType(), response);

        if (entity.getData() != null && entity.getData().size() != 0) {

            for (int i = 0; i < entity.getData().size(); i++) {
                GetDiseaseBankList info = entity.getData().get(i);
                // A record with a null or empty name adds no tags.
                if (info.getDiseaseName() != null && info.getDiseaseName().length() > 0) {
                    String temp = info.getDiseaseName();
                    // Splits on both the ASCII comma and the full-width comma, so "A,B，C" yields
                    // three tags. "A,,B" yields an empty name between the two, while trailing
                    // separators add nothing because String.split drops trailing empty strings.
                    String[] temp_disease = temp.split("[,，]");
                    for (int j = 0; j < temp_disease.length; j++)
                    {
                        // Tag is an inner class, so it has to be created through the activity
                        // instance.
                        ChooseTagActivity.Tag tempItem = activity.new Tag(activity);
                        tempItem.setName(temp_disease[j]);
                        tempItem.setState(2);
                        activity.tags.add(tempItem);
                    }

                }
            }

            // Called once after the loop rather than once per tag. With a null or empty list the
            // adapter is not notified.
            activity.adapter.notifyDataSetChanged();

        }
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
