package com.zenvira.family.ui.main.profile.myBabyManager;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

/**
 * The nickname editor opened from MyAccountActivity with the shown nickname under "name_default".
 * The tree holds no server action that stores a nickname, so saving closes the editor.
 */
public class NickName extends BackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nick_name);
        setBackButtonEnabled(true);
        String name = getIntent().getStringExtra("name_default");
        EditText nameEdit = (EditText) findViewById(R.id.nick_name);
        nameEdit.setText(name == null ? "" : name.replace("昵称：", ""));
        ((TextView) findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
