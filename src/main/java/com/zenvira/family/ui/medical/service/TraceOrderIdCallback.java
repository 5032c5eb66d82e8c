/*
 * Handles the order ID reply for TraceActivity. It stores the order ID and shows the loading
 * dialog. It then uploads the first selected photo, or submits the trace records directly when no
 * photo is chosen. Error paths do nothing.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.model.TraceOrderPrice;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

//获取订单ID回调
class TraceOrderIdCallback extends StatusResponseHandler {
    final TraceActivity activity;

    TraceOrderIdCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String errorJson) {

    }

    @Override
    public void onOperation(String response) {
        Type objType = new TraceOrderIdTypeToken(this).getType();
        ResponseEntity<List<TraceOrderPrice>> res = GsonUtil.getInstance().fromJsonType(objType, response);

        if (res.getData() != null) {
            // Only the first element of the list is read.
            activity.orderId = res.getData().get(0).getOrderID();
            activity.loadingDialog.show();

            if (activity.selectedPhotos.size() != 0) {
                // Only the first photo is sent here, after compression. UploadCallback then
                // appends its path and calls uploadImages to go on.
                activity.uploader.upload(ImageCompressor.compressFile(activity.selectedPhotos.get(0).toString()), null);
            } else {
                activity.submitTraceRecords();
            }

        }

    }

    @Override
    public void onServerError(String errorJson) {

    }


}
