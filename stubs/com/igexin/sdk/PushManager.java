// Stand-in for Getui's push SDK (not served by a registry): registers nothing, so no client id.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
    }

    public String getClientid(Context context) {
        return null;
    }
}
