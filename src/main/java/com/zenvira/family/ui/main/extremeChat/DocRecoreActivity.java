/*
 * Shows the "info" text from the intent on a screen titled 履历, with a back button; nothing else is
 * loaded or edited.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.os.Bundle;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

public class DocRecoreActivity extends BackActivity{
	private String info;
	 private TextView recordView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_recore);
        setBackButtonEnabled(true);
        setTitle("履历");
        recordView = (TextView) findViewById(R.id.record_doc);
        info = getIntent().getStringExtra("info");
        recordView.setText(info);
    }
	
}
