/*
 * Lets the user pick a weight on a horizontal scroll ruler and posts it as a type "2" body-data
 * record. onCreate reads the user id, the BabyInfo and the "weight" extra, posts a
 * WeightScrollTask after 400 ms to call scrollToWeight, and sets up the ruler, which posts a
 * DelayedRefreshTask after 300 ms. buildRuler measures the ruler width and lays out 30 units of
 * 100 px between half-width spacers. Save sends the text of weightValue with a WeightSaveCallback.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class EditorWeightActivity extends BackActivity implements View.OnClickListener{

    HorizontalScrollView ruler;
    TextView weightValue;
    private LinearLayout rulerLayout;
    private int userId;
    BabyInfo babyInfo;
    /**
     * Overwritten by the "weight" extra in onCreate; scrollToWeight parses it, so the extra must
     * hold a number.
     */
    private String weightText = "0";
    private TextView saveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_weight);
        setBackButtonEnabled(true);
        EmotionHelper.setup(this);
        setTitle("记录体重");
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = systemSetting.getValue("loginUser",0);
        babyInfo = (BabyInfo) getIntent().getSerializableExtra("object");
        weightText = getIntent().getStringExtra("weight");
        new Handler().postDelayed(new WeightScrollTask(this), 400);
        ImageButton backButton = (ImageButton) findViewById(R.id.bt_back);
        backButton.setOnClickListener(this);
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setOnClickListener(this);
        initRuler();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    final void scrollToWeight() {
        // Each unit is 100 px from 0, so a weight of 3.25 scrolls to x = 325.
        ruler.smoothScrollTo((int)(Float.parseFloat(weightText) * 100),0);
    }

    protected void initRuler() {
        weightValue = (TextView) findViewById(R.id.user_weight_value);
        weightValue.setText(weightText);
        ruler = (HorizontalScrollView) findViewById(R.id.vruler);
        rulerLayout = (LinearLayout) findViewById(R.id.vruler_layout);
        ruler.setOnTouchListener(new EditorWeightTouchListener(this));
        new Handler().postDelayed(new DelayedRefreshTask(this), 300);
    }

    final void buildRuler() {
        // getWidth is 0 until layout has run; half-width spacers let units 0 and 29 reach the
        // centre.
        int rulerMidWidth = ruler.getWidth();

        View blankView = LayoutInflater.from(this).inflate(R.layout.blankvrulerunit, null);
        RelativeLayout.LayoutParams blankParams = new RelativeLayout.LayoutParams(
                rulerMidWidth/2,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        blankView.setLayoutParams(blankParams);
        rulerLayout.addView(blankView);

        //0 到 29 共 30 个刻度单元，每个宽 100 像素
        for(int unit = 0; unit < 30; unit++) {
            View rulerUnit = LayoutInflater.from(this).inflate(R.layout.vrulerunit2, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    100,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            rulerUnit.setLayoutParams(params);
            TextView unitText = (TextView)rulerUnit.findViewById(R.id.hrulerunit);
            unitText.setText(String.valueOf(unit));
            rulerLayout.addView(rulerUnit);
        }
        blankView = LayoutInflater.from(this).inflate(R.layout.blankvrulerunit, null);
        blankParams = new RelativeLayout.LayoutParams(
                rulerMidWidth/2,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        blankView.setLayoutParams(blankParams);
        rulerLayout.addView(blankView);

        // Placeholder text goes under "param2", the key BabyDataChartActivity reads into the
        // weight view when no save happens.
        Intent intent = getIntent();
        intent.putExtra("param2","点击记录");
        setResult(0,intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;

            case R.id.tv_save:
                saveWeight();
                break;

            default:
                break;
        }
    }

    /**
     * Sends the displayed weight text; babyInfo must be non-null.
     */
    public void saveWeight() {
        WeightSaveCallback responseListener = new WeightSaveCallback(this);

        Map<String,String> params = new HashMap<>();
        params.put("ActionName","InsertBabyBodyData");
        params.put("UserID",userId+"");
        params.put("babyID",babyInfo.getBabyID()+"");
        // "2" marks a weight record, matching the weight upload in BabyDataChartActivity.
        params.put("type","2");
        params.put("data",weightValue.getText().toString());
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do","InsertBabyBodyData",null,params,responseListener,responseListener);
    }
}
