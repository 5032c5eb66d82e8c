/*
 * Applies ExperListCallback's result on the Looper this handler was created with. Message 1 marks
 * the user as having no expert and hides the doctor-setting row. Message 2 copies experList into
 * experCache, sets hasExpert and shows the row.
 */
package com.zenvira.family.ui.main.profile;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ProfileHandler extends Handler {
    final ProfileFragment fragment;

    ProfileHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        if (msg.what == 1) {
            fragment.hasExpert = false;
            fragment.docSettingLayout.setVisibility(View.GONE);

        }
        if (msg.what == 2) {
            fragment.experCache.addAll(fragment.experList);
            fragment.hasExpert = true;
            fragment.docSettingLayout.setVisibility(View.VISIBLE);

        }
        super.handleMessage(msg);
    }
}
