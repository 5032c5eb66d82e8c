/*
 * Bound and started service that loads the logged-in user's default baby profile. On each start it
 * reads the stored SystemSetting and looks up the UserProfile stored under the login user's id. It
 * then sends a QueryBabyInfo request tagged "babyProfile"; BabyProfileListener parses the reply
 * into babyInfo and notifies listener. onDestroy cancels any request with that tag.
 */
package com.zenvira.family.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class BabyProfileService extends Service {

    private final IBinder binder = new LocalBinder();
    /**
     * One handler serves as both the success callback and the error callback of each request.
     */
    private StatusResponseHandler callback = new BabyProfileListener(this);
    OnBabyInfoListener listener;
    BabyInfo babyInfo;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        if (setting != null) {
            // Defaults to 0 when no login user is stored, in which case the profile is looked up
            // under the key "0".
            int userId = setting.getValue("loginUser", 0);
            UserProfile profile = (UserProfile) StorageManager.getInstance().get(String.valueOf(userId));
            if (profile != null) {
                //查询宝宝信息
                loadBabyProfile(profile.getDefaultBabyId());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VolleyManager.getInstance().cancelRequests("babyProfile");
    }


    /**
     * A babyId of 0 sends nothing. The comparison unboxes the Integer, so a null id throws
     * NullPointerException.
     */
    public void loadBabyProfile(Integer babyId) {

        if(babyId != 0) {
            Map<String, String> map = new HashMap<>();
            map.put("ActionName", "QueryBabyInfo");
            map.put("BabyID", "" + babyId);
            // onDestroy passes this same tag, "babyProfile", to cancelRequests.
            VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "babyProfile", null, map, callback, callback);
        }
    }

    /**
     * Returned by onBind; it exposes no methods.
     */
    public class LocalBinder extends Binder {
    }


    /**
     * Called from BabyProfileListener with the parsed data after each successful reply.
     */
    public interface OnBabyInfoListener {

        void onBabyInfoLoaded(BabyInfo babyInfo);
    }
}
