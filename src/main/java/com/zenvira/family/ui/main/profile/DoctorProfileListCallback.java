/*
 * Receives one page of doctor profiles for the doctor list fragment. It updates the fragment's
 * shared doctors list, empty-state views, loading dialog and refresh layout. mode is compared with
 * 1 and with the fragment's pageIndex, so it acts as the page the request was made for. Every
 * outcome, success or any error, dismisses the dialog and stops both refresh indicators.
 */
package com.zenvira.family.ui.main.profile;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorProfileListCallback extends StatusResponseHandler {

    final DoctorListFragment fragment;

    final int mode;

    DoctorProfileListCallback(DoctorListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onOperation(String text) {
        ResponseEntity<List<AnswerDoctorProfile>> notes = GsonUtil.getInstance().fromJsonType(new DoctorProfileListType(this).getType(), text);

        fragment.loadingDialog.dismiss();
        if (notes.getData() != null && notes.getData().size() > 0) {
            fragment.doctors.addAll(notes.getData());
            fragment.rootView.findViewById(R.id.data).setVisibility(View.VISIBLE);
            fragment.rootView.findViewById(R.id.text_question_).setVisibility(View.GONE);
        } else {
            // An empty later page keeps the existing list visible; only an empty first page swaps
            // in the empty-state text.
            if (mode == 1) {
                fragment.rootView.findViewById(R.id.data).setVisibility(View.GONE);
                fragment.rootView.findViewById(R.id.text_question_).setVisibility(View.VISIBLE);
            }
        }
        fragment.doctorAdapter.notifyDataSetChanged();//通知视图元素变更；
        fragment.refreshLayout.setRefreshing(false);
        fragment.refreshLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String text) {
        resetLoading();
    }

    @Override
    public void onServerError(String text) {
        resetLoading();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        resetLoading();
    }

    private void resetLoading() {
        fragment.loadingDialog.dismiss();
        fragment.refreshLayout.setRefreshing(false);
        fragment.refreshLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (mode > 1 && fragment.pageIndex == mode) {
            fragment.pageIndex--;
        }
    }

}
