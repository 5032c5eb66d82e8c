package com.zenvira.family.ui.main.emotion;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.zenvira.family.application.FamilyApplication;

/**
 * Screen helpers shared by the screens: the status bar colour under their toolbar, dp and px
 * conversions, the screen width, the app's version code and a trace log.
 */
public class EmotionHelper {

    private static final int WHITE = Color.parseColor("#ffffff");
    private static final int YELLOW = Color.parseColor("#fae24c");
    private static String source = "EmotionHelper";

    /**
     * Records who set up the signed-in session; trace logs under that name.
     */
    public static void init(String source) {
        EmotionHelper.source = source;
        Log.d("EmotionHelper", "init by " + source);
    }

    public static void trace(String point) {
        Log.d(source, point);
    }

    /**
     * White status bar with dark icons, matching the white toolbars.
     */
    public static void init(Activity activity) {
        setStatusBarColor(activity, WHITE);
    }

    public static void attach(Activity activity) {
        init(activity);
    }

    public static void setup(Activity activity) {
        init(activity);
    }

    public static void install(Activity activity) {
        init(activity);
    }

    public static void applyWhiteTheme(Activity activity) {
        init(activity);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        init(activity);
    }

    /**
     * Yellow status bar, matching the settings screen's #fae24c toolbar.
     */
    public static void applyYellowTheme(Activity activity) {
        setStatusBarColor(activity, YELLOW);
    }

    private static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int dpToPx(Context context, float dps) {
        return EmojiIndicatorView.dpToPx(context, dps);
    }

    public static int dip2px(Context context, float dps) {
        return dpToPx(context, dps);
    }

    public static int toPx(Context context, float dps) {
        return dpToPx(context, dps);
    }

    public static int toDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The installed app's versionCode, sent with every request; 0 if the package can't be read.
     */
    public static int getVersionCode() {
        Context context = FamilyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
