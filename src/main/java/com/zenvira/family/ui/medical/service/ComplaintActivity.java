/*
 * Lets the user write a complaint about a consultation and send it. onCreate binds the text field
 * and reads the consultation UUID from the intent. Tapping the submit menu item hides the keyboard
 * and shows a confirmation dialog whose button listener is a ComplaintDialogListener.
 * submitComplaint posts the text and the UUID through VolleyManager, and ComplaintSubmitCallback
 * handles the reply. loadingDialog is prepared up front for that upload.
 */
package com.zenvira.family.ui.medical.service;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class ComplaintActivity extends BackActivity {
    private LinearLayout contentLayout;
    private EditText contentEdit;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        setBackButtonEnabled(true);

        // The dialog is built once and kept in a package-visible field, so other classes in this
        // package can reach it.
        loadingDialog = DialogUtil.createProgressDialog(this, "正在上传...");
        contentLayout = (LinearLayout) findViewById(R.id.linear);
        contentEdit = (EditText) findViewById(R.id.edit_text);
        uuid = getIntent().getStringExtra("UUID");
    }

    final void submitComplaint() {
        ComplaintSubmitCallback callback = new ComplaintSubmitCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SaveComplaint");
        // Appending "" turns a null UUID into the text "null" rather than a null map value.
        params.put("ConsultationID", uuid+"");
        params.put("type","0");
        params.put("ComplaintContent",contentEdit.getText().toString()+"");

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "InsertConsultationPraise", null, params, callback, callback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_planit, menu);
        menu.findItem(R.id.plaint).setTitle("提交");
        menu.findItem(R.id.plaint).setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.plaint:
                // peekDecorView can return null before the window exists, so the keyboard is
                // hidden only when a view can supply the window token.
                View v = getWindow().peekDecorView();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // A new dialog is built on every tap and replaces the previous one in
                // confirmDialog.
                showConfirmDialog();
                confirmDialog.show();
                break;
        }

        // Every item, including submit, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    AlertDialog confirmDialog;
    Dialog loadingDialog;

    private void showConfirmDialog() {
        confirmDialog = DialogUtil.createNeutralDialog(this,
                null,
                "确定要提交投诉吗？",
                "确定",
                "取消",
                null,
                new ComplaintDialogListener(this),
                true);

    }
}
