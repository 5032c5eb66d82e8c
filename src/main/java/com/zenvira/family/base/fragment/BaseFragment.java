/*
 * Shared base for the app's support-library fragments; it adds no behaviour of its own.
 */
package com.zenvira.family.base.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
