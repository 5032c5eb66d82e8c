/*
 * Handles the reply to saving a consultation message for FamilyDoctorChatActivity. A reply whose
 * message equals the fixed success text reloads the chat in refresh mode, clears the pending image
 * URLs and resets the emotion bar. Each failure closes the upload dialog and shows a toast.
 */
package com.zenvira.family.ui.main.home;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SaveCallback extends StatusResponseHandler {
    final FamilyDoctorChatActivity activity;

    SaveCallback(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String message) {
        activity.uploadDialog.dismiss();
        // The error string is parsed as a JSON ResponseEntity to get the server's message for the
        // toast.
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new SaveType(this).getType(), data);
        // With null data, the upload dialog stays open and nothing is reset.
        if (result.getData()!=null){
            activity.uploadDialog.dismiss();
            // Only an exact match with the success message counts. Any other message leaves the
            // image URLs and the emotion bar as they are.
            if (result.getMessage().equals("增加成功")){
                activity.loadMessages(0,0);
                activity.imageUrls.clear();
                activity.emotionFragment.resetEmotionBar();
            }
        }

    }

    @Override
    public void onServerError(String code) {
        activity.uploadDialog.dismiss();
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, code);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.uploadDialog.dismiss();
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }
}
