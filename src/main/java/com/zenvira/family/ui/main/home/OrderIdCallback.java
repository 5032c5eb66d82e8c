/*
 * Takes the order id from the first AnswerDocXq in the reply's data list, stores it in
 * activity.orderId, and then asks the activity to insert the listen record for the current
 * consultation. insertListenRecord is called only after orderId has been replaced. Errors arrive
 * without handling.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class OrderIdCallback  extends StatusResponseHandler{

    final HomeSearchActivity activity;

    @Override
    public void onOperation(String response) {
        Type answerDocList = new AnswerDocListType().getType();
        ResponseEntity<List<AnswerDocXq>> result2 = GsonUtil.getInstance().fromJsonType(
                answerDocList, response);
        // Only the first entry of the data list is read; any later entries are ignored.
        activity.orderId = result2.getData().get(0).getOrderID();
        activity.insertListenRecord(activity.consultationId);
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

    OrderIdCallback(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }
}
