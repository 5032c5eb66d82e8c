package com.zenvira.family.rongim;

import android.app.Activity;
import android.content.Intent;

import com.zenvira.family.rongim.activity.ConversionActivity;

/**
 * 打开融云会话界面
 */
public class RongHelper {

    private final Activity activity;

    public RongHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        activity.startActivity(new Intent(activity, ConversionActivity.class));
    }
}
