/*
 * Volley handler for deleting a comment on PatientReplayActivity. It parses the reply into a
 * ResponseEntity and, on success, rebuilds the reply list from the first page; otherwise it shows
 * a toast. The three error hooks take no action.
 */
package com.zenvira.family.ui.Patient;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeletePatientCallback extends StatusResponseHandler{
    final PatientReplayActivity activity;
    DeletePatientCallback(PatientReplayActivity activity){
        this.activity=activity;
    }
    @Override
    public void onOperation(String response) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new DeleteReplyTypeToken(this).getType(), response);
        String message=result.getMessage();
        // Success is recognised only by this exact message text; any other message goes to the
        // failure branch.
        if (message.equals("成功!")){
            // Clearing before reloading page 1 keeps the fresh page from being added after the old
            // replies.
            activity.replies.clear();
            activity.pageIndex=1;
            activity.loadReplies(activity.pageIndex);
            Log.d("删除病友案例",""+message);
        } else {
            Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
            Log.e("删除病友案例","删除失败");
        }
    }

    @Override
    public void onRequestError(String errorMsg) {

    }

    @Override
    public void onServerError(String errorMsg) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
