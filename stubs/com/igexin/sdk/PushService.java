// Stand-in for Getui's push service base class (not served by a registry): a service that binds
// nothing, for the app's own push service to extend.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
