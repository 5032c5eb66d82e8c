/*
 * Handles one page of comments for the case detail screen: it appends the parsed page to the
 * activity's shared comments list, shows the server's total count and refreshes the comment
 * adapter. It also stores the total in the activity's result intent with code 809 and stops both
 * swipe indicators, which the failure paths stop as well. Because it appends, callers must clear
 * the list before asking for page 1, as the refresh and post handlers do.
 */
package com.zenvira.family.ui.Patient;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.PatientComInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Appends the loaded comments and updates the comment count.
 */
class CommentListCallback extends StatusResponseHandler {
    final PatientCaXqActivity activity;

    CommentListCallback(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<PatientComInfo>> commentResponse = GsonUtil.getInstance().fromJsonType(new CommentListType(this).getType(),response);
        // A null data page adds nothing, but the count, adapter, result intent and indicators are
        // still updated.
        if(commentResponse.getData()!=null){
            activity.comments.addAll(commentResponse.getData());
        }
        // The server's total is shown, not the list size, so after loading page 1 of a 40-comment
        // case the view already reads 40.
        if(commentResponse.getTotalCount()!=0){
            activity.commentText.setText(commentResponse.getTotalCount()+"");
        }else {
            activity.commentText.setText("0");
        }
        for(int i=0;i<activity.comments.size();i++){
            activity.comments.get(0).getReplayList();
        }
        activity.commentAdapter.notifyDataSetChanged();
        activity.intent.putExtra("TotalCount",commentResponse.getTotalCount());
        // Writes "comment" as 5 and the total under "TotalCount", replacing the 4 that
        // CaXqResponseCallback writes when that response was handled earlier.
        activity.intent.putExtra("comment",5);
        activity.setResult(809,activity.intent);
        Log.e("list_com",activity.comments.toString());
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String errorMsg) {
        // The error body is read as a ResponseEntity only for its message; a null message stops
        // the indicators without a toast.
        onFailed(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorMsg).getMessage());
    }

    @Override
    public void onServerError(String errorMsg) {
        onFailed(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorMsg).getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A Volley error without a message falls back to its string form, and a null error becomes
        // the text "null", so this path always shows a toast.
        onFailed(error != null && error.getMessage() != null ? error.getMessage() : String.valueOf(error));
    }

    private void onFailed(String message) {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
