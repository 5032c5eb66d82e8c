package com.zenvira.family.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 个推透传消息的接收服务（PushManager.registerPushIntentService）。
 * A signed-in user's answer pushes (TYPE 8 and 9) ask the server for the answer state and
 * NoAnswerResponseHandler opens the question or the answer; every other push goes to
 * PushDemoReceiver, which opens its screen.
 */
public class IntentService extends GTIntentService {

    boolean enabled = true;
    String uuid;
    String extraText;
    int extraCount;
    String extraLabel;
    String badgeId;
    Intent intent;
    Context context;
    JsonObject payloadJson;
    Bundle extras;

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        byte[] payload = message.getPayload();
        if (payload == null) {
            return;
        }
        JsonObject json = new JsonParser().parse(new String(payload)).getAsJsonObject();
        String type = json.get("TYPE").getAsString();
        int loginUser = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        if (loginUser == 0 || !("8".equals(type) || "9".equals(type))) {
            Intent broadcast = new Intent(context, PushDemoReceiver.class);
            broadcast.putExtra("action", 10001);
            broadcast.putExtra("payload", payload);
            context.sendBroadcast(broadcast);
            return;
        }
        this.context = context;
        payloadJson = new JsonParser().parse(json.get("DATA").toString()).getAsJsonObject();
        badgeId = payloadJson.get("badgeID").getAsString();
        uuid = payloadJson.get("uuid").getAsString();
        extras = new Bundle();
        intent = null;

        NoAnswerResponseHandler handler = new NoAnswerResponseHandler(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetDocAnwerConsultationV1");
        params.put("UserID", loginUser + "");
        params.put("Type", "8".equals(type) ? "0" : "1");
        params.put("UUID", uuid);
        VolleyManager.getInstance().sendRequest("http://api.example:8084/Mobile/Mobile.do", "GetDocAnwerConsultationV1", null,
                params, handler, handler);
    }
}
