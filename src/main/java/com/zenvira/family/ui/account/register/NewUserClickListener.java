/*
 * Opens RegisteredActivity to register a new account from the bind-choice screen, passing the
 * "weixin" marker and the fragment's uuid as intent extras. Both keys match the argument keys that
 * RegisterFragment.onCreate reads.
 */
package com.zenvira.family.ui.account.register;

import android.content.Intent;
import android.view.View;

class NewUserClickListener implements View.OnClickListener {

    private final SelectBindFragment fragment;

    NewUserClickListener(SelectBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(),RegisteredActivity.class);
        intent.putExtra("weixin","weixin");
        intent.putExtra("uuid",fragment.uuid);
        fragment.startActivity(intent);
    }
}
