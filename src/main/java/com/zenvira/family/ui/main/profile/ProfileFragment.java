/*
 * Profile screen fragment. It shows the user's babies in a ViewPager with height, weight and
 * first-vaccine summaries, plus a grid of entries that open other screens. initView binds views
 * and click listeners, creates the archive and wallet callbacks, then fires the expert-ID and
 * wallet-password requests. refresh reloads the baby list and prompts for login when userId is 0.
 * Every request goes through VolleyManager to one endpoint, with an ActionName parameter, and its
 * callback class writes results back into this fragment's package-private fields. The lookups
 * onClick makes, such as experCache and hasWalletPassword, depend on those responses having
 * arrived.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zenvira.family.R;
import com.zenvira.family.model.GetBabyAll;
import com.zenvira.family.model.base.myAnswer.exper;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.ui.account.MyAccountActivity;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.healthService.MyServiceActivity;
import com.zenvira.family.ui.main.hospital.HospitalListActivity;
import com.zenvira.family.ui.main.profile.myDoctor.MyDoctorActivity;
import com.zenvira.family.ui.main.profile.myKeep.MyKeepActivity;
import com.zenvira.family.ui.main.profile.myWallet.MyWalletActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileFragment extends BaseFragment implements View.OnClickListener, PlatformActionListener {

    /**
     * Host activity set in onAttach; BabyListCallback and lazyLoad call it, so the hosting context
     * must implement ProfileFragmentListener.
     */
    ProfileFragmentListener listener;

    /***
     * fragment 向 Activity 传值接口
     */
    public interface ProfileFragmentListener {
        void showEmptyState(boolean isEmpty);
        void refreshBabyData(boolean flag);
    }

    private boolean ready = false;

    private int screenWidth = 0;
    /**
     * Created in initView; requestBabyArchives sends through it, and ExperListCallback borrows its
     * error-message helper.
     */
    StatusResponseHandler babyArchivesCallback;
    private StatusResponseHandler experCallback;
    private StatusResponseHandler walletPassCallback;

    /**
     * Default baby ID read from the user profile in onCreate; sent as ID in the wallet-password
     * request.
     */
    int babyId;
    private int userId;
    private String phone;
    private ImageView addBabyButton;

    RelativeLayout docSettingLayout;
    /**
     * Static and set by WalletPassCallback; while it is false, onClick's wallet case offers to set
     * a password instead of opening the wallet.
     */
    public static boolean hasWalletPassword;


    /**
     * Shown when the baby list response has at least one baby and hidden on a list error; it also
     * carries the touch listener for the pager.
     */
    myLayout contentLayout;
    RelativeLayout noBabyLayout; //宝宝为空信息
    BabyInfo babyInfo;


    //身高、体重、第一次免疫
    TextView heightText, weightText, vaccineText;
    String age;

    //宝宝页数监听
    ViewPager babyPager;
    BabyPagerAdapter babyAdapter;
    /**
     * Position that the baby manager button steps forward from; onClick stops it at
     * babyList.size() - 1.
     */
    int currentBabyIndex; //宝宝当前下标
    /**
     * Null until the first list response; BabyListCallback then replaces it on every response.
     */
    List<GetBabyAll> babyList;

    /**
     * Set by YuyueConfigCallback from the decoded configuration value before it opens the
     * appointment page.
     */
    String yuyueUrl;
    //是否为专家
    boolean hasExpert;
    List<exper> experList;
    /**
     * Filled by ProfileHandler on message 2 and cleared by ExperListCallback before each parse;
     * onClick reads its first entry for experID.
     */
    List<exper> experCache = new ArrayList<>();
    private int experId;
    /**
     * Rebuilt at the start of each onClick with SubActivity as its target;
     * SetPasswordDialogListener reuses it later, adding Key 12.
     */
    Intent intent;
    /**
     * Accumulates Get_Configures entries; YuyueConfigCallback clears it once the appointment URL
     * is found.
     */
    List<PeizhiInfo2> configList = new ArrayList<>();

    /**
     * Created when the fragment object is constructed, so ProfileHandler is bound to that thread's
     * Looper; ExperListCallback posts messages 1 and 2 to it.
     */
    Handler handler = new ProfileHandler(this);
    int pageIndex;



    /**
     * 给 Activity 使用的实例化方法
     */
    public static ProfileFragment newInstance(boolean isNeedLazyLoad) {
        // The lazy-load flag is kept in the arguments bundle so it is restored along with the
        // fragment when the system recreates it.
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", isNeedLazyLoad);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 关联宿主 Activity 并获取回调
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context != null) {
            // The cast throws ClassCastException if the context does not implement
            // ProfileFragmentListener.
            listener = (ProfileFragmentListener) context;
        }
    }

    /**
     * 初始化 Fragment 数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取从 Activity 传递过来的参数
        Bundle args = getArguments();
        if(args != null) {
        }
        // The host is cast to MainActivity, so this fragment only works inside it; the userId read
        // here is replaced by the System_Setting value whenever initView runs.
        if(getActivity() != null) {
            UserProfile userProfile = ((MainActivity)getActivity()).getUserProfile();
            if(userProfile != null) {
                userId = userProfile.getUserId();
                phone = userProfile.getPhone();
                babyId = userProfile.getDefaultBabyId();
                Log.e("babyId","------"+babyId);

            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * 初始化界面、点击事件并请求数据
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setLayout(R.layout.fragment_my_profile);


        // Replaces the userId from onCreate; every request built afterwards sends this value, and
        // refresh checks it for 0.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);//0代表没有登录
        // The expert request goes out early; its result arrives asynchronously through
        // ExperListCallback and then ProfileHandler.
        requestExperId();

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        contentLayout = (myLayout) findView(R.id.container);
        noBabyLayout = (RelativeLayout) findView(R.id.have_baby_no);
//宝宝相关
        addBabyButton = (ImageView) findView(R.id.add_baby);
        addBabyButton.setOnClickListener(new BabyProfileClickListener(this));

// 首页 - 表格的跳转事件的绑定
        RelativeLayout yuyue = (RelativeLayout) findView(R.id.iv_my_yuyue);
        RelativeLayout like = (RelativeLayout) findView(R.id.my_like);
        RelativeLayout doc = (RelativeLayout) findView(R.id.my_doc);

        RelativeLayout split_answer = (RelativeLayout) findView(R.id.iv_my_split_answer);
        RelativeLayout money = (RelativeLayout) findView(R.id.iv_my_money);
        RelativeLayout helpAndFeedback = (RelativeLayout) findView(R.id.iv_my_help_and_feedback);
        RelativeLayout setting = (RelativeLayout) findView(R.id.iv_my_setting);
        RelativeLayout account = (RelativeLayout) findView(R.id.my_account);
        RelativeLayout service = (RelativeLayout) findView(R.id.my_service);
        RelativeLayout hospital = (RelativeLayout) findView(R.id.my_hospital);

        SharedPreferences sp = getActivity().getSharedPreferences("age", Context.MODE_PRIVATE);
        age = sp.getString("age", "");

//体重/身高/预防接种
        findView(R.id.height_click).setOnClickListener(new HeightChartClickListener(this));
        findView(R.id.weight_click).setOnClickListener(new WeightChartClickListener(this));
        findView(R.id.yimaio_click).setOnClickListener(new ProfileVaccinationClickListener(this));

//我的订单
        findView(R.id.myOrder).setOnClickListener(new MyOrderClickListener(this));
//身高、体重、预防接种
        heightText = (TextView) findView(R.id.height);
        weightText = (TextView) findView(R.id.weight);
        vaccineText = (TextView) findView(R.id.yimiao);

        babyPager = (ViewPager) findView(R.id.viewpager);
        // Pager width is half the screen minus 50 pixels; for example, a 1080 px wide screen gives
        // 540 - 50 = 490 px. The height wraps its content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth / 2 - 50, RelativeLayout.LayoutParams.WRAP_CONTENT);
        babyPager.setLayoutParams(params);
        contentLayout.setOnTouchListener(new ViewPagerTouchListener(this));
        babyPager.addOnPageChangeListener(new BabyPageChangeListener(this));
//专家设置
        docSettingLayout = (RelativeLayout) findView(R.id.doc_setting);
        // Stays hidden until ProfileHandler receives message 2 for a user with an expert entry.
        docSettingLayout.setVisibility(View.GONE);

        // Both callbacks must exist before requestWalletPassword runs, since it passes
        // walletPassCallback as both the response listener and the error listener.
        babyArchivesCallback = new BabyInfoResponseListener(this);
        walletPassCallback = new WalletPassCallback(this);
        requestWalletPassword();
        findView(R.id.bt_my_baby_manager).setOnClickListener(this);
        yuyue.setOnClickListener(this);
        split_answer.setOnClickListener(this);
        money.setOnClickListener(this);
        helpAndFeedback.setOnClickListener(this);
        setting.setOnClickListener(this);
        docSettingLayout.setOnClickListener(this);
        account.setOnClickListener(this);
        service.setOnClickListener(this);
        hospital.setOnClickListener(this);
        like.setOnClickListener(this);
        doc.setOnClickListener(this);

        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Each refresh reloads the baby list; when userId is 0 the login prompt is shown as well,
        // and the list request still goes out with userID 0.
        requestBabyList();
        if(userId == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                    .setPositiveButton("确定", new LoginDialogListener(this))
                    .show();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        listener.refreshBabyData(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // A fresh SubActivity intent is built on every click, even when the chosen case opens
        // another activity, because several cases and SetPasswordDialogListener put a Key extra on
        // it.
        intent = new Intent(getActivity(), SubActivity.class);

        switch (v.getId()) {
            case R.id.bt_my_baby_manager:
                // Moves forward only; on the last baby the button does nothing. For example, with
                // 3 babies, index 2 stays at 2.
                if(currentBabyIndex < babyList.size() - 1) {
                    babyPager.setCurrentItem(++currentBabyIndex);
                }
                break;
//账户管理
            case R.id.my_account:
                startActivity(new Intent(getContext(), MyAccountActivity.class));
                break;
//我问我听
            case R.id.iv_my_split_answer:
                // hasExpert becomes true only after ProfileHandler has copied a non-empty list
                // into experCache. Key 10 is sent for experts and 11 otherwise, and experID is
                // added only when it is nonzero.
                if (hasExpert) {
                    experId = experCache.get(0).getExperID();
                    if (experId != 0) {
                        intent.putExtra("experID", experId);
                    }
                    intent.putExtra("Key", 10);
                } else {
                    intent.putExtra("Key", 11);
                }
                getActivity().startActivity(intent);
                Log.d("我问我听我答", "" + experId);
                break;
//跳转我的预约
            case R.id.iv_my_yuyue:
                // The appointment page is opened later by YuyueConfigCallback, once the configured
                // URL arrives, not here.
                requestYuyueConfig();
                break;
//我的收藏
            case R.id.my_like:
                startActivity(new Intent(getContext(), MyKeepActivity.class));
                break;
//健康服务
            case R.id.my_service:
                startActivity(new Intent(getContext(), MyServiceActivity.class));
                break;

            case R.id.my_hospital:
                startActivity(new Intent(getContext(), HospitalListActivity.class));
                break;
//医生团队
            case R.id.my_doc:
                startActivity(new Intent(getContext(), MyDoctorActivity.class));
                break;
//我的钱包
            case R.id.iv_my_money:
                // Until WalletPassCallback reports a password, the user is asked to set one; the
                // positive button reuses this click's intent with Key 12.
                if (!hasWalletPassword) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("您还没有去设置密码，是否要去设置密码？")
                            .setPositiveButton("确定", new SetPasswordDialogListener(this))
                            .setNegativeButton("返回", new CancelDialogListener(this))
                            .show();
                } else {
                    startActivity(new Intent(getActivity(), MyWalletActivity.class));
                }
                break;
//系统设置
            case R.id.iv_my_setting:
                intent.putExtra("Key", 9);
                getActivity().startActivity(intent);
                break;
//医生设置
            case R.id.doc_setting:
                // doc_setting is visible only after message 2, by which point experCache has been
                // filled with at least one entry.
                experId = experCache.get(0).getExperID();
                Log.d("医生设置", "" + experId);
                intent.putExtra("experID", experId);
                intent.putExtra("Key", 15);
                getActivity().startActivity(intent);

                break;
            case R.id.iv_my_help_and_feedback:
                intent.putExtra("Key", 8);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Called by BabyListCallback when more than one baby exists; the same callback object serves
     * as both the response listener and the error listener.
     */
    final void requestBabyArchives() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", userId + "");
        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do",
                "PhoneQueryBabyArchivesInfo", null,
                params, babyArchivesCallback, babyArchivesCallback);
    }

    /**
     * Parameter keys differ in case across actions (userid here, userID and UserID elsewhere) and
     * are sent exactly as written.
     */
    private void requestWalletPassword() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "HaveMyWalletPassByUserID");
        params.put("userid", userId + "");
        params.put("ID", babyId + "");
        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do",
                "HaveMyWalletPassByUserID", null,
                params, walletPassCallback, walletPassCallback);
    }

    /**
     * Creates a new ExperListCallback for each request and keeps it in experCallback.
     */
    private void requestExperId() {
        experCallback = new ExperListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetExperIDByUserID");
        params.put("UserID", userId + "");
        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do",
                "GetExperIDByUserID", null,
                params, experCallback, experCallback);
    }

    /**
     * Get_Configures takes no parameter besides ActionName; a new callback is made for each tap on
     * the appointment entry.
     */
    private void requestYuyueConfig() {
        YuyueConfigCallback yuyueCallback = new YuyueConfigCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "Get_Configures");
        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do",
                "Get_Configures", null,
                params, yuyueCallback,yuyueCallback );
    }



    private String shareUrl = "http://share.example:8084/MobileHtml/gzh/FenXiangIndex.html";
    private String shareImageUrl = "http://www.family-service.example/attach_upload/s201422244.png";

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * Reads babyInfo, which must be set before this call; the birthday is sent in its string form
     * through concatenation.
     */
    final void requestFirstVaccine() {
        VaccineCallback vaccineCallback = new VaccineCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetFirstVaccineByMonth");
        params.put("BirthDate", babyInfo.getBirthday() + "");
        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do"
                , "GetFirstVaccineByMonth"
                , null
                , params
                , vaccineCallback
                , vaccineCallback);
    }

    /**
     * Results land in BabyListCallback, which may chain on to setDefaultBaby or
     * requestBabyArchives.
     */
    private void requestBabyList() {
        BabyListCallback babyListCallback = new BabyListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesList");
        params.put("userID", userId + "");
        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do"
                , "PhoneQueryBabyArchivesList"
                , null
                , params
                , babyListCallback
                , babyListCallback);
    }

    /**
     * Marks a baby as the user's default on the server, and ProfileUpdateResponseListener handles
     * the reply. The second argument is babyProfile here, whereas the other requests pass their
     * ActionName.
     */
    void setDefaultBaby(int id) {
        ProfileUpdateResponseListener profileUpdateCallback
                = new ProfileUpdateResponseListener(this);
        Map<String, String> params = new HashMap<>();

        params.put("ActionName", "SetDefaultBaby");
        params.put("userID", userId + "");
        params.put("BabyID", id + "");

        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do"
                , "babyProfile"
                , null
                , params
                , profileUpdateCallback
                , profileUpdateCallback);
    }
}
