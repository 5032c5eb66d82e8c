/*
 * Family doctor home screen: on creation it shows a loading dialog, reads the logged-in user id
 * from stored system settings, binds the views and posts a greeting request for that user. The
 * greeting request and the history request in loadDialogList each pass one new DialogInitCallback
 * as both response and error listener, so that object handles either outcome. loadDialogList is
 * package-visible so code outside this class can request the history by type. Tapping the service
 * card closes this screen and opens the health service details.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.healthService.HealthServiceDetailsActivity;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

//家庭医生主页
public class FamilyDoctorActivity extends BackActivity implements View.OnClickListener {
    TextView timeText;//时间
    private LinearLayout linerLayout;//家庭医生背景图
    private ImageView docPhoto;//医生头像
    private TextView homeText;//医生服务
    TextView contentText;//文本文字
    private RelativeLayout homeDoc;
    private int userId;

    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_doctor);
        setBackButtonEnabled(true);
        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");
        loadingDialog.show();
        // Falls back to 0 when no "loginUser" value is stored; it must be read before sendHello,
        // which puts it in the request.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        initViews();
        sendHello();
    }

    private void initViews() {

        timeText = (TextView) findViewById(R.id.text_time);
        linerLayout = (LinearLayout) findViewById(R.id.liner);
        docPhoto = (ImageView) findViewById(R.id.doc_photo_png);
        contentText = (TextView) findViewById(R.id.tv_content);
        homeDoc = (RelativeLayout) findViewById(R.id.home_doc);
        homeText = (TextView) findViewById(R.id.text_home);
        homeDoc.setOnClickListener(this);
        // The span below covers indices 0 to 6 (end exclusive), exactly the six characters 家庭医生服务;
        // the rest of the text keeps the TextView's default color.
        SpannableStringBuilder style = new SpannableStringBuilder("家庭医生服务 (此服务需要购买)\n私人健康顾问，助你科学育儿");
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#3e2723")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        homeText.setText(style);
    }

    //homeDoc点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_doc:
                // Finishing first takes this screen off the back stack, so Back from the details
                // screen does not return here.
                this.finish();
                Intent intent = new Intent(FamilyDoctorActivity.this, HealthServiceDetailsActivity.class);
                startActivity(intent);
                break;
        }
    }

    //发送欢迎语
    private void sendHello() {
        Map<String, String> map;
        DialogInitCallback callback = new DialogInitCallback(this);
        map = new HashMap<String, String>();
        map.put("ActionName", "SaveFamilydoctorDialogHello");
        map.put("userid", "" + userId);
        // The same callback object is passed as both success and error listener; the second
        // argument is a request name given to VolleyManager separately from the ActionName entry
        // in the map.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "InsertConsultationPraise", null,
                map, callback, callback);

    }

    //家庭医生历史记录
    final void loadDialogList(int type) {
        Map<String, String> map;
        DialogInitCallback callback = new DialogInitCallback(this);
        map = new HashMap<String, String>();
        map.put("ActionName", "GetFamilydoctorDialogList");
        map.put("userid", "" + userId);
        // Every map value is a string, so the int type is concatenated onto an empty string, e.g.
        // 1 becomes "1".
        map.put("type", "" + type);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetFamilydoctorDialogList", null,
                 map, callback, callback);
    }
}
