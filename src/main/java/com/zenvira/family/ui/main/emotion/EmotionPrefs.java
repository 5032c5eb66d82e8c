package com.zenvira.family.ui.main.emotion;

import android.content.Context;

/**
 * Small values of the emotion bar kept across screens, such as the selected emoji tab.
 */
public class EmotionPrefs {

    private static final String FILE = "emotion";

    public static void saveInt(Context context, String key, int value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
