/*
 * Receives the responses of the automatic login that RegisterFragment.login() sends after a
 * successful registration. Each of the four callbacks first dismisses the fragment's loading
 * dialog. On success it parses a ResponseEntity<Login>, saves the session and opens MainActivity.
 * The error paths parse or derive a message and show it in a toast.
 */
package com.zenvira.family.ui.account.register;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.Login;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class LoginListener extends StatusResponseHandler {

    private final RegisterFragment fragment;

    LoginListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        fragment.loadingDialog.dismiss();
        Type dataType = new LoginTypeToken(this).getType();
        ResponseEntity<Login> entity = GsonUtil.getInstance().fromJsonType(dataType, response);

        // When parsing gives null nothing further happens, so the user stays on the registration
        // screen with the dialog already closed.
        if (entity != null) {
            Login data = entity.getData();
            // 保存session
            fragment.saveSession(data.getID(), data.getUserName(), data.getPhone(),
                    data.getUserPass(), entity.getToken(), true);
            // 注册成功，显示主页
            fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
            // Finishing the host activity keeps Back from MainActivity returning to the
            // registration form.
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onRequestError(String response) {
        fragment.loadingDialog.dismiss();
        Type dataType = new LoginErrorTypeToken(this).getType();
        ResponseEntity<Login> entity = GsonUtil.getInstance().fromJsonType(dataType, response);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        fragment.loadingDialog.dismiss();
        Type dataType = new LoginServerTypeToken(this).getType();
        ResponseEntity<Login> entity = GsonUtil.getInstance().fromJsonType(dataType, response);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingDialog.dismiss();
        // fragment.loginListener is the field that login() set to this handler; a null message
        // falls back to the VolleyError's own toString().
        String errorMessage = fragment.loginListener.getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(), errorMessage == null ? error.toString() : errorMessage,
                Toast.LENGTH_LONG).show();
    }
}
