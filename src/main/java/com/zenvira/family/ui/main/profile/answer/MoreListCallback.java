/*
 * Handles one page of the answer fragment's doctor list. Doctors found are appended to
 * fragment.doctors and the adapter is refreshed, and every outcome closes the wait dialog and
 * stops both swipe spinners. On each of the three failures the page counter steps back, and a
 * connection failure also shows a toast.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MoreListCallback extends StatusResponseHandler {
    final AnswerFragment fragment;

    MoreListCallback(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<AnswerDoctorProfile>> responseEntity = GsonUtil
                .getInstance().fromJsonType(new MoreListTypeToken(this).getType(), result);
        fragment.waitDialog.dismiss();
        // Missing data leaves the list as it is, but the adapter is still notified, so a list the
        // caller cleared shows as empty.
        if (responseEntity.getData() != null) {
            fragment.doctors.addAll(responseEntity.getData());
            Log.d("list", "" + fragment.doctors.size());
        }
        fragment.doctorAdapter.notifyDataSetChanged();

        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String error) {
        fragment.waitDialog.dismiss();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        stepPageBack();

    }

    @Override
    public void onServerError(String error) {
        fragment.waitDialog.dismiss();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        stepPageBack();

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.waitDialog.dismiss();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        stepPageBack();
        Toast.makeText(fragment.getContext(), "无法正常连接服务器，请检查您的网络", Toast.LENGTH_SHORT).show();
    }

    // LoadMoreForwarder raises pageIndex before the request, so a failed page is asked again next time.
    private void stepPageBack() {
        // The floor of 1 keeps the page from reaching 0: a failure on page 3 gives 2, but a
        // failure on page 1 stays at 1.
        if (fragment.pageIndex > 1) {
            fragment.pageIndex -= 1;
        }
    }
}
