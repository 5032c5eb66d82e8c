/*
 * Sends a crash text to the mobile service as a CollectCrash request, tagged with the logged-in
 * user. A caller gets the shared instance, sets the exception text, then calls send. Replies and
 * network errors both go to an EmptyResponseCallback built around this reporter.
 */
package com.zenvira.family.ui.main;

import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class CrashReporter {

    private static CrashReporter instance;

    private int userId;
    private String exception;

    /**
     * Creates the shared instance on first use and reloads userId from the stored loginUser
     * setting on every call, defaulting to 0. A report therefore carries whoever is logged in when
     * getInstance runs. The System_Setting entry must already be stored.
     */
    public static CrashReporter getInstance() {

        if (instance == null) {

            instance = new CrashReporter();
        }

        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        instance.userId = systemSetting.getValue("loginUser", 0);
        return instance;
    }

    public CrashReporter setException(String exception) {

        this.exception = exception;
        return this;
    }

    public CrashReporter send() {

        upload();
        return this;
    }

    private void upload() {

        EmptyResponseCallback callback = new EmptyResponseCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CollectCrash");
        params.put("UserID", "" + userId);
        // String concatenation turns an exception that was never set into the text null instead of
        // failing.
        params.put("Exception", "" + exception);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "CollectCrash", null, params,
                callback, callback);
    }
}
