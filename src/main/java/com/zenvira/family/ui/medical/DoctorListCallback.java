/*
 * Parses the reply as a list of doctor profiles and appends them to fragment.expertList, then
 * notifies expertAdapter. That list is where DepartmentItemClickListener reads department names.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;
import java.util.List;

class DoctorListCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    DoctorListCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    /**
     * All error callbacks are empty, so a failed request leaves expertList unchanged.
     */
    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        ResponseEntity<List<AnswerDoctorProfile>> responseEntity = GsonUtil.getInstance().fromJsonType(new DoctorListTypeToken(this).getType(), str);
        // A null data field leaves both the list and the adapter untouched. Nothing is cleared
        // first, so each reply adds to what is already there.
        if (responseEntity.getData() != null) {
            this.fragment.expertList.addAll((Collection) responseEntity.getData());
            this.fragment.expertAdapter.notifyDataSetChanged();
            Log.d("list", "" + this.fragment.expertList.size());
        }
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
