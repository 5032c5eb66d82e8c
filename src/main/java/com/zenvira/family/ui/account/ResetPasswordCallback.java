/*
 * Receives the ForGetPassword reply for ForgotPasswordActivity. Each of the four hooks dismisses
 * the loading dialog that onClick showed before the request, then shows the server message or an
 * error text in a toast.
 */
package com.zenvira.family.ui.account;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

// Handles the password reset request; closes the screen on success
class ResetPasswordCallback extends VolleyResponseListener {
    final ForgotPasswordActivity activity;

    ResetPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        activity.loadingDialog.dismiss();

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(
                new ResetPasswordOperationType(this).getType(), response);

        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
        // Finishing returns to the screen below, which is the login screen when this was opened
        // from LoginActivity.
        activity.finish();
    }

    @Override
    public void onRequestError(String response) {
        activity.loadingDialog.dismiss();

        // Error replies are parsed straight into the raw class, with no TypeToken.
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        activity.loadingDialog.dismiss();

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();

        // Uses the activity's SendCodeCallback to turn the VolleyError into text; if that yields
        // null, the error's toString is shown.
        String message = activity.sendCodeCallback.getErrorResponseMessage(error);
        if (message == null) {
            message = error.toString();
        }

        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
