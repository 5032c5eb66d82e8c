/*
 * Shows the first diet-management screen. When it is started with the intent extra type equal to
 * 1, it shows the baby photo and loads food tips from the server. For any other type it shows a
 * prompt layout that leads to the baby profile. loadFoodTips sends a GetBabyFoodTips request, and
 * TipsResponseListener then writes tipText, appends to guideQuantities and notifies adapter, which
 * is why those three fields are package-visible. The search bar opens DietManagerActivity2.
 */
package com.zenvira.family.ui.main.diet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GuideQuantitys;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.baby.BabyProfileNavActivity;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 膳食管理的第一个页面
 */
public class DietManagerActivity extends BackActivity implements View.OnClickListener, AnswerItemClickListener {

    private RelativeLayout searchLayout;
    /**
     * type comes from the starting intent and defaults to 0, which selects the prompt branch.
     * userId is the logged-in user id that is sent with the tips request.
     */
    private int userId,type;
    private String imageUrl;

    private RelativeLayout noResultLayout;
    private ImageView babyPhoto;
    TextView tipText;

    public static int itemSpacing = 5;
    private RecyclerView recyclerView;
    GuideTipAdapter adapter;
    /**
     * The same list instance is handed to GuideTipAdapter in onCreate and later filled by
     * TipsResponseListener, so it must never be replaced, only modified in place.
     */
    List<GuideQuantitys> guideQuantities = new ArrayList<>();

    private int backgroundColor = 0xfff2f2f2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_manager);
        setBackButtonEnabled(true);
        setTitle("膳食管理");
        type = getIntent().getIntExtra("type",0);
        // The user id is read from the stored system settings, with 0 as the fallback passed to
        // getValue.
        userId = ((SystemSetting)StorageManager.getInstance().get("System_Setting")).getValue("loginUser",0);

        adapter = new GuideTipAdapter(guideQuantities,this);

        searchLayout = (RelativeLayout)findViewById(R.id.rl_search);
        searchLayout.setOnClickListener(this);
        noResultLayout = (RelativeLayout)findViewById(R.id.rl_no);
        noResultLayout.setOnClickListener(this);
        babyPhoto = (ImageView)findViewById(R.id.sdv_baby_photo);
        tipText = (TextView)findViewById(R.id.tv_diet_tip);

        recyclerView = (RecyclerView)findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        Log.e("type", "" + type);

        // Only type 1 shows the tip text and fetches tips; the no-result layout is hidden in that
        // case.
        if(type == 1) {
            noResultLayout.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            imageUrl = getIntent().getStringExtra("image");
            // The image extra is a relative path that gets the server host prepended. Without it,
            // the photo view keeps whatever its layout sets.
            if(imageUrl != null) {
                Glide.with(DietManagerActivity.this).load("https://app-server.example" + imageUrl).transform(new CircleCropTransformation(this)).placeholder(R.mipmap.tou_quanzi).into(babyPhoto);
            }
            // Tips are requested once per onCreate. Because the listener appends instead of
            // replacing, a second call would duplicate the rows.
            loadFoodTips();
        } else {
            noResultLayout.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks on tip rows are accepted but deliberately do nothing on this page.
     */
    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                // Records a usage point before opening the search page.
                UserPointRecorder.getInstance().setPoint("食材查询 ").setAction("进入").submit();
                startActivity(new Intent(DietManagerActivity.this,DietManagerActivity2.class));
                break;
            case R.id.rl_no:
                startActivity(new Intent(DietManagerActivity.this,BabyProfileNavActivity.class));
                break;
        }
    }

    /**
     * One listener serves as both the success and the error callback for the request. Its results
     * arrive asynchronously and update this activity's fields.
     */
    private void loadFoodTips() {
        TipsResponseListener listener = new TipsResponseListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetBabyFoodTips");
        params.put("userID",""+userId);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do", "GetBabyFoodTips", null, params, listener, listener);

    }

}
