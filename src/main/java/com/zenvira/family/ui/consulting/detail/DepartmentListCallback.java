/*
 * Handles a list reply for DoctorListFragment. A successful body is decoded through
 * DoctorListToken as a ResponseEntity holding a list of DoctorProfile, and those doctors are
 * appended to the fragment's list. The paging state then advances: cityResolved becomes true,
 * hospitalIndex takes the reply's total count and pageIndex goes up by one. LoadMoreScrollListener
 * reads these fields to decide when to fetch the next page. Failures toast the server's message
 * or, for network errors, a message from the fragment's doctorCallback.
 */
package com.zenvira.family.ui.consulting.detail;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.DepartmentInfo;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class DepartmentListCallback extends StatusResponseHandler {

    final DoctorListFragment fragment;

    DepartmentListCallback(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        fragment.loadingDialog.dismiss();
        // A TypeToken subclass keeps the generic List<DoctorProfile> type at runtime, which a
        // plain class literal would lose, so Gson builds DoctorProfile objects rather than maps.
        Type type = new DoctorListToken(this).getType();
        ResponseEntity<List<DoctorProfile>> entries = GsonUtil.getInstance().fromJsonType(type, response);
        // addAll appends rather than replaces, so each page grows the list; the selection
        // listeners clear it before starting over.
        fragment.doctors.addAll(entries.getData());
        fragment.doctorAdapter.notifyDataSetChanged();
        // Setting cityResolved back to true reopens the load-more gate that LoadMoreScrollListener
        // closes before each page request.
        fragment.cityResolved = true;
        // hospitalIndex holds the server's total, which the scroll listener compares with the
        // doctors already held; e.g. a total of 45 with 40 loaded still allows one more page.
        fragment.hospitalIndex = entries.getTotalCount();
        fragment.pageIndex ++;
    }

    @Override
    public void onRequestError(String response) {
        ResponseEntity<DepartmentInfo> odr = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(),
                odr.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        ResponseEntity<DepartmentInfo> odr = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(),
                odr.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String message = fragment.doctorCallback.getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(),
                message != null ? message : error.toString(), Toast.LENGTH_LONG).show();
    }
}
