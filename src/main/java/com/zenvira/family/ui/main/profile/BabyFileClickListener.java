/*
 * Opens the baby file management screen on click. It passes the logged-in user id read from the
 * stored system settings, plus the baby record given to the constructor when there is one.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.model.GetBabyAll;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.home.BabyfilemanagementActivity;
import com.zenvira.family.util.registry.StorageManager;

class BabyFileClickListener implements View.OnClickListener {

    final BabyPagerAdapter listener;

    final GetBabyAll babyInfo;

    BabyFileClickListener(BabyPagerAdapter listener, GetBabyAll info) {
        this.listener = listener;
        this.babyInfo = info;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(listener.context, BabyfilemanagementActivity.class);
        // Reads the loginUser entry from the settings object stored under System_Setting; the cast
        // requires that stored entry to be a SystemSetting.
        intent.putExtra("userId", ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0));
        if (babyInfo != null) {
            intent.putExtra("info", babyInfo);
        }
        listener.context.startActivity(intent);
    }

}
