/*
 * Opens the more-functions screen after recording an enter event, passing the fragment's babyInfo
 * as the object extra.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.MorefunctionActivity;

//更多服务监听
class MoreFunctionClickListener implements View.OnClickListener{
    final BabyProfileFragment homeFragment;

    MoreFunctionClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        UserPointRecorder.getInstance().setPoint("更多")
                .setAction("进入")
                .submit();
        Intent mone = new Intent(homeFragment.getContext(), MorefunctionActivity.class);
        // Before a baby has been loaded, babyInfo is null and the extra is put as null.
        mone.putExtra("object", homeFragment.babyInfo);
        homeFragment.startActivity(mone);
    }
}
