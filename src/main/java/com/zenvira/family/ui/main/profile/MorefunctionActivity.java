/*
 * "More functions" screen: a grid of function entries under a header of fixed shortcut buttons.
 * onCreate shows a loading dialog and reads the stored age and the BabyInfo passed in the intent.
 * It then builds a three-column grid whose header row is sized by HeaderSpanSizeLookup and
 * requests the function list through MorefunListCallback. funcList and configList are
 * package-private, so the adapter and the callbacks built with this activity can reach them;
 * loadConfigures requests booking configuration with BookingConfigCallback.
 */
package com.zenvira.family.ui.main.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.MorefunInfo;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.ui.main.home.HomeMoreFunctionAdapter;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc: 我的-更多功能 页
 **/
public class MorefunctionActivity extends BackActivity {

    /**
     * Read from the "object" extra; null when the intent has none.
     */
    BabyInfo babyInfo;
    String age;
    LinearLayout rootLayout;
    Dialog loadingDialog;
    RecyclerView recyclerView;

    List<MorefunInfo> funcList = new ArrayList<>();
    List<PeizhiInfo2> configList = new ArrayList<>();

    HomeMoreFunctionAdapter adapter;
    private View headerView;
    private ImageView reservationButton;
    private ImageView checkupButton;
    private ImageView checkReportButton;
    private ImageView babyButton;
    private ImageView heightWeightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morefunction);
        setBackButtonEnabled(true);

        // Empty string when no age has been saved.
        age = getSharedPreferences("age", MODE_PRIVATE).getString("age", "");
        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");
        // Shown before the request is sent so it covers the loading period.
        loadingDialog.show();

        babyInfo = (BabyInfo) getIntent().getSerializableExtra("object");

        initViews();

        loadHealthList();
        setupListeners();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        rootLayout = (LinearLayout) findViewById(R.id.activity_morefunction);


        // Three spans per row; the lookup decides how many of them each position takes.
        final GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        recyclerView.setLayoutManager(manager);


        // Inflated with the RecyclerView as parent only for layout params; the adapter, not this
        // call, places it in the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.more_heald, recyclerView, false);
        // The adapter shares this funcList instance, so items added to it show once the adapter is
        // notified.
        adapter = new HomeMoreFunctionAdapter(this, funcList);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);



        // The shortcut buttons live in the header view, so they are looked up there rather than in
        // the activity layout.
        checkReportButton = (ImageView) headerView.findViewById(R.id.ckbg);
        checkReportButton.setOnClickListener(new HealthEvaluationClickListener(this));

        reservationButton = (ImageView) headerView.findViewById(R.id.mzyy);
        reservationButton.setOnClickListener(new DoctorBookingClickListener(this));

        checkupButton = (ImageView) headerView.findViewById(R.id.ymjz);
        checkupButton.setOnClickListener(new VaccinationClickListener(this));

        babyButton = (ImageView) headerView.findViewById(R.id.byal);
        babyButton.setOnClickListener(new PatientCaseClickListener(this));

        heightWeightButton = (ImageView) headerView.findViewById(R.id.sgtz);
        heightWeightButton.setOnClickListener(new HeightWeightClickListener(this));

    }

    private void loadHealthList() {
        MorefunListCallback listener = new MorefunListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "getgrowhappy");
        // Only ActionName is sent; the reply goes to MorefunListCallback.
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "aGetDoctorList", null, params, listener, listener);
    }

    /**
     * Package-private and not called in this class.
     */
    final void loadConfigures() {
        BookingConfigCallback listener = new BookingConfigCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "Get_Configures");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "peizhi", null, params, listener, listener);
    }


    private void setupListeners() {
        // Must run after initViews, which creates the adapter; called earlier, adapter would still
        // be null.
        adapter.setOnItemClickListener(new MorefunItemClickListener(this));
    }

}
