/*
 * Reports the outcome of a VisitLuActivity submission with toasts. A success message appears when
 * the reply carries data, and one fixed failure message covers request, server and network errors.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class VisitSubmitListener extends StatusResponseHandler {
    private final VisitLuActivity activity;

    VisitSubmitListener(VisitLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String rawData) {
        // The lines after this read status and data, so they rely on the parser returning an
        // object.
        ResponseEntity response = GsonUtil.getInstance().fromJsonType(new VisitSubmitTypeToken(this).getType(), rawData);

        Log.e("=+++++++++++",""+response.getStatus());
       // A reply whose data is null shows no toast at all.
       if(response.getData() != null){
           Toast.makeText(activity, "非常感谢您，录入已成功！", Toast.LENGTH_SHORT).show();

       }

    }

    /**
     * msg is not shown; all three error paths show the same text.
     */
    @Override public void onRequestError(String msg) {
        Toast.makeText(activity, "非常抱歉，录入失败！",Toast.LENGTH_SHORT).show();
    }

    @Override public void onServerError(String msg) {
        Toast.makeText(activity, "非常抱歉，录入失败！",Toast.LENGTH_SHORT).show();
    }

    @Override public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "非常抱歉，录入失败！",Toast.LENGTH_SHORT).show();
    }
}
