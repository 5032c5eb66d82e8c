/*
 * Shows one baby's height or weight entry screen, switches between a height fragment and a weight
 * fragment through a radio group, and uploads the entered value as a body-data record. onCreate
 * reads the "type", "age" and "object" extras and the logged-in user id. It builds one argument
 * Bundle shared by both fragments, shows the fragment that matches "type", and only then installs
 * the check listener, which reads and writes the same fragment fields. On save, the visible
 * fragment is asked for its value, and a non-blank value is posted with type "1" for height or "2"
 * for weight. Values returned by a started activity are written into the visible fragment's text
 * view.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class BabyDataChartActivity extends BackActivity implements View.OnClickListener {
    /**
     * Shared by both fragments and read by BabyDataChartCheckListener, so it must be built before
     * any fragment is created.
     */
    Bundle args;
    private RadioGroup radioGroup;
    private RadioButton heightButton;
    private RadioButton weightButton;
    private BabyInfo babyInfo;
    /**
     * Created lazily on first display and kept for reuse; package-visible so the check listener
     * can create and swap them.
     */
    HeightFragment heightFragment;
    WeightFragment weightFragment;
    /**
     * Holds only the most recent transaction; each switch begins a new one, because a committed
     * transaction cannot be committed again.
     */
    FragmentTransaction transaction;
    private String type;
    private int userId;
    private TextView saveView;
    private StatusResponseHandler heightRequestListener;
    private StatusResponseHandler weightRequestListener;
    /**
     * Read right after supplyHeight or supplyWeight returns, so they must be set during that call.
     */
    String heightInput;
    String weightInput;
    private String ageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_data_chart);
        setBackButtonEnabled(true);
        // userId falls back to 0 when "loginUser" has no stored value.
        SystemSetting systemSetting = (SystemSetting)StorageManager.getInstance().get("System_Setting");
        type = getIntent().getStringExtra("type");
        ageText = getIntent().getStringExtra("age");
        babyInfo = (BabyInfo) getIntent().getSerializableExtra("object");
        userId = systemSetting.getValue("loginUser", 0);
        ImageButton backButton = (ImageButton) findViewById(R.id.bt_back);
        backButton.setOnClickListener(this);
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setOnClickListener(this);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        heightButton = (RadioButton) findViewById(R.id.rb_height);
        weightButton = (RadioButton) findViewById(R.id.rb_weight);
        heightButton.setOnClickListener(this);
        weightButton.setOnClickListener(this);
        args = new Bundle();
        args.putSerializable("object", babyInfo);
        args.putString("age",ageText);
        // showFragment runs before the check listener is installed, so its radioGroup.check call
        // does not also trigger the listener and commit a second replace.
        showFragment();
        setupCheckListener();
    }

    private void showFragment() {
        // A missing "type" extra throws here; a value other than "height" or "weight" leaves the
        // frame empty and no button checked.
        if (type.equals("height")) {
            radioGroup.check(R.id.rb_height);
            heightButton.isChecked();
            if (heightFragment == null) {
                heightFragment = new HeightFragment();
                heightFragment.setArguments(args);
            }
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, heightFragment);
            transaction.commit();
        } else if (type.equals("weight")) {
            radioGroup.check(R.id.rb_weight);
            weightButton.isChecked();
            if (weightFragment == null) {
                weightFragment = new WeightFragment();
                weightFragment.setArguments(args);
            }
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, weightFragment);
            transaction.commit();
        }
    }

    private void setupCheckListener() {
        radioGroup.setOnCheckedChangeListener(new BabyDataChartCheckListener(this) );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data means the started activity returned no result intent, so there is nothing to
        // show.
        if (data == null) return;
        Bundle bundle = data.getExtras();
        // EditorHeightActivity returns its text under "param" and EditorWeightActivity under
        // "param2"; each bundle normally holds only one of them.
        String heightValue = bundle.getString("param");
        String weightValue = bundle.getString("param2");
        // Only the fragment on screen is updated, so a value for the other tab is dropped.
        if (heightButton.isChecked()) {
            heightFragment.getHeightView().setText(heightValue);
        } else if (weightButton.isChecked()) {
           weightFragment.getWeightView().setText(weightValue);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;

            case R.id.tv_save:
                // peekDecorView returns null if the window has no decor view yet, in which case
                // the keyboard step is skipped.
                View v = BabyDataChartActivity.this.getWindow().peekDecorView();//让键盘隐藏
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (heightButton.isChecked()) {
                    heightFragment.supplyHeight(new HeightValueSink(this));
                    // Whitespace-only input such as "  " trims to empty, shows a prompt toast and
                    // sends no request.
                    if (heightInput.trim().equals("")) {
                        Toast.makeText(this, "请您输入身高数值", Toast.LENGTH_SHORT).show();
                    } else {
                        uploadHeight();
                    }
                } else if (weightButton.isChecked()) {
                    weightFragment.supplyWeight(new WeightValueSink(this));
                    if (weightInput.trim().equals("")) {
                        Toast.makeText(this, "请您输入体重数值", Toast.LENGTH_SHORT).show();
                    } else {
                        uploadWeight();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the height as an InsertBabyBodyData action; babyInfo must be non-null, because its id
     * is read here.
     */
    public void uploadHeight() {
        heightRequestListener = new BabyDataSaveCallback(this);

        Map<String,String> params = new HashMap<>();
        params.put("ActionName","InsertBabyBodyData");
        params.put("UserID",userId+"");
        params.put("babyID",babyInfo.getBabyID()+"");
        // "1" marks a height record, and uploadWeight sends "2" for weight.
        params.put("type","1");
        params.put("data",heightInput);
        // The same handler object is passed for both listener parameters, so one object receives
        // both the reply and any error.
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do","InsertBabyBodyData",null,params,heightRequestListener,heightRequestListener);
    }

    public void uploadWeight() {
        // The weight upload uses a different handler class from the height upload.
        weightRequestListener = new SaveResultListener(this);

        Map<String,String> params = new HashMap<>();
        params.put("ActionName","InsertBabyBodyData");
        params.put("UserID",userId+"");
        params.put("babyID",babyInfo.getBabyID()+"");
        params.put("type","2");
        params.put("data",weightInput);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do","InsertBabyBodyData",null,params,weightRequestListener,weightRequestListener);
    }
}
