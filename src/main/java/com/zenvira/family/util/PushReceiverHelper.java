package com.zenvira.family.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 确认推送的接收组件（PushDemoReceiver、IntentService）可用，被停用的重新启用
 */
public class PushReceiverHelper {

    public static void checkPushReceivers(Context context) {
        PackageManager manager = context.getPackageManager();
        for (Class<?> component : new Class<?>[]{PushDemoReceiver.class, IntentService.class}) {
            ComponentName name = new ComponentName(context, component);
            if (manager.getComponentEnabledSetting(name) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                manager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
    }
}
