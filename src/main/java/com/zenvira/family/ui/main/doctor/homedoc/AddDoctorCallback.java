/*
 * Handles the reply to the AddFamilyDoctor request sent by CommitClickListener, and in every case
 * shows the server's message as a toast.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddDoctorCallback extends StatusResponseHandler {
    final ChoosePackageFragment fragment;

    AddDoctorCallback(ChoosePackageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On success the message is shown and the hosting activity is finished, which closes the
     * package-choosing screen.
     */
    @Override
    public void onOperation(String response) {
        ResponseEntity<String> data = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(), data.getMessage(), Toast.LENGTH_SHORT).show();
        fragment.getActivity().finish();
    }

    /**
     * Request and server errors parse the body as a ResponseEntity and show its message, but leave
     * the screen open so the user can try again.
     */
    @Override
    public void onRequestError(String requestResult) {
        ResponseEntity<String> data = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, requestResult);
        Toast.makeText(fragment.getActivity(), data.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String responseBody) {
        ResponseEntity<String> data = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, responseBody);
        Toast.makeText(fragment.getActivity(), data.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Transport failures carry no entity body, so the text comes from getErrorResponseMessage
     * instead.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        final String requestResult = getErrorResponseMessage(volleyError);
        Toast.makeText(fragment.getActivity(), requestResult, Toast.LENGTH_SHORT).show();
    }
}
