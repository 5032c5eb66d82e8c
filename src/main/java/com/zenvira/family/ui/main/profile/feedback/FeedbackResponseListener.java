/*
 * Interprets the reply to a feedback submission by the status field in its JSON body, not by the
 * transport outcome. Status 200 thanks the user and finishes the activity. Statuses 401 and 404 go
 * to onRequestError and 500 goes to onServerError, while an empty reply, one that cannot be parsed
 * or any other status goes to onErrorResponse.
 */
package com.zenvira.family.ui.main.profile.feedback;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class FeedbackResponseListener extends StatusResponseHandler {
    final FeedbackFragment fragment;

    FeedbackResponseListener(FeedbackFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public void onOperation(String response) {
        // A null or empty body is turned into a VolleyError instead of being parsed.
        if(response==null||response.isEmpty()){
            onErrorResponse(new VolleyError("Server result is null"));
            return;
        }
        ResponseEntity<String> result = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class,response);
        if (result==null){
            onErrorResponse(new VolleyError("Server result error: " + response));
        }else switch (result.getStatus()){
            case 200: //结果正确
                // The fragment may be detached when the reply arrives, so without an activity both
                // the toast and finish are skipped.
                if (fragment.getActivity() == null) break;
                Toast.makeText(fragment.getActivity(),"您已经提交成功了，谢谢您的反馈",Toast.LENGTH_LONG).show();
                fragment.getActivity().finish();
                break;
            case 401:
            case 404:
                onRequestError(response);
                break;
            case 500:
                onServerError(response);
                break;
            default:
                onErrorResponse(new VolleyError("Server result error: " + response));
        }
    }

    @Override
    public void onRequestError(String errorInfo) {
    }

    @Override
    public void onServerError(String errorInfo) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
