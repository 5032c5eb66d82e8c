/*
 * Hosts UploadAvatarFragment on a screen with a back button. It keeps the BabyID intent extra, or
 * 0 when it is absent, in the static babyId field.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.os.Bundle;
import android.util.Log;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

public class UploadAvarActivity extends BackActivity {
    public static int babyId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_avar);
        setBackButtonEnabled(true);
        setTitle("上传头像");
        babyId = getIntent().getIntExtra("BabyID", 0);
        Log.i("BabyID==",babyId+"     11111111111111");
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one.
        if (savedInstanceState == null) {
            UploadAvatarFragment fragment = new UploadAvatarFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).addToBackStack(null).commit();
        }
    }
}
