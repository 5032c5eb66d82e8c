/*
 * Handles one page of the doctor list request for ExtremeChatActivity. On success it appends the
 * parsed doctors to the activity's doctorList and refreshes the adapter. On every outcome it
 * dismisses the loading dialog and stops both the refresh and load-more indicators of the swipe
 * layout. A server error also shows the message from the parsed error body.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyDoctorListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class DoctorListCallback extends StatusResponseHandler {

    final ExtremeChatActivity activity;

    /**
     * This is the page number the response answers; only page 1 changes the views when no doctors
     * come back.
     */
    final int page;

    DoctorListCallback(ExtremeChatActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onOperation(String json) {
        Type type = new DoctorListTypeToken(this).getType();
        ResponseEntity<List<GetRapidlyDoctorListInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);

        activity.loadingDialog.dismiss();

        // New doctors are appended rather than replacing the list, so pages accumulate. A refresh
        // clears the list before requesting page 1.
        if(responseEntity.getData() != null && responseEntity.getData().size() > 0){

            activity.doctorList.addAll(responseEntity.getData());
            activity.findViewById(R.id.text_question_).setVisibility(View.GONE);
            activity.findViewById(R.id.layout_data).setVisibility(View.VISIBLE);

        }else{

            // An empty first page still swaps the views like a non-empty one, while an empty later
            // page leaves them unchanged.
            if(page==1){
                activity.findViewById(R.id.text_question_).setVisibility(View.GONE);
                activity.findViewById(R.id.layout_data).setVisibility(View.VISIBLE);
            }

        }

        // Both indicators are reset, whichever gesture started the request.
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String json) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String json) {

        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);

        Type type = new DoctorListErrorTypeToken(this).getType();
        ResponseEntity<List<GetRapidlyDoctorListInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);

        // The message is shown on the R.id.rootview view, using the message field of the parsed
        // error body.
        Snackbar.make(activity.findViewById(R.id.rootview), responseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
