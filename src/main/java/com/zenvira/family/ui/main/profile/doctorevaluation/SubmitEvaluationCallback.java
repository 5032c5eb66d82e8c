/*
 * Handles the response to an evaluation submission. On success it shows the server's message and
 * replaces the form with a new DoctorEvaluationFragment, which starts again at page 1 and
 * refetches the list. Request and server errors show the parsed message. A Volley failure shows a
 * fixed connection text. In every error case the form stays in place for another try.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitEvaluationCallback extends StatusResponseHandler {
    final SubmitEvaluationFragment fragment;

    SubmitEvaluationCallback(SubmitEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity<Object> response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);
        Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
        // Keeps the form on the back stack, so back returns to it rather than past it.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.frameLayout, new DoctorEvaluationFragment()).commit();
    }

    @Override
    public void onRequestError(String s) {
        ResponseEntity<Object> response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);
        Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String s) {
        ResponseEntity<Object> response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);
        Toast.makeText(fragment.getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(fragment.getActivity(), "无法正常连接服务器，请检查您的网络", Toast.LENGTH_LONG).show();
    }
}
