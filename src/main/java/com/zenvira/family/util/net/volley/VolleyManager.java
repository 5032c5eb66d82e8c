/*
 * Holds the app-wide Volley queue and builds each form POST sent through sendRequest. sendRequest
 * collects the headers (stored token, version code, source), drops empty parameters, adds
 * apiversion and a signed nonce, and queues a GzipStringRequest. addRequest and request simply
 * forward to sendRequest. init must run before any send, because it creates the queue. The token
 * field is refreshed on each sendRequest and is what uploadFiles sends.
 */
package com.zenvira.family.util.net.volley;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.MultipartRequest;
import com.zenvira.family.util.registry.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VolleyManager {

    /**
     * Static and assigned only in init, so it holds whichever queue init created last.
     */
    private static RequestQueue requestQueue;

    private String token;

    private static VolleyManager instance;

    /**
     * Creates the instance lazily on the first call and returns that same instance afterwards.
     */
    public static VolleyManager getInstance() {
        if (instance == null) {
            instance = new VolleyManager();
        }
        return instance;
    }

    public void init(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public void sendRequest(String url, String tag, Map<String, String> headers, Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        if (headers == null)
            headers = new HashMap<>();

        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // The logged-in user id, 0 when unset, names the SharedPreferences file that holds the
        // token.
        int uesrid = systemSetting.getValue("loginUser", 0);

        SharedPreferences sp = FamilyApplication.getInstance().getSharedPreferences(uesrid + "", Context.MODE_PRIVATE);
        // Overwrites the field, so a token given through setToken is replaced by the stored one on
        // each send.
        token = sp.getString("token", null);

        //判断token
        if (token != null && !token.isEmpty()) {
            EmotionHelper.trace("baseVolley");
            // Requests tagged login, regAccount, vCode or forgotPassword go out without the Token
            // header, even when a token is stored.
            if (!tag.equals("login") && !tag.equals("regAccount") && !tag.equals("vCode") && !tag.equals("forgotPassword")) {
                headers.put("Token", token);
                Log.d(StatusResponseHandler.TAG, "Token：***");
            }
        }
        headers.put("VersionCode", EmotionHelper.getVersionCode() + "");
        headers.put("Source", "Android掌上儿保");
        //去除空值
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            String val = map.get(key);
            if (val.equals("")) {
                it.remove();
            }
        }
        map.put("apiversion", "1.0");
        // The signed map has lower-cased keys plus nonce and Sign, and it replaces the caller's
        // map as the request body.
        map = signParams(map);

        GzipStringRequest request = new GzipStringRequest(Request.Method.POST,
                url, listener, errorListener);
        request.setHeaders(headers);
        request.setParams(map);
        request.setTag(tag);
        request.setShouldCache(false);
        // Sets a 20 second timeout with one retry. With a backoff multiplier of 1.0, Volley
        // doubles the timeout to 40 seconds for the retry.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0F));
        requestQueue.add(request);
    }

    public void addRequest(String url, String tag, Map<String, String> headers, Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        sendRequest(url, tag, headers, map, listener, errorListener);
    }

    public void request(String url, String tag, Map<String, String> headers, Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        sendRequest(url, tag, headers, map, listener, errorListener);
    }

    /**
     * Cancels every queued request whose tag equals key, such as getCityList, and does nothing
     * before init.
     */
    public void cancelRequests(String key) {
        if (requestQueue != null) {
            requestQueue.cancelAll(key);
        }
    }

    public void uploadFiles(List<File> files, Map<String, String> map, Response.ErrorListener errorListener, Response.Listener<String> listener) {
        String uploadUrl = "https://service.example/Mobile/MutlipleUpload.do";
        Map<String, String> headers = new HashMap<>();
        // Uses the token left by the last sendRequest or setToken, with no tag-based exclusions.
        headers.put("Token", token);
        MultipartRequest multipartRequest = new MultipartRequest(uploadUrl, errorListener, listener, files, map);
        multipartRequest.setHeaders(headers);
        multipartRequest.setShouldCache(false);
        multipartRequest.setTag("multi_upload");
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
        requestQueue.add(multipartRequest);

    }

    /**
     * Adds a random nonce and copies every entry under its lower-cased key. It then sorts the
     * keys, appends each key followed by its value, upper-cases the joined text, MD5-hashes it,
     * upper-cases the hash and MD5-hashes it again. For {ActionName=X, apiversion=1.0}, the text
     * hashed first is ACTIONNAMEXAPIVERSION1.0NONCE followed by the upper-cased uuid. Returns the
     * new map with Sign added, and the caller's map also keeps the nonce.
     */
    public Map<String, String> signParams(Map<String, String> map) {
        String uuid = UUID.randomUUID().toString();
        map.put("nonce", uuid);
        List<String> keys = new ArrayList<>();
        Map<String, String> mvalue = new HashMap<>();
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            mvalue.put(entry.getKey().toLowerCase(), map.get(entry.getKey()));
            keys.add(entry.getKey().toLowerCase());
        }
        Collections.sort(keys);
        StringBuilder join = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            join.append(keys.get(i) + mvalue.get(keys.get(i)));
        }
        Log.d("===接口加密排序===", "" + keys);
        mvalue.put("Sign", Md5Util.md5(Md5Util.md5(join.toString().toUpperCase()).toUpperCase()));
        return mvalue;
    }
}
