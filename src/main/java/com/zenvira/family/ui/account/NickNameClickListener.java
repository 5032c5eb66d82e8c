/*
 * Opens the nickname editor from the account screen and passes the nickname view's current text
 * under the extra "name_default".
 */
package com.zenvira.family.ui.account;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.profile.myBabyManager.NickName;

class NickNameClickListener implements View.OnClickListener{
    final MyAccountActivity activity;

    NickNameClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NickName.class);
        // The text still carries the "昵称：" label prefix that BabyInfoCallback adds.
        intent.putExtra("name_default",activity.nickNameView.getText().toString());
        activity.startActivity(intent);
    }
}
