/*
 * Dialog button handler that ChoiceArticleFragment.onResume uses when no login id is stored. It
 * opens LoginActivity from the fragment's context, and the alert dialog closes itself on the
 * button press.
 */
package com.zenvira.family.ui.main.topline;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener
        {
final ChoiceArticleFragment fragment;

        LoginRedirectListener(ChoiceArticleFragment fragment)
        {
        this.fragment=fragment;
        }

@Override
public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(),LoginActivity.class);
        fragment.startActivity(intent);
        }
        }
