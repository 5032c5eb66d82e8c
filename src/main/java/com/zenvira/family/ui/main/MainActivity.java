/*
 * Hosts the main screen: four tab pages in a ViewPager, a toolbar whose parts change per tab, and
 * activity and coupon banners. onCreate reads the logged-in user from stored settings and, only
 * when checkLogin passes, asks for permissions. Initialisation runs initCaches, initViews,
 * initViewPager and updateToolbar in that order, either directly or from the permission or overlay
 * result. Every network call posts an ActionName form to one endpoint, and small callback classes
 * holding this activity write its package-visible fields. onActivityResult routes scanned text to
 * hospital, WeChat or doctor binding.
 */
package com.zenvira.family.ui.main;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.base.BaseActivity;
import com.zenvira.family.model.CouponList;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.service.BabyProfileService;
import com.zenvira.family.ui.account.LoginActivity;
import com.zenvira.family.ui.baby.bindingData.BabyBindingDialog;
import com.zenvira.family.ui.baby.bindingData.BindingResult;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.find.FindFragment;
import com.zenvira.family.ui.main.home.BabyProfileFragment;
import com.zenvira.family.ui.main.hospital.BindHosptalActivity;
import com.zenvira.family.ui.main.profile.ProfileFragment;
import com.zenvira.family.ui.main.topline.TopNewsFragment;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.DemoPushService;
import com.zenvira.family.util.IntentService;
import com.zenvira.family.util.LocationHelper;
import com.zenvira.family.util.PermissionUtil;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends BaseActivity implements View.OnClickListener, BabyProfileFragment.HostActivityCallback ,ProfileFragment.ProfileFragmentListener {

    /**
     * These are requested together under code 16, and onRequestPermissionsResult starts
     * initialisation only when PermissionUtil verifies every grant result.
     */
    private static final String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.CAMERA};
    /**
     * Used as the only action in the receiver's filter and checked again in
     * MessageReceiver.onReceive; both read this field at the time they run.
     */
    public static String pushAction = "util.PushDemoReceiver";
    /**
     * Holds the H5 link of the first activity entry, set by FirstActivityCallback. It stays null
     * until a reply with data arrives.
     */
    String h5Url;
    ViewPager viewPager;
    RadioGroup tabGroup;
    ImageView pointImage;
    ImageButton callButton;
    private TextView titleText;
    private RadioButton homeRadioButton;
    private ImageButton addBabyButton;
    private ImageButton editButton;
    private ImageButton shareButton;
    private LinearLayout linemain;
    private ProfileFragment profileFragment;
    private BabyProfileFragment homeFragment;
    private FindFragment findFragment;
    private ImageView doleIcon;
    private AppBarLayout appBarLayout;
    private MessageReceiver pushReceiver;
    private UserProfile userProfile = null;
    private SystemSetting systemSetting = null;
    private StatusResponseHandler versionCallback;
    NotificationManager notificationManager;
    UpdateDialogManager updateDialogManager;
    private int versionCode;
    private PackageInfo packageInfo;
    ImageView hdtkImage;
    FrameLayout activityContainer;
    boolean initialized = true;
    private int userId;
    /**
     * Read from isAutoLogin in checkLogin. When it is false, onDestroy resets loginUser to 0, so
     * the next checkLogin sends the user to LoginActivity.
     */
    private boolean autoLoginEnabled;
    /**
     * Sent as BabyID by bindHospital; it stays 0 until setBabyId is called.
     */
    private int babyId;
    /**
     * Parsed from an all-digit scan in onActivityResult just before bindHospital sends it.
     */
    private int doctorId;
    private int couponId;
    private List<CouponList> couponList = new ArrayList<>();
    FrameLayout couponLayout;
    private ImageView couponImage;
    String redirectUrl;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public int getBabyId() {
        return babyId;
    }

    /**
     * When checkLogin has already loaded a UserProfile, the id is also copied into it as the
     * default baby. Before that, only this field changes.
     */
    public void setBabyId(int babyId) {
        this.babyId = babyId;

        if (userProfile != null) {
            userProfile.setDefaultBabyId(babyId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity", "onCreate");
        setContentView(R.layout.activity_main);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /**
         *注册广播接收器
         */
        registerPushReceiver();

        appBarLayout = (AppBarLayout) this.findViewById(R.id.app_bar);
        couponLayout = (FrameLayout) this.findViewById(R.id.Coupon);
        couponLayout.setVisibility(View.GONE);
        doleIcon = (ImageView) this.findViewById(R.id.dole);
        couponImage = (ImageView) this.findViewById(R.id.coupon_img);
        activityContainer = (FrameLayout) this.findViewById(R.id.activity);
        // Both banners start hidden; the activity banner is shown only when FirstActivityCallback
        // receives at least one entry.
        activityContainer.setVisibility(View.GONE);
        MobclickAgent.openActivityDurationTrack(false);
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), IntentService.class);
        ShareSDK.initSDK(this);

        // 检查登录状态
        systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // A value of 0, the default, counts as logged out in checkLogin, which reads this setting
        // again.
        userId = systemSetting.getValue("loginUser", 0);

        // 检查是否已经登录
        if (checkLogin()) {

            // 检查所需权限，并初始化相关组件
            checkPermissionsAndInit();
        }

        //启动后台service
        startService(new Intent(this, BabyProfileService.class));

        //初始化View
        activityContainer.setOnClickListener(new BannerCloseListener(this));
        // These listeners are attached even when checkLogin failed; in that case the activity is
        // already finishing.
        hdtkImage = (ImageView) this.findViewById(R.id.pic_hdtk);
        hdtkImage.setOnClickListener(new MyActivityClickListener(this));
        doleIcon.setOnClickListener(new RefreshClickListener(this));
        couponLayout.setOnClickListener(new HideBannerClickListener(this));

        Log.e("BabyID", "" + getBabyId());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-checks login every time the screen comes back, so a stored logout sends the user to
        // LoginActivity and finishes this activity.
        checkLogin();
        if (homeRadioButton != null) {
            if (homeRadioButton.isChecked()) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.d("MainActivity", "ondestroy");
        super.onDestroy();
        if (!autoLoginEnabled && systemSetting != null) {
            systemSetting.setValue("loginUser", 0);
        }
        stopService(new Intent(this, BabyProfileService.class));
        // Pairs with registerPushReceiver, which onCreate calls before the login check, so the
        // receiver is registered on every path that reaches here.
        unregisterReceiver(pushReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            // Matches the code passed by checkPermissionsAndInit. The granted branch marks the
            // application's SDK ready and then runs the same init sequence as the already-granted
            // path.
            case 16:
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    FamilyApplication application = (FamilyApplication) this.getApplicationContext();
                    if (!application.isReady()) {
                        application.setSdkReady(true);
                    }

                    // 初始化相关组件
                    initCaches();
                    initViews();
                    initViewPager();
                    // Must come after initViews and initViewPager, because it uses tabGroup and
                    // the toolbar views those calls look up.
                    updateToolbar(tabGroup.getCheckedRadioButtonId());
                } else {

                    Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for 9306 are forwarded to findFragment and then still pass through the checks
        // below.
        if (requestCode == 9306) {
            findFragment.onActivityResult(requestCode, resultCode, data);
        }
        // A successful 12229 result switches to page index 1, which is the news page in
        // initViewPager's order.
        if (requestCode == 12229 && resultCode == RESULT_OK) {

            viewPager.setCurrentItem(1);
        } else if (requestCode == 4096) {

            // For 4096 on API 23 or later, a granted overlay permission runs the full init
            // sequence and a refusal closes the activity. On older APIs the result goes straight
            // to super.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    FamilyApplication application = (FamilyApplication) this.getApplicationContext();
                    if (!application.isReady()) {
                        application.setSdkReady(true);
                    }

                    // 初始化相关组件
                    initCaches();
                    initViews();
                    initViewPager();
                    updateToolbar(tabGroup.getCheckedRadioButtonId());
                } else {

                    Toast.makeText(this, "没有给予相应权限", Toast.LENGTH_SHORT).show();
                    this.finish();
                }
            } else {

                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {

            // Every other request is handed to BabyBindingDialog.parseResult, and a null result
            // skips all the handling below.
            BindingResult result = BabyBindingDialog.parseResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getText() != null) {
                    Log.e("RE", result.getText());
                    // Scanned text is routed in this order: the type=1 prefix gives a hospital id,
                    // a weixin.qq link binds WeChat, and an all-digit text binds a doctor.
                    // Anything else shows the error toast.
                    if (result.getText().startsWith("type=1") && result.getText().length() >= 10) {

                        // Drops the first 10 characters. For example, "type=1&id=42" gives "42",
                        // and a text of exactly 10 characters gives an empty id.
                        String hospitalId = result.getText().toString().substring(10);
                        Intent intent = new Intent(this, BindHosptalActivity.class);
                        intent.putExtra("hosptilId", hospitalId);
                        startActivity(intent);
                    } else if (result.getText().startsWith("http://weixin.qq.")) {

                        bindWechat(result.getText());
                    } else {
                        // The pattern needs one or more digits and matches() tests the whole text,
                        // so "12a" or an empty text shows the error toast.
                        Pattern pattern = Pattern.compile("[0-9]{1,}"); //正则表达式
                        Matcher matcher = pattern.matcher(result.getText());
                        if (matcher.matches()) {
                            try {
                                // Parsed as decimal, so "010" gives 10. More digits than an int
                                // can hold throw NumberFormatException.
                                doctorId = Integer.parseInt(result.getText());
                                Toast.makeText(getApplicationContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                                // Sends the current babyId together with the new doctorId; the
                                // success toast above appears before the server replies.
                                bindHospital();
                            } catch (NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "二维码信息有误", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "二维码信息有误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true when the stored settings hold a positive loginUser and isLogout is false.
     * Otherwise it opens LoginActivity, finishes this activity and returns false. When
     * systemSetting is null it returns false and does nothing else.
     */
    private boolean checkLogin() {

        boolean result = false;
        if (systemSetting != null) {

            userId = systemSetting.getValue("loginUser", 0);
            autoLoginEnabled = systemSetting.getValue("isAutoLogin", false);
            boolean isLogout = systemSetting.getValue("isLogout", false);
            if (userId > 0 && !isLogout) {

                // The profile is cached in StorageManager under the user id as text. Only on a
                // cache miss is it built, stored, its token passed to VolleyManager and
                // EmotionHelper initialised. Later calls reuse the cached profile and do not set
                // the token again.
                userProfile = (UserProfile) StorageManager.getInstance().get(String.valueOf(userId));
                if (userProfile == null) {

                    userProfile = new UserProfile.Builder(getApplicationContext(), String.valueOf(userId)).create();
                    StorageManager.getInstance().put(String.valueOf(userId), userProfile);
                    String token = userProfile.getToken();
                    VolleyManager.getInstance().setToken(token);
                    EmotionHelper.init("mainActivity");
                }
                result = true;
            } else {

                Log.e("main", "" + userId + ";" + isLogout);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }

        return result;
    }

    private void checkPermissionsAndInit() {

        // Initialises at once only when requestPermissionsIfNeeded returns true. Otherwise
        // initialisation happens only through onRequestPermissionsResult with code 16 or the 4096
        // result.
        if (PermissionUtil.requestPermissionsIfNeeded(this, requiredPermissions, 16)) {

            FamilyApplication application = (FamilyApplication) this.getApplicationContext();
            if (!application.isReady()) {
                application.setSdkReady(true);
            }

            // 初始化相关组件
            initCaches();
            initViews();
            initViewPager();
            updateToolbar(tabGroup.getCheckedRadioButtonId());
        }
    }

    /**
     * Prepares the location helper and the app's file directories. initMainDir runs before the
     * ImageCache, Apk and Audio subdirectories are added to the main directory.
     */
    private void initCaches() {

        // 初始化定位帮助类
        LocationHelper.getInstance().init(getApplicationContext());

        // 初始化存储和图片缓存目录
        BaseFileUtil.getInstance().initMainDir(getApplicationContext());
        BaseFileUtil.getInstance().addSubDirToMain("ImageCache");
        BaseFileUtil.getInstance().addSubDirToMain("Apk");
        BaseFileUtil.getInstance().addSubDirToMain("Audio");
        if (this.getExternalCacheDir() != null) {

            this.getExternalCacheDir().getPath();
        }
    }

    /**
     * Looks up the toolbar, tab group and pager, then starts the version check and the
     * first-activity request. Their replies update views found here and in initToolbar.
     */
    private void initViews() {

        Toolbar ts = (Toolbar) this.findViewById(R.id.toolbar_main);
        if (ts != null) {
            initToolbar(ts);
        }

        tabGroup = (RadioGroup) this.findViewById(R.id.radioGroup);
        homeRadioButton = (RadioButton) this.findViewById(R.id.homeRadioButton);
        viewPager = (ViewPager) this.findViewById(R.id.viewPager);

        loadAppVersion();
        //获取第一个活动
        loadFirstActivity();
    }

    /**
     * Binds each toolbar button to a click listener class that holds this activity, then passes
     * the toolbar to setToolbar.
     */
    private void initToolbar(Toolbar toolbar) {

        linemain = (LinearLayout) this.findViewById(R.id.line_main);
        linemain.setOnClickListener(new HomeSearchClickListener(this));
        callButton = (ImageButton) toolbar.findViewById(R.id.bt_call);
        callButton.setOnClickListener(new SelectNewsClickListener(this));

        pointImage = (ImageView) toolbar.findViewById(R.id.point);
        titleText = (TextView) toolbar.findViewById(R.id.tv_main_title);
        shareButton = (ImageButton) toolbar.findViewById(R.id.bt_share);
        addBabyButton = (ImageButton) toolbar.findViewById(R.id.bt_add_baby_have);
        addBabyButton.setOnClickListener(new CustomerServiceClickListener(this));
        editButton = (ImageButton) toolbar.findViewById(R.id.bt_edit);
        editButton.setOnClickListener(new ReleaseClickListener(this));
        shareButton.setOnClickListener(new MenuClickListener(this));
        setToolbar(toolbar);
    }

    /**
     * Page order is home, news, find, profile. A checked-change listener on the tab group and a
     * page-change listener on the pager are both attached.
     */
    private void initViewPager() {

        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

        List<Fragment> fragments = new ArrayList<>();
        homeFragment = BabyProfileFragment.newInstance(false);
        fragments.add(homeFragment);
        fragments.add(TopNewsFragment.newInstance(true));
        findFragment = FindFragment.newInstance(true);
        fragments.add(findFragment);
        profileFragment = ProfileFragment.newInstance(true);
        fragments.add(profileFragment);

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        if (viewPager != null) {

            viewPager.setAdapter(adapter);
            // With four pages, a limit of 4 keeps every fragment attached once created, so
            // switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(4);
            viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        }
    }

    /**
     * Sets the title and which toolbar parts show for the checked tab. For example, the news tab
     * hides the whole app bar, while the find tab shows the edit button and is the only case that
     * sets a title colour. An id matching no tab changes only the button containers updated after
     * the switch.
     */
    void updateToolbar(int checkedId) {

        switch (checkedId) {

            case R.id.homeRadioButton:
                titleText.setText(getString(R.string.title_fragment_home));
                callButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                linemain.setVisibility(View.VISIBLE);
                addBabyButton.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.VISIBLE);
                pointImage.setVisibility(View.GONE);
                break;
            case R.id.newsRadioButton:
                titleText.setText(getString(R.string.title_fragment_news));
                callButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                addBabyButton.setVisibility(View.GONE);
                linemain.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                pointImage.setVisibility(View.GONE);
                break;
            case R.id.findRadioButton:
                titleText.setText(getString(R.string.title_fragment_find));
                titleText.setTextColor(Color.parseColor("#3e2723"));
                callButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                addBabyButton.setVisibility(View.GONE);
                linemain.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
                pointImage.setVisibility(View.GONE);

                break;
            case R.id.meRadioButton:
                titleText.setText("");
                callButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                addBabyButton.setVisibility(View.VISIBLE);
                linemain.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // each toolbar button shows or hides with the word beside it
        for (View button : new View[]{callButton, shareButton, addBabyButton, editButton}) {
            ((View) button.getParent()).setVisibility(button.getVisibility());
        }
    }

    /**
     * 响应点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 加载宝宝信息
     */


    final void loadBabyProfile() {

        // Posts the baby archive query for userId; BabyInfoResponseListener receives both the
        // reply and network errors, as every callback here does.
        BabyInfoResponseListener callback = new BabyInfoResponseListener(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", "" + userId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "babyProfile", null, params,
                callback, callback);
    }


    /**
     * Uses the babyId and doctorId current when the request is built, so 0 is sent as BabyID if
     * setBabyId was never called.
     */
    private void bindHospital() {

        EmptyResponseListener callback = new EmptyResponseListener(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SetBabyHospitalBind");
        params.put("BabyID", "" + babyId);
        params.put("DoctorID", "" + doctorId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "babyProfile", null, params,
                callback, callback);
    }

    /**
     * 加载活动信息
     */

    private void loadFirstActivity() {

        // The reply goes to FirstActivityCallback, which shows the banner and fills hdtkImage and
        // h5Url; VersionNo is sent as 1.
        FirstActivityCallback callback = new FirstActivityCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetFirlstActivity");
        params.put("userID", "" + userId);
        params.put("VersionNo", "1");
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "GetFirlstActivity", null, params,
                callback, callback);
    }

    /**
     * 获取未读消息
     */

    private void queryUnreadMessages() {

        // UnreadStateCallback sets the call button's icon from the reply; this query runs only
        // from setSwipeEnabled(true).
        UnreadStateCallback callback = new UnreadStateCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "getmymsgunreadstate");
        params.put("userID", "" + userId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "getmymsgunreadstate", null, params,
                callback, callback);
    }




    /**
     * 获取优惠券
     */

    final void claimCoupon() {

        // Sends ClaimCoupon with the current userId and couponId; CouponClaimCallback handles the
        // reply and network errors.
        CouponClaimCallback callback = new CouponClaimCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "ClaimCoupon");
        params.put("userid", "" + userId);
        params.put("couponID", "" + couponId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "babyProfile", null, params,
                callback, callback);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Called once from onCreate; the receiver kept in pushReceiver is the one onDestroy
     * unregisters.
     */
    public void registerPushReceiver() {

        pushReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(pushAction);
        registerReceiver(pushReceiver, intentFilter);
    }


    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only logs; a push broadcast changes no state in this activity.
            if (intent.getAction().equals(MainActivity.pushAction)) {

                Log.e("receiver", "MessageReceiver.onReceive");
            }
        }
    }

    /**
     * A true value passes the current userId to homeFragment; false does nothing.
     */
    @Override
    public void showEmptyState(boolean b) {

        if (b) {

            // 更新fragment用户ID
            homeFragment.setUserId(userId);
        }
    }

    /**
     * A true value starts loadRedRadio; false does nothing.
     */
    @Override
    public void refreshBabyData(boolean b) {

        if (b) {

            loadRedRadio();
        }
    }

    /**
     * Here true only starts queryUnreadMessages, and false does nothing.
     */
    @Override
    public void setSwipeEnabled(boolean enabled) {
        if (enabled) {
            queryUnreadMessages();
        }
    }

    /**
     * Sends the scanned WeChat link with userId; ToastResponseCallback handles the reply and
     * network errors.
     */
    private void bindWechat(String text) {
        ToastResponseCallback callback = new ToastResponseCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "BindWx2ml");
        params.put("userID", "" + userId);
        params.put("WxUrl", text);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "GetAdviseByBody", null, params,
                callback, callback);
    }
    /**
     * 检查版本
     */

    private void loadAppVersion() {

        // The installed versionCode is only logged. On any failure the stack trace is printed and
        // versionCode stays 0.
        try {
            packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            Log.e("现在版本号是", "" + versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        versionCallback = new VersionCheckCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetAppVersion");
        // The request sends the fixed values innerVersion 36 and appType 0, not the versionCode
        // read above.
        params.put("innerVersion", "36");
        params.put("appType", "0");
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "GetAppVersion", null, params,
                versionCallback, versionCallback);
    }

    /**
     * 检查小红点
     */

    private void loadRedRadio() {

        // Asks for the red-dot state for userId; ToggleVisibilityCallback applies the reply. It
        // runs only from refreshBabyData(true).
        ToggleVisibilityCallback callback = new ToggleVisibilityCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetRedRadio");
        params.put("UserID", "" + userId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "GetRedRadio", null, params,
                callback, callback);
    }
}
