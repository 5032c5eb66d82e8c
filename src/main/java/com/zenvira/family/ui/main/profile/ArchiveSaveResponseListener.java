/*
 * Handles the server reply after BabyfileActivity saves a child's health archive. A good reply is
 * parsed through ArchiveResultIdTypeToken. If its message matches a fixed success text, the
 * activity finishes. If it carries a ResultIDInfo, that ID becomes the activity's babyId and the
 * head portrait upload starts. All three failure callbacks show the same short save-failed toast.
 */
package com.zenvira.family.ui.main.profile;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ResultIDInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ArchiveSaveResponseListener extends StatusResponseHandler {
    final BabyfileActivity activity;

    ArchiveSaveResponseListener(BabyfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        ResponseEntity response = GsonUtil.getInstance().fromJsonType(
                new ArchiveResultIdTypeToken(this).getType(), json);

        // The message must match the success text exactly; any other wording leaves the activity
        // open.
        if (response.getMessage().toString().equals("儿童健康档案信息已经成功保存")) {
            activity.finish();
        }

        // This check is separate from the message check, so the upload still starts after finish()
        // was called just above.
        if(response.getData() != null) {
            activity.babyId = ((ResultIDInfo) response.getData()).getResultID();
            Log.e("BabyID", activity.babyId + "");
            // The upload runs after babyId is assigned, so it uses the ID the server just
            // returned.
            activity.uploadHeadPortrait();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "儿童健康档案信息保存失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String json) {
        Toast.makeText(activity, "儿童健康档案信息保存失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestError(String json) {
        Toast.makeText(activity, "儿童健康档案信息保存失败", Toast.LENGTH_SHORT).show();
    }
}
