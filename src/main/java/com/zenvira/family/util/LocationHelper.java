package com.zenvira.family.util;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import java.util.regex.Pattern;

/**
 * 百度定位帮助类：一个 LocationClient，listener 收到定位结果
 */
public class LocationHelper {

    private static LocationHelper instance;

    private LocationClient client;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public void init(Context context) {
        client = new LocationClient(context);
    }

    public void addListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void removeListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void startLocation() {
        client.start();
    }

    public void startLocating() {
        startLocation();
    }

    /**
     * 注册 listener 并开始定位
     */
    public void requestLocation(BDLocationListener listener) {
        addListener(listener);
        startLocation();
    }

    public void stopLocation() {
        client.stop();
    }

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isPhoneNumber(String phone) {
        return Pattern.compile("^[1][0-9][0-9]{9}$").matcher(phone).matches();
    }
}
