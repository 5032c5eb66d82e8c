// Stand-in for ShareSDK's entry point (not served by a registry): hands out platforms whose
// share reports that no client app is present.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
