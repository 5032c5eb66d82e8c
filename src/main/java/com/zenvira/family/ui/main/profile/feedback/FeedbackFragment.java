/*
 * Feedback screen: it reads the logged-in user id from stored settings, finds the content and
 * phone inputs, and binds the commit button to a separate click listener that reads those
 * package-visible fields. The response listener is built in onCreate, before the view exists, and
 * closes the host activity after a successful submission. onResume and onPause mark the page start
 * and end for Umeng analytics under one page name.
 */
package com.zenvira.family.ui.main.profile.feedback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.registry.StorageManager;

/**
 * 意见反馈界面
 */
public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-visible so FeedbackClickListener can read them; they are null until onCreateView
     * runs.
     */
    EditText contentInput;
    EditText phoneInput;
    StatusResponseHandler listener;
    int userId;

    private Button commitButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new FeedbackResponseListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.my_help_feedback,container,false);
        contentInput = (EditText)v.findViewById(R.id.feedback_content);
        phoneInput = (EditText)v.findViewById(R.id.help_phonenum);
        // Read on every view creation from the stored system settings under the loginUser key.
        this.userId = ((SystemSetting)StorageManager.getInstance().get("System_Setting")).getValue("loginUser",0);
        commitButton = (Button) v.findViewById(R.id.case_bt_commit);
        commitButton.setOnClickListener(new FeedbackClickListener(this));
        return v;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("帮助反馈");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("帮助反馈");
    }
}
