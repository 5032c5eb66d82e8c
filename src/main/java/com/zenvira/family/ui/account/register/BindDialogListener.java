/*
 * Handles the positive button of the bind prompt shown after a registration whose loginSource is
 * "weixin". It packs the new account's details into the fragment's argument bundle and swaps a
 * BindWxFragment into the activity's frame.
 */
package com.zenvira.family.ui.account.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zenvira.family.R;

class BindDialogListener implements DialogInterface.OnClickListener {

    private final RegisterListener owner;

    BindDialogListener(RegisterListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.fragment.fragmentArgs = new Bundle();
        owner.fragment.fragmentArgs.putString("uuid",owner.fragment.uuid);
        // The "newUser" key carries a fixed marker string, and "pwd" is the unencrypted password
        // that RegisterFragment.onClick stored before the register request.
        owner.fragment.fragmentArgs.putString("newUser","newUser");
        owner.fragment.fragmentArgs.putString("pwd",owner.fragment.plainPassword);
        owner.fragment.fragmentArgs.putString("phone",owner.fragment.typedPhone);
        Fragment bindWxFragment = new BindWxFragment();
        bindWxFragment.setArguments(owner.fragment.fragmentArgs);
        // addToBackStack lets Back undo the replace and show the registration form again.
        owner.fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.frameLayout,bindWxFragment)
                .commit();
    }
}
