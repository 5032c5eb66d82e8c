/*
 * Lists a baby's stored height or weight records in a RecyclerView for editing. onCreate derives
 * the age in months, and a rounded-up year count, from the "birthday" string in the "ID"
 * preferences. It then reads the user id, baby id, "type" and the record list, and builds a
 * HeightWeightRecordAdapter with yearly and half-yearly icon arrays, a mode of 0 for height or 1
 * otherwise, and the month count. Save clicks and adapter toggles go to EditorSaveClickListener
 * and EditorAdapterListener, which receive this activity, so years, saveView and progressDialog
 * are package-visible.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.wallet.BabyBodyData;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.registry.StorageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EditorActivity extends BackActivity {

    private RecyclerView recyclerView;
    private HeightWeightRecordAdapter adapter;
    /**
     * Seven yearly icons and six half-yearly ones, set by initIcons.
     */
    private int[] yearIcons;
    private int[] halfYearIcons;
    private String type ;
    private int userId;
    private int babyId;
    /**
     * Stays 0 when no birthday is stored; months stays 0 as well and is still passed to the
     * adapter.
     */
    int years;
    private List<BabyBodyData> records;
    private int months;
    TextView saveView;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_editor_activity);
        setBackButtonEnabled(true);
        // Replaced by the "list" extra below, which is null if the intent has no such extra.
        records = new ArrayList<>();

        progressDialog = DialogUtil.createProgressDialog(this,"正在保存...");
        SharedPreferences sharedPreferences = getSharedPreferences("ID",MODE_PRIVATE);
        // Expected in yyyy-MM-dd form, because the year, month and day are cut from fixed
        // positions; a shorter string throws.
        String babyAge = sharedPreferences.getString("birthday",null);
        if (babyAge !=null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String date = format.format(System.currentTimeMillis());
            //通过对比今日和生日的天和月确定年龄
            int birthYear = Integer.parseInt(babyAge.substring(0,4));
            int birthMonth = Integer.parseInt(babyAge.substring(5,7));
            int birthDay = Integer.parseInt(babyAge.substring(8,10));
            int nowYear = Integer.parseInt(date.substring(0,4));
            int nowMonth = Integer.parseInt(date.substring(5,7));
            int nowDay = Integer.parseInt(date.substring(8,10));
            // A partly elapsed month counts as whole only once today's day is past the birth day.
            // For a birth 14 calendar months ago on day 10, today being day 15 gives 15 months,
            // while day 10 gives 14.
            if(nowDay>birthDay) {
                months = (nowYear-birthYear)*12+(nowMonth-birthMonth)+1;
            } else {
                months = (nowYear-birthYear)*12+(nowMonth-birthMonth);
            }

            // Rounds up to whole years with a minimum of 1: 0 to 12 months give 1, 24 gives 2 and
            // 25 gives 3.
            if (months<=12) {
                years = 1;
            } else if (months%12 == 0) { //如果是今年的生日或是几本岁，就算一整年
                years = months/12;
            } else {
                years = (months/12)+1;
            }
        }

        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = systemSetting.getValue("loginUser", 0);

        // Defaults to 0 when "babyid" has not been stored.
        babyId = getSharedPreferences("ID", Context.MODE_PRIVATE).getInt("babyid", 0);
        type = getIntent().getStringExtra("type");
        records = (List<BabyBodyData>) getIntent().getSerializableExtra("list");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        saveView = (TextView) findViewById(R.id.sava);
        saveView.setOnClickListener(new EditorSaveClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Must run before the adapter is built, otherwise both icon arrays would be passed as
        // null.
        initIcons();
         // A missing "type" extra throws; "height" selects mode 0, and every other value selects
         // mode 1.
         if (type.equals("height")) {
            adapter = new HeightWeightRecordAdapter(yearIcons,this,halfYearIcons,0,records,months);
        } else {
             adapter = new HeightWeightRecordAdapter(yearIcons,this,halfYearIcons,1,records,months);
        }
        recyclerView.setAdapter(adapter);
        setupAdapterListener();
    }

    private void initIcons() {
        yearIcons = new int[]{R.mipmap.oney, R.mipmap.twoy,R.mipmap.threey,R.mipmap.four,R.mipmap.five,
                R.mipmap.six,R.mipmap.seven};
        halfYearIcons = new int[]{R.mipmap.twoy_,R.mipmap.threey_,R.mipmap.four_,R.mipmap.five_,
                R.mipmap.six_,R.mipmap.seven_};
    }

    private void setupAdapterListener() {
        adapter.setToggleListener(new EditorAdapterListener(this));
    }
}
