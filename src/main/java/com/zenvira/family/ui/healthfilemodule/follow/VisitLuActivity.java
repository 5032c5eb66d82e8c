/*
 * Shows a follow-up visit form with fifteen entry fields and four tabs, and either uploads a new
 * record or displays a finished one. onCreate binds every view, copies the record id and screening
 * time from the intent and pre-fills the age with the today extra; when the st extra is "2" it
 * calls setReadOnly, which fills each field from intent extras, locks it and hides Save. In
 * editable mode Save passes only when all fifteen fields are non-blank, and submitRecord then
 * posts AddScreenningRecord, whose replies go to a VisitSubmitListener. Tab taps only change the
 * title text and which tab carries the highlight background.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class VisitLuActivity extends BackActivity implements View.OnClickListener{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lu_visit);
        goneLayout= (RelativeLayout) findViewById(R.id.rl_gone);
        titleText = (TextView) findViewById(R.id.tv_luru_title);
        // The starting title matches tab one, so the header agrees with the first tab before any
        // tap.
        titleText.setText(R.string.text_follow_06);
        backButton = (ImageButton) findViewById(R.id.bt_back);
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        backButton = (ImageButton) findViewById(R.id.bt_back);
        backButton.setOnClickListener(this);
        tankuangOne = (TextView) findViewById(R.id.tv_tankuang_one);
        tankuangTwo = (TextView) findViewById(R.id.tv_tankuang_two);
        tankuangThree = (TextView) findViewById(R.id.tv_tankuang_three);
        tankuangFour = (TextView) findViewById(R.id.tv_tankuang_four);
        tkOneView = (TextView) findViewById(R.id.vw_tk_one);
        tkTwoView = (TextView) findViewById(R.id.vw_tk_two);
        tkThreeView = (TextView) findViewById(R.id.vw_tk_three);
        tankuangOne.setOnClickListener(this);
        tankuangTwo.setOnClickListener(this);
        tankuangThree.setOnClickListener(this);
        tankuangFour.setOnClickListener(this);
        ageText = (TextView) findViewById(R.id.edit_age);
        mrwyEdit = (EditText) findViewById(R.id.et_mr);
        yybcEdit = (EditText) findViewById(R.id.et_yy);
        pfnwyEdit = (EditText) findViewById(R.id.et_pfn);
        fstjEdit = (EditText) findViewById(R.id.et_fs);
        sleepEdit = (EditText) findViewById(R.id.et_sleep);
        ynEdit = (EditText) findViewById(R.id.et_yn);
        knEdit = (EditText) findViewById(R.id.et_kn);
        dbEdit = (EditText) findViewById(R.id.et_db);
        vtEdit = (EditText) findViewById(R.id.et_vt);
        tjEdit = (EditText) findViewById(R.id.et_tj);
        gjEdit = (EditText) findViewById(R.id.et_gj);
        qtEdit = (EditText) findViewById(R.id.et_qt_yy);
        weightEdit = (EditText) findViewById(R.id.et_weight);
        heightEdit = (EditText) findViewById(R.id.et_height);
        headEdit = (EditText) findViewById(R.id.et_head);
        intent = getIntent();
        // recordId comes from the ID extra and is later sent under the BABYID key; scTime is sent
        // unchanged as SCTIME.
        recordId = intent.getStringExtra("ID");
        scTime = intent.getStringExtra("SCTIME");
        String st=intent.getStringExtra("st");
        String today=intent.getStringExtra("today");
        ageText.setText(today);
        // The st extra must be present, since equals is called on it; any value other than "2"
        // leaves the form editable.
        if (st.equals("2")){//已完成表设置不可编辑
            setReadOnly();
        }
        // Built after the read-only branch but before any click can reach submitRecord, the only
        // place in this class that uses it.
        callback=new VisitSubmitListener(this);
    }

    /**
     * Each field is filled from the intent extra whose key matches the request key submitRecord
     * sends it under, for example vtEdit with WSS and weightEdit with TZ, so both methods must
     * change together when a field is added or renamed.
     */
    public void setReadOnly(){
        // In read-only mode the NL extra replaces the today value that onCreate put here.
        ageText.setText(intent.getStringExtra("NL"));//年龄
        // With focus in touch mode turned off, a tap no longer gives the field focus, so it cannot
        // be typed into by touch.
        ageText.setFocusableInTouchMode(false);
        mrwyEdit.setText(intent.getStringExtra("MRWY"));
        mrwyEdit.setFocusableInTouchMode(false);
        yybcEdit.setText(intent.getStringExtra("YYBC"));
        yybcEdit.setFocusableInTouchMode(false);
        pfnwyEdit.setText(intent.getStringExtra("PFNWY"));
        pfnwyEdit.setFocusableInTouchMode(false);
        fstjEdit.setText(intent.getStringExtra("FSTJ"));
        fstjEdit.setFocusableInTouchMode(false);
        sleepEdit.setText(intent.getStringExtra("SM"));
        sleepEdit.setFocusableInTouchMode(false);
        ynEdit.setText(intent.getStringExtra("YN"));
        ynEdit.setFocusableInTouchMode(false);
        knEdit.setText(intent.getStringExtra("KN"));
        knEdit.setFocusableInTouchMode(false);
        dbEdit.setText(intent.getStringExtra("DB"));
        dbEdit.setFocusableInTouchMode(false);
        vtEdit.setText(intent.getStringExtra("WSS"));
        vtEdit.setFocusableInTouchMode(false);
        tjEdit.setText(intent.getStringExtra("TJ"));
        tjEdit.setFocusableInTouchMode(false);
        gjEdit.setText(intent.getStringExtra("GJ"));
        gjEdit.setFocusableInTouchMode(false);
        qtEdit.setText(intent.getStringExtra("QT"));
        qtEdit.setFocusableInTouchMode(false);
        weightEdit.setText(intent.getStringExtra("TZ"));
        weightEdit.setFocusableInTouchMode(false);
        heightEdit.setText(intent.getStringExtra("SG"));
        heightEdit.setFocusableInTouchMode(false);
        headEdit.setText(intent.getStringExtra("TW"));
        headEdit.setFocusableInTouchMode(false);
        // A view that is GONE takes no clicks, so the upload path cannot be reached for a finished
        // record.
        saveButton.setVisibility(View.GONE);//已完成表隐藏保存按钮
    }

    private void submitRecord(){    //已问询录入数据上传
        // Every value is sent as typed, without trimming, although the Save check trims; a weight
        // entered as " 7.5 " passes the check and is sent with its spaces.
        Map<String, String> map = new HashMap<String, String>();
        map.put("BABYID", recordId);
        map.put("SCTIME", scTime);
        map.put("ActionName", "AddScreenningRecord");
        map.put("NL", ageText.getText().toString());//年龄
        map.put("MRWY", mrwyEdit.getText().toString());
        map.put("YYBC", yybcEdit.getText().toString());
        map.put("PFNWY", pfnwyEdit.getText().toString());
        map.put("FSTJ", fstjEdit.getText().toString());
        map.put("SM", sleepEdit.getText().toString());
        map.put("YN", ynEdit.getText().toString());
        map.put("KN", knEdit.getText().toString());
        map.put("DB", dbEdit.getText().toString());
        map.put("WSS", vtEdit.getText().toString());//维生素
        map.put("TJ", tjEdit.getText().toString());
        map.put("GJ", gjEdit.getText().toString());
        map.put("QT", qtEdit.getText().toString());
        map.put("TZ", weightEdit.getText().toString());//体重
        map.put("SG", heightEdit.getText().toString());//身高
        map.put("TW", headEdit.getText().toString());//头围
        // Sent asynchronously; the reply goes to the VisitSubmitListener built in onCreate, as
        // both success and error handler.
        VolleyManager.getInstance().sendRequest("https://clinic-api.example/Mobile/Mobile.do", "visitlu", null, map, callback, callback);
    }
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {    //点击事件
        switch (v.getId()) {
            case R.id.bt_back:
                // Closes the screen without sending anything typed.
                finish();
                break;
            case R.id.btn_save:
                // Each of the fifteen EditTexts must hold something besides whitespace: "   "
                // counts as empty and blocks the upload with a toast, while ageText is not
                // checked.
                if (mrwyEdit.getText().toString().trim().equals("") || yybcEdit.getText().toString().trim().equals("") || pfnwyEdit.getText().toString().trim().equals("") || fstjEdit.getText().toString().trim().equals("")|| sleepEdit.getText().toString().trim().equals("") || ynEdit.getText().toString().trim().equals("") || knEdit.getText().toString().trim().equals("") || dbEdit.getText().toString().trim().equals("") || vtEdit.getText().toString().trim().equals("") || tjEdit.getText().toString().trim().equals("") || gjEdit.getText().toString().trim().equals("") || qtEdit.getText().toString().trim().equals("") || weightEdit.getText().toString().trim().equals("") || heightEdit.getText().toString().trim().equals("") || headEdit.getText().toString().trim().equals("")){
                    Toast.makeText(this, "请补全录入信息", Toast.LENGTH_SHORT).show();
                }else {
                    submitRecord();//配置完成数据上传
                }
                break;
            case R.id.tv_tankuang_one:
                titleText.setText(R.string.text_follow_06);
                // Every tab's background is reset before the tapped tab is marked.
                clearTabBackgrounds();
                tankuangOne.setBackgroundResource(R.mipmap.iv_tk_back);
                break;
            case R.id.tv_tankuang_two:
                // As with tab one, a tab tap sets its own title string and leaves exactly one tab
                // highlighted.
                titleText.setText(R.string.text_follow_12);
                clearTabBackgrounds();
                tankuangTwo.setBackgroundResource(R.mipmap.iv_tk_back);
                break;
            case R.id.tv_tankuang_three:
                titleText.setText(R.string.text_follow_36);
                clearTabBackgrounds();
                tankuangThree.setBackgroundResource(R.mipmap.iv_tk_back);
                break;
            case R.id.tv_tankuang_four:
                titleText.setText(R.string.text_follow_f4);
                clearTabBackgrounds();
                tankuangFour.setBackgroundResource(R.mipmap.iv_tk_back);
                break;

            default:
                break;
        }
    }

    private void clearTabBackgrounds(){
        // Resource id 0 removes the background rather than pointing at a drawable.
        tankuangOne.setBackgroundResource(0);
        tankuangTwo.setBackgroundResource(0);
        tankuangThree.setBackgroundResource(0);
        tankuangFour.setBackgroundResource(0);
    }

    /**
     * Kept so setReadOnly can read the launching extras after onCreate has stored it.
     */
    private Intent intent;
    private ImageButton backButton;
    private Button saveButton;
    private RelativeLayout goneLayout;
    private TextView titleText;
    private TextView ageText;
    private EditText mrwyEdit;
    private EditText yybcEdit;
    private EditText pfnwyEdit;
    private EditText fstjEdit;
    private EditText sleepEdit;
    private EditText ynEdit;
    private EditText knEdit;
    private EditText dbEdit;
    private EditText vtEdit;
    private EditText tjEdit;
    private EditText gjEdit;
    private EditText qtEdit;
    private EditText weightEdit;
    private EditText heightEdit;
    private EditText headEdit;
    private TextView tankuangOne;
    private TextView tankuangTwo;
    private TextView tankuangThree;
    private TextView tankuangFour;
    private TextView tkOneView;
    private TextView tkTwoView;
    private TextView tkThreeView;
    private String recordId;
    private String scTime;
    private StatusResponseHandler callback;
}
