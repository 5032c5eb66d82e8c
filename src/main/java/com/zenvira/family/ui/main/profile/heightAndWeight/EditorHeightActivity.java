/*
 * Lets the user pick a height on a vertical scroll ruler and posts it as a type "1" body-data
 * record. onCreate reads the user id, the BabyInfo and the "height" extra, then schedules two
 * delayed tasks. At 300 ms, buildRuler fills the ruler once the ScrollView has been measured; at
 * 400 ms, scrollToHeight moves it to the starting value, landing on units that already exist.
 * HeightRulerTouchListener keeps the heightValue text in step with the scroll offset, and save
 * sends that text, which HeightSaveResponse returns to the caller on success.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class EditorHeightActivity extends BackActivity implements View.OnClickListener {

    ScrollView ruler;
    TextView heightValue;
    private LinearLayout rulerLayout;
    private TextView saveView;
    private int userId;
    BabyInfo babyInfo;
    /**
     * Overwritten by the "height" extra in onCreate; scrollToHeight parses it, so the extra must
     * hold a number.
     */
    private String heightText = "40";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_height);
        setBackButtonEnabled(true);
        setTitle("记录身高");
        EmotionHelper.setup(this);
        SystemSetting systemSetting = (SystemSetting)StorageManager.getInstance().get("System_Setting");
        userId = systemSetting.getValue("loginUser", 0);
        babyInfo = (BabyInfo) getIntent().getSerializableExtra("object");
        heightText = getIntent().getStringExtra("height");
        // Posted 100 ms after the build task, so the scroll runs after the ruler units are added.
        new Handler().postDelayed(new EditorHeightScrollTask(this), 400);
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

    final void scrollToHeight() {

        // Each centimetre is 100 px above 40, so a height of 52.5 scrolls to 1250. The touch
        // readout maps that back to 40 + 125 / 10.0 = 52.5.
        ruler.smoothScrollTo(0, (int)((Float.parseFloat(heightText) - 40) * 100));
    }

    protected void initRuler() {
        heightValue = (TextView) findViewById(R.id.user_height_value);
        heightValue.setText(heightText);
        ruler = (ScrollView) findViewById(R.id.vruler);
        ruler.setOnTouchListener(new HeightRulerTouchListener(this));
        rulerLayout = (LinearLayout) findViewById(R.id.vruler_layout);
        new Handler().postDelayed(new HeightRulerBuildTask(this), 300);
    }

    final void buildRuler() {
        // getHeight is 0 until layout has run, which is why building is delayed. Half-height
        // spacers at both ends let the first and last units reach the middle of the view.
        int rulerMidHeight = ruler.getHeight();

        View blankView = LayoutInflater.from(this).inflate(R.layout.blankvrulerunit, null);
        RelativeLayout.LayoutParams blankParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                rulerMidHeight/2);
        blankView.setLayoutParams(blankParams);
        rulerLayout.addView(blankView);

        //40 到 119 共 80 个刻度单元，每个高 100 像素
        for(int unit = 40; unit < 120; unit++) {
            View rulerUnit = LayoutInflater.from(this).inflate(R.layout.vrulerunit, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    100);

            rulerUnit.setLayoutParams(params);
            TextView unitText = (TextView)rulerUnit.findViewById(R.id.vrulerunit);
            unitText.setText(String.valueOf(unit));
            rulerLayout.addView(rulerUnit);
        }
        blankView = LayoutInflater.from(this).inflate(R.layout.blankvrulerunit, null);
        blankParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                rulerMidHeight/2);
        blankView.setLayoutParams(blankParams);
        rulerLayout.addView(blankView);
        // Sets result code 0 (the value of RESULT_CANCELED) with placeholder text under "param";
        // BabyDataChartActivity then shows that text if the user leaves without saving.
        Intent intent = getIntent();
        intent.putExtra("param","点击记录");
        setResult(0,intent);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;

            case R.id.tv_save:
                saveHeight();
                break;

            default:
                break;
        }
    }

    /**
     * Sends the displayed readout rather than heightText; babyInfo must be non-null.
     */
    public void saveHeight() {
        HeightSaveResponse responseListener = new HeightSaveResponse(this);

        Map<String,String> params = new HashMap<>();
        params.put("ActionName","InsertBabyBodyData");
        params.put("UserID",userId+"");
        params.put("babyID",babyInfo.getBabyID()+"");
        params.put("type","1");
        params.put("data",heightValue.getText().toString());
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do","InsertBabyBodyData",null,params,responseListener,responseListener);
    }
}
