// Stand-in for Getui's message service base class (not served by a registry): a service that
// binds nothing and receives nothing, for the app's own message service to extend.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

public class GTIntentService extends PushService {
    /** Called with each pass-through message; the stand-in push delivers none. */
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
    }
}
