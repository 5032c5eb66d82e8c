/*
 * Displays the fragment_wall et_rule layout and adds nothing else to BackActivity. Unlike the
 * other screens, it sets no title or back button here.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

public class WithdrawRuleFragment extends BackActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_wallet_rule);
    }
}
