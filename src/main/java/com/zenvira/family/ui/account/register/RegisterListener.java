/*
 * Handles the response to the registration request from RegisterFragment.registerAccount. On
 * success it shows the server message, then either asks whether to bind (loginSource "weixin") or
 * starts automatic login (loginSource "notweixin"). The error callbacks dismiss the loading dialog
 * and toast the parsed or derived message.
 */
package com.zenvira.family.ui.account.register;

import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class RegisterListener extends StatusResponseHandler {

    /**
     * Package-private so BindDialogListener can reach the fragment's arguments, password and phone
     * through its owner.
     */
    final RegisterFragment fragment;

    RegisterListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        fragment.loadingDialog.dismiss();
        Type dataType = new RegisterTypeToken(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(dataType, response);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();

        fragment.loadingDialog.dismiss();
        // Any other loginSource, such as null, ends after the toast with no prompt and no login.
        if("weixin".equals(fragment.loginSource)){
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext())
                    .setMessage("立即绑定用户？")
                    .setPositiveButton("确定", new BindDialogListener(this))
                    .setNegativeButton("取消",new RegisterCancelListener(this));
            builder.show();
        } else if("notweixin".equals(fragment.loginSource)){
            fragment.login();
        }
    }

    @Override
    public void onRequestError(String response) {
        fragment.loadingDialog.dismiss();
        // Error bodies are parsed with the raw ResponseEntity class, since only the message is
        // read.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        fragment.loadingDialog.dismiss();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingDialog.dismiss();
        // getErrorResponseMessage is borrowed from the fragment's vCodeListener; a null result
        // falls back to error.toString().
        String errorMessage = fragment.vCodeListener.getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(), errorMessage == null ? error.toString() : errorMessage, Toast.LENGTH_LONG).show();
    }
}
