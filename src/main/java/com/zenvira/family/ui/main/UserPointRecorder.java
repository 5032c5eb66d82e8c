/*
 * Sends user actions to the server as point events. getInstance lazily creates one shared recorder
 * and refreshes its user id from the stored loginUser setting on every call. Callers chain
 * setPoint, setAction and optionally setSrcId, then call submit, which sends an AddUserPoint form
 * request whose reply goes to PointRecordCallback. Point and action persist on the shared instance
 * between submits.
 */
package com.zenvira.family.ui.main;

import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class UserPointRecorder {
    private static UserPointRecorder instance;
    private int userId;
    private String point;
    private String action;
    private int srcId = -1;

    public static UserPointRecorder getInstance() {
        if (instance == null) {
            instance = new UserPointRecorder();
        }
        SystemSetting system = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        instance.userId = system.getValue("loginUser", 0);
        return instance;
    }

    public UserPointRecorder setPoint(String point) {
        this.point = point;
        return this;
    }

    public UserPointRecorder setAction(String action) {
        this.action = action;
        return this;
    }

    public UserPointRecorder setSrcId(int srcId) {
        this.srcId = srcId;
        return this;
    }

    public UserPointRecorder submit() {
        postPoint();
        return this;
    }

    private void postPoint() {
        PointRecordCallback callback = new PointRecordCallback(this);

        // 先创建一个Map对象
        Map<String, String> map = new HashMap<String, String>();
        // 向Map对象添加参数
        map.put("ActionName", "AddUserPoint");
        map.put("UserID", "" + userId);
        // A point or action that was never set is sent as the text null, because string
        // concatenation turns a null reference into that text.
        map.put("Point", "" + point);
        map.put("Version", "2.2.2");
        map.put("Action", "" + action);
        map.put("AppType", "0");
        if (srcId != -1) {
            map.put("SrcID", "" + srcId);
            // srcId is reset after use, so a source id applies to one submit only; -1 means none
            // and leaves SrcID out.
            srcId = -1;
        }
        // 创建一个新的请求
        VolleyManager.getInstance().sendRequest("https://family-app.example/Mobile/Mobile.do", "AddUserPoint", null, map, callback, callback);
    }
}
