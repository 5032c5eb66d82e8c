package com.zenvira.family.ui.main.emotion;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Makes the emoji page fragments: getFragment(type) shows the emoji set of
 * EmotionResourceMap.getEmotionMap(type).
 */
public class FragmentFactory {

    private static FragmentFactory instance;

    public static synchronized FragmentFactory getInstance() {
        if (instance == null) {
            instance = new FragmentFactory();
        }
        return instance;
    }

    public Fragment getFragment(int emotionMapType) {
        Bundle bundle = new Bundle();
        bundle.putInt("EMOTION_MAP_TYPE", emotionMapType);
        return BaseFragment.newFragment(EmotionPageFragment.class, bundle);
    }
}
