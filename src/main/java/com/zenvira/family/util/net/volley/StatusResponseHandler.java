/*
 * Turns a server reply string into one of several callbacks, chosen by the Status field inside the
 * JSON body rather than by the HTTP status code. Volley calls onResponse with the decoded body.
 * The body is parsed into ResponseEntity only to read Status, and the raw string is passed on so
 * each subclass parses its own payload. Network failures, unparseable replies and unknown Status
 * values all end in onErrorResponse, which subclasses implement.
 */
package com.zenvira.family.util.net.volley;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.base.BaseActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.account.LoginActivity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.registry.StorageManager;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public abstract class StatusResponseHandler implements Response.ErrorListener, Response.Listener<String>, Serializable {
    private static final int STATUS_OK = 200;                   // 正常返回数据
    private static final int STATUS_OK_201 = 201 ;              // 正常返回数据
    private static final int STATUS_LOGOUT = 401;               // 登录过期，需要重新登录
    private static final int STATUS_LOGOUT_402 = 402;
    private static final int STATUS_NOT_FOUND_DATA = 404;       // 数据不存在
    private static final int STATUS_ERROR = 500;                // 服务器数据异常
    public static final String TAG = "http";
    @Override
    public void onResponse(String data) {
        // An empty or null body shows a long toast about the connection and is then handled like a
        // network error.
        if (data == null || data.isEmpty()) {
            Log.e("11111111","222");
            Toast.makeText(FamilyApplication.getInstance(),"无法正常连接服务器，请检查您的网络",Toast.LENGTH_LONG).show();
            onErrorResponse(new VolleyError("Server result is null"));
            return;
        }
        ResponseEntity response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, data);
        // A null parse result is reported as an error carrying the raw body text.
        if (response == null) {
            onErrorResponse(new VolleyError("Server result error: " + data));
            return;
        }
        switch (response.getStatus()) {
            case STATUS_OK:
                onOperation(data);
                break;
            // 201 is handled exactly like 200.
            case STATUS_OK_201:
                onOperation(data);
                break;
            case STATUS_LOGOUT:
                // For an expired login, the isLogout flag is stored and the login screen is
                // started as a new task with CLEAR_TOP. The top activity is then finished, and
                // only after that does the subclass see the body through onRequestError.
                SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
                systemSetting.setValue("isLogout", true);
                Intent loginIntent = new Intent(FamilyApplication.getInstance(), LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                FamilyApplication.getInstance().startActivity(loginIntent);
                BaseActivity.finishTopActivity();

                onRequestError(data);
                break;
            // 402 shares the server-error path with 500, while 404 shares the request-error path
            // with 401.
            case STATUS_LOGOUT_402:
                onServerError(data);
                break;
            case STATUS_NOT_FOUND_DATA:
                onRequestError(data);
                break;
            case STATUS_ERROR:
                onServerError(data);
                break;
            // Any other Status, for example 403, goes to onErrorResponse with the raw body in the
            // message.
            default:
                onErrorResponse(new VolleyError("Server result error: " + data));
        }

    }

    public abstract void onOperation(String resResult);

    public abstract void onRequestError(String resResult);

    public abstract void onServerError(String resResult);

    @Override
    public abstract void onErrorResponse(VolleyError volleyError);

    /**
     * Decodes the body of a failed request with the charset named in its response headers. If that
     * charset name is unsupported, it falls back to the platform default charset. Returns null
     * when the error has no response or no body.
     */
    public String getErrorResponseMessage(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response == null || response.data == null)
            return null;

        int httpStatus = response.statusCode;
        String httpResult = null;
        try {
            httpResult = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            httpResult = new String(response.data);
        }
        Log.d(TAG, "HTTP Status: " + httpStatus + " Data :" + httpResult);
        return httpResult;
    }
}
