/*
 * Receives the PhoneLogin reply for LoginActivity through four VolleyResponseListener hooks: a
 * successful operation, a request error, a server error and a transport-level Volley error. Each
 * hook first dismisses the activity's loading dialog, then either parses a ResponseEntity<Login>
 * or shows a toast.
 */
package com.zenvira.family.ui.account;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.Login;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

// Handles the login request and passes the returned user to the activity
class LoginCallback extends VolleyResponseListener {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        activity.loadingDialog.dismiss();

        // The TypeToken subclass keeps the ResponseEntity<Login> generic argument at runtime, so
        // Gson fills the data with a Login object.
        ResponseEntity<Login> responseEntity = GsonUtil.getInstance().fromJsonType(
                new LoginOperationType(this).getType(), response);

        Login login = responseEntity.getData();
        // The token comes from the outer envelope, not from Login, and true is stored as the
        // auto-login flag.
        activity.onLoginSuccess(login.getID(), login.getUserName(),
                login.getPhone(), login.getUserPass(), responseEntity.getToken(), true);
    }

    @Override
    public void onRequestError(String response) {
        activity.loadingDialog.dismiss();

        ResponseEntity<Login> responseEntity = GsonUtil.getInstance().fromJsonType(
                new LoginRequestErrorType(this).getType(), response);

        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        activity.loadingDialog.dismiss();

        ResponseEntity<Login> responseEntity = GsonUtil.getInstance().fromJsonType(
                new LoginServerErrorType(this).getType(), response);

        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();

        // activity.loginCallback is this same instance; a null message falls back to a
        // no-connection hint.
        String message = activity.loginCallback.getErrorResponseMessage(error);
        if (message == null) {
            message = "无法正常连接服务器，请检查您的网络";
        }

        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
