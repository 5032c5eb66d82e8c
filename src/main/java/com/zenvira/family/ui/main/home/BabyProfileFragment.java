/*
 * Builds the baby home screen, which loads its data through several Volley requests. Each request
 * gets its own callback object holding a back-reference to this fragment, and that callback writes
 * into the fragment's package-visible fields or starts the next screen. initFragment reads the
 * logged-in user id, wires views and click listeners, sends the startup requests and attaches a
 * child HomeFragment. Pull-to-refresh goes through SwipeRefreshListener, which re-sends the
 * archive and remind requests. onDestroyFragment cancels requests by tag, and the host activity
 * must implement HostActivityCallback.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.igexin.sdk.PushManager;
import com.zenvira.family.R;
import com.zenvira.family.model.HeathServicesInfo;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.model.impl.DayTips;
import com.zenvira.family.model.impl.DiffTime;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.MyScrollView;
import com.zenvira.family.ui.main.profile.BaseFragment;
import com.zenvira.family.ui.medical.HealthServicesAdapter;
import com.zenvira.family.util.PushReceiverHelper;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyProfileFragment extends BaseFragment {

    private ImageView banner;
    private ImageView sgttImage;
    private RecyclerView babyTestRecycler;
    /**
     * Holds the result of a date difference; the shown code never reads or writes it here.
     */
    DiffTime diffTime;
    private int pageIndex = 1;
    boolean loaded;
    TextView mrtxText;
    TextView tipsText;
    TextView tipsDateText;
    private ImageView shengaoLine;
    TextView titleText;
    HealthServicesAdapter healthServicesAdapter;
    BabyInfo babyInfo;
    private StatusResponseHandler babyInfoCallback;
    private StatusResponseHandler remindCallback;
    private StatusResponseHandler archivesCallback;
    /**
     * Set by TipsResponseCallback to the parsed remind response, replacing the previous one on
     * each reply.
     */
    ResponseEntity<List<DayTips>> tipsResponse;
    HomeFragment homeContentFragment;
    int userId;
    MyScrollView scrollView;
    private HostActivityCallback hostCallback;
    /**
     * Baby id sent as the "ID" extra when FollowRecordCallback opens the visit screen; public so
     * code outside this package can set it.
     */
    public int babyId;
    /**
     * Day value passed to requestRemind on every pull-to-refresh.
     */
    int dayIndex;
    long diffYear;
    long diffDayOfMonth;
    long lastTipsTime;
    long lastRefreshTime;
    List<HeathServicesInfo> healthServices = new ArrayList<>();
    List<PeizhiInfo2> peizhiInfos = new ArrayList<>();
    RelativeLayout tipsLayout;
    /**
     * Created with no Looper argument, so it posts to the thread that builds the fragment;
     * TipsResponseCallback posts the show and hide runnables for the tip bar through it.
     */
    Handler handler = new Handler();
    SharedPreferences.Editor prefsEditor;
    SwipeToLoadLayout swipeLayout;

    /**
     * onAttach casts the host context to this type, so a host that does not implement it fails
     * with a ClassCastException.
     */
    public interface HostActivityCallback {
        void setSwipeEnabled(boolean enabled);
    }

    /**
     * The lazyLoad flag travels in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static BabyProfileFragment newInstance(boolean lazyLoad) {
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        BabyProfileFragment fragment = new BabyProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            this.hostCallback = (HostActivityCallback) context;
        }
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Runs each time the fragment becomes visible, so swipe is switched back on after another
        // page may have turned it off.
        this.hostCallback.setSwipeEnabled(true);
    }

    /**
     * Empty body, so this fragment adds nothing to the options menu.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        super.initFragment(savedInstanceState);
        setContentView(R.layout.fragment_my_baby_profile_new);
        // Falls back to 0 when no login is stored, and onResumeFragment treats 0 as an expired
        // session.
        this.userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        initCallbacks();
        this.scrollView = (MyScrollView) findViewById(R.id.swipe_target);
        initViews();

        // These run after initViews because checkFirstLaunch uses healthServicesAdapter, which
        // initViews creates. The requests go out together, and their callbacks run later in
        // whatever order the replies arrive.
        loadEvalTables();
        checkFirstLaunch();
        loadEhrRecordCount();
        loadFamilyDoctorStatus();
        requestBabyArchive();
        reportDeviceBinding();
        // Adds the child fragment only when none is there, taking over one the system restored, so
        // neither repeated init nor recreation stacks copies.
        if (this.homeContentFragment == null) {
            this.homeContentFragment = (HomeFragment) getChildFragmentManager().findFragmentById(R.id.frameLayout);
        }
        if (this.homeContentFragment == null) {
            this.homeContentFragment = new HomeFragment();
            getChildFragmentManager().beginTransaction().add(R.id.frameLayout, this.homeContentFragment).commit();
        }
        PushReceiverHelper.checkPushReceivers(getActivity());
    }

    private void initCallbacks() {
        this.babyInfoCallback = new FollowRecordCallback(this);
    }

    private void initViews() {
        this.userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        this.tipsLayout = (RelativeLayout) findViewById(R.id.tips_every_day);
        this.banner = (ImageView) findViewById(R.id.banner);
        this.titleText = (TextView) findViewById(R.id.text_titlt);
        this.babyTestRecycler = (RecyclerView) findViewById(R.id.recycler_babytest);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.babyTestRecycler.setLayoutManager(manager);
        // The adapter gets the fragment's healthServices list as its data source.
        this.healthServicesAdapter = new HealthServicesAdapter(getContext(), this.healthServices);
        this.babyTestRecycler.setAdapter(this.healthServicesAdapter);
        ((ImageView) findViewById(R.id.nav_iv_zjfd)).setOnClickListener(new ConsultantClickListener(this));
        ((ImageView) findViewById(R.id.relat_jkjy)).setOnClickListener(new HealthServiceClickListener(this));
        this.mrtxText = (TextView) findViewById(R.id.mrtx_shape);
        this.tipsDateText = (TextView) findViewById(R.id.text);
        this.tipsText = (TextView) findViewById(R.id.tv_home_tips);
        ((ImageView) findViewById(R.id.linemore_gomgn)).setOnClickListener(new MoreFunctionClickListener(this));
        this.sgttImage = (ImageView) findViewById(R.id.sgtt_relat);
        this.sgttImage.setOnClickListener(new DietManagerClickListener(this));
        this.tipsText.setOnClickListener(new DailyReminderClickListener(this));
        this.shengaoLine = (ImageView) findViewById(R.id.shengao_line);
        this.shengaoLine.setOnClickListener(new FamilyDoctorClickListener(this));
        this.mrtxText.setOnClickListener(new ReminderDayClickListener(this));
        this.banner.setOnClickListener(new ExtremeChatClickListener(this));
        this.swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        // A pull gesture calls SwipeRefreshListener.onRefresh, and TipsResponseCallback or
        // HideTipsRunnable later stops the spinner.
        this.swipeLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /**
     * Asks whether the user bought the family-doctor service. DoctorServiceCheckCallback opens the
     * chat screen on success or the purchase screen on a matching server error.
     */
    final void requestPurchaseStatus() {
        StatusResponseHandler handler = new DoctorServiceCheckCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetIsPurchaseFamilydoctor");
        params.put("userid", this.userId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetIsPurchaseFamilydoctor", null, params, handler, handler);
    }

    /**
     * Changing the user re-sends the archive request right away, so the profile follows the new
     * id.
     */
    public void setUserId(int userId) {
        this.userId = userId;
        requestBabyArchive();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // A user id of 0 means no login was found, so the dialog sends the user back to the login
        // screen.
        if (this.userId == 0) {
            new AlertDialog.Builder(getActivity()).setMessage("账号已过期，请重新登录，点击确定跳到登录页面").setPositiveButton("确定", new LoginRedirectDialogListener(this)).show();
        }
    }

    @Override
    public void onDestroyFragment() {
        super.onDestroyFragment();
        // The "babyProfile" tag covers the remind, archive and device-binding requests, so all
        // three are cancelled with this one call.
        VolleyManager.getInstance().cancelRequests("babyProfile");
        VolleyManager.getInstance().cancelRequests("get sign status");
        VolleyManager.getInstance().cancelRequests("to sign");
        VolleyManager.getInstance().cancelRequests("followRecord");
    }

    /**
     * The same day goes into StarTime and EndTime, so the server is asked for a one-day range. The
     * reply goes to a new TipsResponseCallback kept in remindCallback.
     */
    final void requestRemind(int day) {
        this.remindCallback = new TipsResponseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "QueryIndexPageRemind");
        params.put("userID", this.userId + "");
        params.put("StarTime", day + "");
        params.put("EndTime", day + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "babyProfile", null, params, this.remindCallback, this.remindCallback);
    }

    /**
     * A new BabyInfoListener replaces archivesCallback on each call, and the request is tagged
     * "babyProfile".
     */
    final void requestBabyArchive() {
        this.archivesCallback = new BabyInfoListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", this.userId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "babyProfile", null, params, this.archivesCallback, this.archivesCallback);
    }

    private void reportDeviceBinding() {
        StatusResponseHandler listener = new DeviceIdListener(this);
        PackageManager manager = getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The local time is formatted as yyyy-MM-dd HH:mm:ss and sent as optime.
        String head = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String deviceType = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        String clientid = PushManager.getInstance().getClientid(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertBindDevice");
        params.put("userID", this.userId + "");
        // Joins maker and model with a middle dot, so maker M and model X1 give "M·X1".
        params.put("devicetype", deviceType + "·" + deviceModel);
        // Appending "" turns a null push client id into the literal string "null".
        params.put("deviceid", clientid + "");
        params.put("appversion", info.versionName + "");
        params.put("optime", head + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "babyProfile", null, params, listener, listener);
    }

    /**
     * Asks only for the first page of up to 10 evaluation tables, under the "aGetDoctorList" tag.
     */
    private void loadEvalTables() {
        HealthServicesListener healthServicesListener = new HealthServicesListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetEvalTables");
        params.put("PageIndex", "1");
        params.put("PageSize", "10");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "aGetDoctorList", null, params, healthServicesListener, healthServicesListener);
    }

    private void checkFirstLaunch() {
        SharedPreferences preferences = getActivity().getSharedPreferences("isFirst", getContext().MODE_PRIVATE);
        preferences.getBoolean("isFirst", false);
        // Item clicks on the evaluation list go to EvaluationItemClickListener.
        this.healthServicesAdapter.setItemClickCallback(new EvaluationItemClickListener(this));
    }

    /**
     * This request and the next one carry no user id, and each uses its action name as its Volley
     * tag.
     */
    private void loadEhrRecordCount() {
        TesterCountListener listener = new TesterCountListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetEHRChildRecordCount");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetEHRChildRecordCount", null, params, listener, listener);
    }

    private void loadFamilyDoctorStatus() {
        ServiceOpenListener listener = new ServiceOpenListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetFamilyDoctorIsOpen");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetFamilyDoctorIsOpen", null, params, listener, listener);
    }
}
