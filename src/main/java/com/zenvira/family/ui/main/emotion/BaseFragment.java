/*
 * Gives fragments a reflective factory that builds an instance from a class object and attaches an
 * argument bundle, then caches that bundle in a field during onCreate so subclasses can read it
 * from then on.
 */
package com.zenvira.family.ui.main.emotion;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    /**
     * Null until onCreate runs; from then on it holds the bundle that newFragment attached.
     */
    protected Bundle arguments;

    /**
     * cls must have an accessible no-argument constructor, because Class.newInstance uses it.
     */
    public static <T extends Fragment> T newFragment(Class cls, Bundle arguments) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) cls.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        fragment.setArguments(arguments);
        return (T) fragment;
    }

    public static <T extends Fragment> T newInstance(Class cls, Bundle arguments) {
        return newFragment(cls, arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = this.getArguments();
    }


}
