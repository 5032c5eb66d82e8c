/*
 * Hosts RegisterFragment, passing the "weixin" and "uuid" intent extras on as its arguments. Back
 * sends the user to MainActivity instead of the previous screen.
 */
package com.zenvira.family.ui.account.register;

import android.content.Intent;
import android.os.Bundle;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.ui.main.MainActivity;

public class RegisteredActivity extends BackActivity{

    private String weixin;
    private String uuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        setBackButtonEnabled(true);
        weixin = getIntent().getStringExtra("weixin");
        uuid = getIntent().getStringExtra("uuid");
        Bundle bundle = new Bundle();
        bundle.putString("weixin",weixin);
        bundle.putString("uuid",uuid);
        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // adding another one would stack a duplicate.
        if (savedInstanceState != null) return;
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .add(R.id.frameLayout,fragment)
        .commit();
    }

    @Override
    public void handleBackPress() {
        // Finishing after starting MainActivity removes this screen from the task.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
