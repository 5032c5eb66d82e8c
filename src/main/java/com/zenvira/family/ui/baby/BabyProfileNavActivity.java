/*
 * Entry screen that reads the "BabyID" extra into the static babyId and offers two choices.
 * Binding existing data opens BindingDataActivity with that id under the lowercase key "babyid"
 * and keeps this screen on the back stack. Creating new data opens BabyfileActivity and finishes
 * this screen.
 */
package com.zenvira.family.ui.baby;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.ui.baby.bindingData.BindingDataActivity;
import com.zenvira.family.ui.main.profile.BabyfileActivity;

public class BabyProfileNavActivity extends BackActivity implements View.OnClickListener {
    /**
     * Static, so it holds the id from the most recently created instance; a missing extra leaves
     * it null.
     */
    public static String babyId;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_profile_nav);
        setBackButtonEnabled(true);
        intent = getIntent();
        babyId = intent.getStringExtra("BabyID");
        Log.d("babyId",babyId+"babyid");
        findViewById(R.id.bt_binding_data).setOnClickListener(this);
        findViewById(R.id.bt_new_data).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_binding_data:
                Intent intent = new Intent();
                intent.setClass(this, BindingDataActivity.class);
                intent.putExtra("babyid", babyId);
                startActivity(intent);

                break;
            case R.id.bt_new_data:
                startActivity(new Intent(this, BabyfileActivity.class));
                this.finish();
                break;

        }
    }
}
