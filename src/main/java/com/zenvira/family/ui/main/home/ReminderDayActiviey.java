/*
 * Shows the reminder text for one day. onCreate binds the text views, shows a loading dialog,
 * reads the login user id from the stored settings and the day number from the "today" extra. It
 * then sends a GetDailyReminder request, whose ReminderDayCallback handles the reply.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.ReminderInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.MyScrollView;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReminderDayActiviey extends BackActivity {
    TextView tipView;
    TextView dayView;
    TextView contentView;
    TextView con1View;
    private StatusResponseHandler loadListener;
    List<ReminderInfo> reminderList;
    private int userId;
    private int today;
    private LinearLayout container;
    private TextView titleView;
    Dialog loadingDialog;
    private MyScrollView scrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_day);
        setBackButtonEnabled(true);
        EmotionHelper.attach(this);
        initViews();
        // Created and shown before the request is sent, so it covers the whole network wait.
        loadingDialog = DialogUtil.createProgressDialog(ReminderDayActiviey.this,"正在加载...");
        loadingDialog.show();
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);
        // Defaults to 1 when no int "today" extra is present, and is sent as the "now" parameter.
        today = getIntent().getIntExtra("today", 1);
        // Created before loadReminder so the list exists by the time the request is under way.
        reminderList = new ArrayList<>();
        loadReminder();

    }

    private void initViews() {
        tipView = (TextView) findViewById(R.id.textview_tip);
        dayView = (TextView) findViewById(R.id.text_day);
        titleView = (TextView) findViewById(R.id.text_title);
        contentView = (TextView) findViewById(R.id.text_con);
        con1View = (TextView) findViewById(R.id.text_con1);
        container = (LinearLayout) findViewById(R.id.linear);
        scrollView = (MyScrollView)findViewById(R.id.MyScrollView1);

    }

    private void loadReminder() {
        // One callback object is kept in the field and serves as both the success and the error
        // listener.
        loadListener = new ReminderDayCallback(ReminderDayActiviey.this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetDailyReminder");
        map.put("userid", userId + "");
        map.put("now", today + "");
        Log.e("now11", today + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetDailyReminder", null, map, loadListener, loadListener);
    }
}
