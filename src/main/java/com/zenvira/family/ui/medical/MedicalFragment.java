/*
 * Lists expert consultation tips in a refreshable list with a sort filter and a department filter.
 * It also drives one-yuan listening: Alipay or WeChat orders, payment confirmation, listen
 * records, free listening, audio playback with a row animation, and praise toggling. Most fields
 * are package-private and are reachable by the callback and listener classes, which get this
 * fragment in their constructors. The selected tip, orderId, payType, consultationId and audioUrl
 * held in these fields are what each request or playback call reads. Every request goes through
 * VolleyManager.sendRequest with an ActionName parameter and a freshly built callback.
 */
package com.zenvira.family.ui.medical;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.main.home.SearchActivity;
import com.zenvira.family.ui.main.home.PopupBuilder;
import com.zenvira.family.ui.main.profile.answer.AnswerDoctorAdapter;
import com.zenvira.family.ui.main.profile.answer.DepartmentFilterAdapter;
import com.zenvira.family.ui.medical.service.HotListAdapter;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalFragment extends BaseHealthFileFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_hot_tip, container, false);

        // The same LinearLayoutManager is set twice, so the second call has no further effect.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(layoutManager);

        hotTips = new ArrayList<>();
        // These four labels are the sort texts that filterExperts compares hospitalText against,
        // mapped to orderIndex "", "1", "2" and "3" in that order.
        sortOptions = new ArrayList<>();
        sortOptions.clear();
        sortOptions.add("默认排序");
        sortOptions.add("限时免费");
        sortOptions.add("热门问题");
        sortOptions.add("未回答");
        expertList = new ArrayList<>();
        answerDoctors = new ArrayList<>();
        // departmentAdapter wraps sortOptions and expertAdapter wraps expertList; each list must
        // exist before its adapter is built.
        answerAdapter = new AnswerDoctorAdapter(answerDoctors, getContext());
        hotTipAdapter = new DoctorTipAdapter(getContext(), hotTips);
        departmentAdapter = new HotListAdapter(getContext(), sortOptions);
        expertAdapter = new DepartmentFilterAdapter(getContext(), expertList);
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        // Each popup is half the screen width, e.g. a 1080 px wide display gives popupWidth 540;
        // the department popup also uses this as its x offset.
        popupWidth = width / 2;
        // userId is the stored "loginUser" setting, defaulting to 0. The System_Setting entry must
        // be present, or getValue is called on null.
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);
        recyclerView.setAdapter(hotTipAdapter);
        hotTipAdapter.setActionListener(new HotTipItemCallback(this));
        // The first load uses currentPage (1 at start) with empty order and department strings.
        loadExpertList(currentPage, "", "");
        initRefresh();
        initViews();
        return rootView;
    }

    /**
     * The override has an empty body and calls no super, so the menu is left as it is before each
     * display.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    /**
     * Requests one page of 10 consultations for userId, with orderIndex and department sent as
     * given. The reply goes to a new HotTipListCallback kept in expertListener, replacing any
     * earlier handler.
     */
    final void loadExpertList(int pageIndex, String orderindex, String department) {
        Log.e("d", "d:d" + orderindex);
        expertListener = new HotTipListCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetAllExpertConsultationListV4_V2");
        params.put("orderIndex", "" + orderindex);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "" + 10);
        params.put("userid", "" + userId);
        params.put("department", department);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "getallexpertconsultationlistv4", null, params, expertListener, expertListener);

    }

    /**
     * Sends the same action as loadExpertList but with no department key, a different request tag
     * and HotTipRefreshCallback as handler. filterExperts picks it when the department label means
     * no choice.
     */
    void loadExpertListByOrder(int pageIndex, String orderindex) {
        Log.e("d", "d:" + orderindex);
        expertListener = new HotTipRefreshCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetAllExpertConsultationListV4_V2");
        params.put("orderIndex", "" + orderindex);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "" + 10);
        params.put("userid", "" + userId);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetAllExpertConsultationListV3", null, params, expertListener, expertListener);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Departments are fetched again on every resume, not only on the first creation.
        loadDepartments();

    }

    DoctorTipAdapter hotTipAdapter;
    int currentPage = 1;
    SwipeToLoadLayout swipeLayout;
    List<HotTip> hotTips;
    LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    TextView sortText;
    private StatusResponseHandler expertListener;
    private View rootView;

    TextView hospitalText;
    TextView departmentText;
    List<AnswerDoctorProfile> answerDoctors;
    private AnswerDoctorAdapter answerAdapter;


    private PopupBuilder popupHelper;
    int totalCount;
    int lastPage;

    int retryCount;
    private ArrayList<String> historyItems = new ArrayList<String>();

    int loadCount;
    /**
     * Index into hotTips of the row opened for detail; onActivityResult writes the returned praise
     * and comment state back to this row.
     */
    int selectedIndex;
    int lastIndex;
    private View popupContentView;
    // group_list
    private ListView popupListView;
    PopupWindow departmentPopup;
    private LinearLayout departmentLayout;
    private int popupWidth;
    List<AnswerDoctorProfile> expertList;
    DepartmentFilterAdapter expertAdapter;
    private HotListAdapter departmentAdapter;
    PopupWindow sortPopup;
    /**
     * The tip being acted on; showPopup reads its main content and onPause its free flag.
     */
    HotTip hotTip;
    private StatusResponseHandler departmentListener;
    List<String> sortOptions;
    private StatusResponseHandler orderListener;
    /**
     * Consultation sent by freeListening and createWxOrder.
     */
    int consultationId;
    int position;
    TextView selectedTextView;
    int freeFlag;
    int isPraise;
    int praiseCount;
    int praiseType;

    private void initRefresh() {
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        // Refresh and load-more are handled by listener classes that hold this fragment and work
        // through its fields.
        swipeLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new HealthLoadMoreListener(this));
    }

    /**
     * Turns the two filter labels into a request. The sort label gives orderIndex: "默认排序" gives
     * "", "限时免费" gives "1", "热门问题" gives "2" and "未回答" gives "3". A department label of "请选择专业" or
     * "全部" selects loadExpertListByOrder; any other text is sent as the department through
     * loadExpertList. E.g. "热门问题" with department "X" calls loadExpertList(currentPage, "2", "X").
     * A sort label outside the four sends nothing.
     */
    final void filterExperts() {
        if (hospitalText.getText().toString().equals("默认排序") && (departmentText.getText().toString().equals("请选择专业") || departmentText.getText().toString().equals("全部"))) {
            loadExpertListByOrder(currentPage, "");
        } else if (hospitalText.getText().toString().equals("限时免费") && !departmentText.getText().toString().equals("请选择专业") && !departmentText.getText().toString().equals("全部")) {

            loadExpertList(currentPage, "1", departmentText.getText().toString());
        } else if (hospitalText.getText().toString().equals("热门问题") && !departmentText.getText().toString().equals("请选择专业") && !departmentText.getText().toString().equals("全部")) {
            loadExpertList(currentPage, "2", departmentText.getText().toString());
        } else if (hospitalText.getText().toString().equals("未回答") && !departmentText.getText().toString().equals("请选择专业") && !departmentText.getText().toString().equals("全部")) {

            loadExpertList(currentPage, "3", departmentText.getText().toString());
        } else if (hospitalText.getText().toString().equals("默认排序") && !departmentText.getText().toString().equals("请选择专业") && !departmentText.getText().toString().equals("全部")) {

            loadExpertList(currentPage, "", departmentText.getText().toString());
        } else if (hospitalText.getText().toString().equals("限时免费") && (departmentText.getText().toString().equals("请选择专业") || departmentText.getText().toString().equals("全部"))) {
            loadExpertListByOrder(currentPage, "1");
        } else if (hospitalText.getText().toString().equals("热门问题") && (departmentText.getText().toString().equals("请选择专业") || departmentText.getText().toString().equals("全部"))) {
            loadExpertListByOrder(currentPage, "2");
        } else if (hospitalText.getText().toString().equals("未回答") && (departmentText.getText().toString().equals("请选择专业") || departmentText.getText().toString().equals("全部"))) {
            loadExpertListByOrder(currentPage, "3");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the tip popup so it does not stay over the paused screen.
        if (popupHelper != null) {
            popupHelper.dismiss();
        }
        // Pausing stops and releases the player and sets it to null, so the next togglePlayback
        // builds a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // A first play paused while still preparing has shown no animation on a row yet.
            if (animation != null && tipHolder != null) {
                animation.stop();

                if (hotTip.getIsFree() == 1) {
                    tipHolder.setAnimationDrawable(this.getContext().getResources().getDrawable(R.mipmap.yuying3));
                } else {
                    tipHolder.setAnimationDrawable(this.getContext().getResources().getDrawable(R.mipmap.yuying3));

                }
            }
        }
    }

    AlertDialog payDialog;

    /**
     * Shows the pay-method dialog. Alipay, WeChat and cancel each get a listener holding this
     * fragment, and the dialog is kept in payDialog, where those listeners can reach it.
     */
    final void showPayDialog() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_pop, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setView(view);
        payDialog = builder.show();
        TextView aliPayView = (TextView) view.findViewById(R.id.apay);
        aliPayView.setOnClickListener(new PayConsultClickListener(this));
        TextView wxPayView = (TextView) view.findViewById(R.id.wxapay);
        wxPayView.setOnClickListener(new WxPayConsultClickListener(this));
        TextView cancelView = (TextView) view.findViewById(R.id.exit);
        cancelView.setOnClickListener(new DismissClickListener(this));

    }

    MediaPlayer mediaPlayer;
    String audioUrl;
    float price;
    private String payTitle;
    String orderId;
    int userId;
    int expertId;
    /**
     * payType 1 selects the one-yuan reading title; any other value selects the one-yuan listening
     * title, both in startPay and in createWxOrder.
     */
    int payType;

    /**
     * Starts an Alipay payment for the current orderId with a fixed amount of 1.0. The same title
     * is passed twice, and the result goes to AlipayResultListener.
     */
    final void startPay() {
        if (payType == 1) {
            payTitle = "一元阅读";
        } else {
            payTitle = "一元旁听";
        }

        AliPayTask task = new AliPayTask(getActivity(), orderId, payTitle, payTitle, 1.0F);
        Log.d("OrderID", "" + orderId);
        task.setCallback(new AlipayResultListener(this));
        task.start();
    }

    /**
     * Replaces any open tip popup with a new one anchored on the list and showing hotTip's main
     * content, so hotTip must be set first.
     */
    final void showPopup() {
        if (popupHelper != null) {
            popupHelper.dismiss();
        }
        popupHelper = PopupBuilder.attach(getActivity())
                .setAnchor(recyclerView)
                .setContent(hotTip.getMaincontent())
                .show();
    }

    AnimationDrawable animation;

    /**
     * Toggles the audio of the current tip. If the player is not playing, it loads audioUrl and
     * prepares it asynchronously; onPrepared then starts playback and posts what=2. If it is
     * playing, it pauses, releases and drops the player, stops the animation and posts what=1. Any
     * exception is logged and the player is released, so the next call starts with a fresh
     * instance.
     */
    final void togglePlayback() {

        // The player is created lazily after each release; the completion listener is attached
        // once per new instance.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
        }

        try {
            if (!mediaPlayer.isPlaying()) {

                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        Message message = new Message();
                        message.what = 2;
                        messageHandler.sendMessage(message);
                    }
                });
                mediaPlayer.prepareAsync();  //准备播放
            } else {

                // The player is released rather than only paused, so the next tap builds a new
                // player and the audio starts again from the beginning.
                mediaPlayer.pause();
                mediaPlayer.release();
                mediaPlayer = null;
                animation.stop();
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
            }
        } catch (Exception e) {
            Log.v("AUDIOHTTPPLAYER", String.valueOf(e.getMessage()));
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Creates an Alipay consultation order for userId at the current price. A float is sent as its
     * string form, e.g. 1.0F becomes "1.0". AnswerOrderCallback handles the reply.
     */
    public void createPayOrder() {
        AnswerOrderCallback orderCallback = new AnswerOrderCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertBasePayOrder");
        params.put("UserID", "" + userId);
        params.put("Price", "" + price);
        params.put("Business", "咨询");
        params.put("PayType", "支付宝");
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertBasePayOrder", null, params, orderCallback, orderCallback);
    }

    /**
     * Reports the paid orderId for userId; PayLogCallback handles the reply.
     */
    final void paySuccess() {
        PayLogCallback payCallback = new PayLogCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "PaySuccessByPayOrder");
        params.put("UserID", "" + userId);
        params.put("OrderID", "" + orderId);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "PaySuccessByPayOrder", null, params, payCallback, payCallback);
    }

    /**
     * Returns the text between the first key={ and the last } in url. E.g. url "a=1&k={42}" with
     * key "k": the prefix "k={" is found at 4, so start is 7, the last } is at 9, and the result
     * is "42". If the key is missing, indexOf gives -1 and the slice starts at prefix.length() -
     * 1. If end comes before start, substring throws StringIndexOutOfBoundsException.
     */
    String extractValue(String url, String key) {
        String prefix = key + "={";
        int start = url.indexOf(prefix);
        int end = url.lastIndexOf("}");
        return url.substring(start + prefix.length(), end);
    }

    // 插入一元旁听问题记录
    void insertListenQuestion(int sessionId) {
        // Sends sessionId with the current userId, expertId and orderId; the price is always "1".
        ListenInsertCallback listenCallback = new ListenInsertCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertListenQuestion");
        params.put("User_ID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + sessionId);// consultation id
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertListenQuestion", null, params, listenCallback, listenCallback);
    }

    private void initViews() {
        hospitalText = (TextView) rootView.findViewById(R.id.tv_hospital);
        departmentText = (TextView) rootView.findViewById(R.id.tv_department);
        //筛选popup布局
        departmentLayout = (LinearLayout) rootView.findViewById(R.id.ll_hosptial_department);
        // Taps on the sort label and the department label go to listeners holding this fragment;
        // filterExperts later reads these same two texts.
        hospitalText.setOnClickListener(new ActionClickListener(this));
        departmentText.setOnClickListener(new SecondActionClickListener(this));
    }

    /**
     * Builds the popup once, listing departmentAdapter's items (the four sortOptions), popupWidth
     * wide and only as tall as its content. Later calls reuse it and only show it again.
     */
    void showDepartmentPopup(View view) {
        if (departmentPopup == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupContentView = inflater.inflate(R.layout.group_list, null);
            popupListView = (ListView) popupContentView.findViewById(R.id.lvGroup);
            popupListView.setAdapter(departmentAdapter);
            // 创建一个PopuWidow对象
            departmentPopup = new PopupWindow(popupContentView, popupWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        departmentPopup.setFocusable(true);
        departmentPopup.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        departmentPopup.setBackgroundDrawable(new BitmapDrawable());
        // The x offset of popupWidth shifts the popup right by half the screen width from
        // departmentLayout's left edge.
        departmentPopup.showAsDropDown(departmentLayout, popupWidth, 0);
        // The item listener is set again on each show, so each tap on a row goes to
        // FilterTypeItemClickListener.
        popupListView.setOnItemClickListener(new FilterTypeItemClickListener(this));
    }

    /**
     * Empties expertList and then fetches the department names for userId; DoctorListCallback
     * receives them, so each resume starts from an empty list.
     */
    private void loadDepartments() {
        expertList.clear();
        departmentListener = new DoctorListCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetExpertDepartNameList");
        params.put("userid", "" + userId);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetExpertDepartNameList", null, params, departmentListener, departmentListener);
    }

    /**
     * Builds a popup once over expertAdapter's items (expertList), fixed at 400 px tall, and shows
     * it 10 px right of departmentLayout's left edge. Row taps go to DepartmentItemClickListener.
     */
    void showSortPopup(View view) {
        if (sortPopup == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupContentView = inflater.inflate(R.layout.group_list, null);
            popupListView = (ListView) popupContentView.findViewById(R.id.lvGroup);

            popupListView.setAdapter(expertAdapter);

            // 创建一个PopuWidow对象
            sortPopup = new PopupWindow(popupContentView, popupWidth, 400);
        }

        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.showAsDropDown(departmentLayout, 10, 0);
        popupListView.setOnItemClickListener(new DepartmentItemClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The commit item opens SearchActivity; every item, this one included, is still passed
            // to super.
            case R.id.commit:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //插入一元旁听问题记录
    final void insertListenRecord(int sessionId) {
        // Sends the same values as insertListenQuestion, but with action
        // InsertListenQuestionRecords, key UserID instead of User_ID, and PayCheckCallback as
        // handler.
        PayCheckCallback recordCallback = new PayCheckCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertListenQuestionRecords");
        params.put("UserID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + sessionId);// consultation id
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertListenQuestionRecords", null, params, recordCallback, recordCallback);
    }

    // 随心听
    final void freeListening() {
        // Requests free listening of consultationId for userId; no order or price is sent.
        PayStatusCallback statusCallback = new PayStatusCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "FreeListening");
        params.put("userID", "" + userId);
        params.put("ConsultationID", "" + consultationId);// consultation id
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "FreeListening", null, params, statusCallback, statusCallback);
    }

    //生成微信订单
    final void createWxOrder() {
        // Creates a WeChat order for consultationId on a separate endpoint with type "listenBiz"
        // and the title chosen by payType; the handler is kept in orderListener.
        orderListener = new WxOrderCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "CreateWxOrderV4");
        params.put("userID", "" + userId);//userid
        params.put("id", "" + consultationId);//consultation id
        params.put("type", "listenBiz");
        if (payType == 1) {
            params.put("payTitle", "一元阅读");
        } else {
            params.put("payTitle", "一元旁听");
        }
        VolleyManager.getInstance().sendRequest("https://www.health.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrder", null, params, orderListener, orderListener);
    }

    // 取消赞
    final void cancelPraise(ImageView praiseImage, TextView praiseText, int DoctorType, int sessionId, int selectedIndex) {
        // The callback receives the row index and the praise views along with this fragment;
        // DoctorType is sent as ConsultationType.
        CancelPraiseCallback praiseCallback = new CancelPraiseCallback(this, selectedIndex, praiseText, praiseImage);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + DoctorType);
        params.put("ConsultationID", "" + sessionId);// consultation id
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "CancelConsultationPraise", null, params, praiseCallback, praiseCallback);
    }

    //点赞
    final void insertPraise(ImageView praiseImage, TextView praiseText, int DoctorType, int sessionId, int selectedIndex) {
        // Sends the same fields as cancelPraise, with action InsertConsultationPraise and
        // PraiseCallback as handler.
        PraiseCallback praiseCallback = new PraiseCallback(this, selectedIndex, praiseText, praiseImage);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + DoctorType);
        params.put("ConsultationID", "" + sessionId);// consultation id
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertConsultationPraise", null, params, praiseCallback, praiseCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 2 is handled. Result 350 copies the detail screen's state into hotTips
        // at selectedIndex: Like 0 sets isPraise 1, and any other Like, including the default -1,
        // sets 0. TotalCount, which defaults to -2, becomes the comment count, and count, which
        // defaults to 0, becomes the praise count. data must be non-null here.
        if (resultCode == 350 && requestCode == 2) {
            int like = data.getIntExtra("Like", -1);
            int count = data.getIntExtra("count", 0);
            int totalCount = data.getIntExtra("TotalCount", -2);
            if (like == 0) {
                hotTips.get(selectedIndex).setIsPraise(1);
            } else {
                hotTips.get(selectedIndex).setIsPraise(0);
            }
            hotTips.get(selectedIndex).setCommentCount(totalCount);
            hotTips.get(selectedIndex).setPraiseCount(count);
            hotTipAdapter.notifyDataSetChanged();
        } else if (resultCode == 654 && requestCode == 2) {

            // Result 654 only marks the row as listened.
            hotTips.get(selectedIndex).setIsListen(1);
            hotTipAdapter.notifyDataSetChanged();
        }

    }

    /**
     * View holder of the row whose voice animation was started; onPause resets its drawable to
     * yuying3.
     */
    DoctorTipAdapter.DoctorTipViewHolder tipHolder;


    /**
     * Receives the what=1 and what=2 messages posted by togglePlayback.
     */
    Handler messageHandler = new AnimationHandler(this);
}
