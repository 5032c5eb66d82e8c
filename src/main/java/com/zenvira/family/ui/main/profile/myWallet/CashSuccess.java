/*
 * Shows a confirmation screen after a cash withdrawal. It displays the message passed in the
 * launching intent's "txt" extra. Tapping the back-navigation view closes the screen through
 * FinishClickListener.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.ui.main.emotion.EmotionHelper;

public class CashSuccess extends BackActivity {

    private TextView messageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_success_cash);
        setBackButtonEnabled(true);
        EmotionHelper.setup(this);
        messageView = (TextView) findViewById(R.id.text);
        // If the intent carries no "txt" extra, getStringExtra returns null and the text view
        // shows nothing.
        String message = getIntent().getStringExtra("txt");
        messageView.setText(message);
        findViewById(R.id.bt_back_nav).setOnClickListener(new FinishClickListener(this));
    }

}
