/*
 * Runs once per app process to set up shared services and keep process-wide state in static
 * fields. Every process registers the WeChat API. Only the main process, whose name equals the
 * package name, initializes ShareSDK, the Volley manager, the API base URL and the storage
 * registry, then stores a new SystemSetting under the key "System_Setting" for later lookups.
 * getInstance returns null until onCreate has run.
 */
package com.zenvira.family.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.ApiConfig;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

/**
 * Process-wide setup. It holds the instance, the baby's age in days and wxApi in static fields.
 */
public class FamilyApplication extends Application {

    /**
     * Passed to both createWXAPI and registerApp, so wxApi stays null until onCreate calls
     * initWechatApi.
     */
    public static String appId = "YOUR_WECHAT_APP_ID";
    public static IWXAPI wxApi;
    private static long babyDays;
    private static String pendingToken = "";
    private boolean ready;
    private boolean sdkReady;
    private static FamilyApplication instance = null;

    /**
     * 初始化微信 API
     */
    private void initWechatApi() {

        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        wxApi.registerApp(appId);
    }

    public static long getBabyDays() {

        return babyDays;
    }

    public static void setBabyDays(long babyDays) {
        FamilyApplication.babyDays = babyDays;
    }


    public static FamilyApplication getInstance() {
        return instance;
    }


    /**
     * Synchronized together with isReady, which reports this sdkReady flag; onCreate sets it to
     * false in the main process.
     */
    public synchronized void setSdkReady(boolean sdkReady) {

        this.sdkReady = sdkReady;
    }

    public synchronized boolean isReady() {
        return sdkReady;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any other setup, so code run during initialization can already reach the
        // instance.
        instance = this;

        //初始化微信 API
        initWechatApi();

        /** 此处为 ShareSDK 的模块初始化 **/
        if (getApplicationInfo().packageName.equals(getCurrentProcessName())) {
            /** 初始化是否成功 **/
            sdkReady = false;
            // Reached only when getCurrentProcessName matches the package name; a null name,
            // returned when no running process matches, also skips this block.
            ShareSDK.initSDK(this);
            VolleyManager.getInstance().init(getApplicationContext());
            ApiConfig.getInstance().setBaseUrl("https://service.example/Mobile");
            // The registry is initialized before the put below stores the settings object.
            StorageManager.getInstance().init();
            SystemSetting systemSetting = new SystemSetting.Builder(this).create();
            StorageManager.getInstance().put("System_Setting", systemSetting);
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Finds this process's name by matching its pid against the running app processes, and returns
     * null when none matches.
     */
    public String getCurrentProcessName() {

        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
