/*
 * Consult screen with two actions: the chat-online view opens the chat through ChatButtonListener,
 * and the bt_bianji view gets a ConsultClickListener.
 */
package com.zenvira.family.ui.talk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

public class ConsultCustomerServiceActivity extends BackActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_consult_customer);
        setBackButtonEnabled(true);
        findViewById(R.id.chatOnLine).setOnClickListener(new ChatButtonListener(this));
        // The phone number is read once from the button's own text as set by the layout and handed
        // to the listener.
        final String phoneNumber=((TextView)findViewById(R.id.bt_bianji)).getText().toString();
        findViewById(R.id.bt_bianji).setOnClickListener(new ConsultClickListener(this,phoneNumber));
    }
}
