package com.zenvira.family.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的推送服务，由 PushManager.initialize 启动；推送连接由个推 SDK 维持，这里不做别的事
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
