/*
 * Shows one expert's page: a header with the doctor's info, labels, disease names and comments, a
 * list of that doctor's answered consultations three per page, audio playback of an answer,
 * sharing, binding to the expert, and one-yuan listen/read payment by Alipay or WeChat. Most
 * requests put an ActionName into a params map, post it through VolleyManager to the Mobile.do
 * endpoint and hand the response to a separate listener class built around this activity. The two
 * WeChat order calls post to a different endpoint instead. Package-private fields such as orderId,
 * audioUrl, answer, selectedIndex and animationDrawable are shared state that these listeners and
 * the methods here read in turn. For example, orderId must hold the current order before startPay,
 * paySuccess, insertListenQuestion or recordListenQuestion run.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.AudioDownloader;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.extremeChat.FillInTheOrderActivity;
import com.zenvira.family.ui.main.extremeChat.TagsViewGroup;
import com.zenvira.family.ui.main.home.PopupBuilder;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Clicks on the share button, the bind row and the two consult rows come to onClick. ShareSDK
 * platform results come to the PlatformActionListener methods.
 */
public class DocXqActivity extends BackActivity implements View.OnClickListener,PlatformActionListener {
    /**
     * Logged-in user id from the stored SystemSetting, 0 when absent; every request sends it.
     */
    private int userId;
    private ImageView babyImage;
    /**
     * Only sent, as couponID, when couponState is 1.
     */
    private int couponId;
    private String photoFileName = new DateFormat().format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
    private TextView shareView;
    private RelativeLayout byConsultingLayout,chatConsultLayout;
    private boolean hasPaid=false;
    private boolean isDataLoaded=false;

    public interface ResultCallback {
        public void onResult(String val);
    }


    /**
     * 记录图片DIR
     */
    private String imageCacheDir = BaseFileUtil.getInstance().getDirPath("ImageCache");

    /**
     * Row in consultations that onActivityResult updates for request code 2; it must be a valid
     * index into that list when such a result arrives.
     */
    int selectedIndex;

    /**
     * Created lazily by toggleAudio. It is released and set to null on stop, pause, destroy and
     * load failure, so null means no player exists.
     */
    MediaPlayer mediaPlayer;

    AnswerAdapter adapter;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    SwipeToLoadLayout swipeLayout;

    /**
     * Same list instance handed to AnswerAdapter, so clearing or filling it must be followed by a
     * notify call on the adapter.
     */
    List<AnswerDocXq> consultations;
    View headView, footView;
    AlertDialog alertDialog;
    TextView babyNameView;
    GetNewExpertDoctorInfo doctorInfo;
    /**
     * Filled in onCreate in the order ask_text1, ask_text2, ask_text3; illTexts follows the same
     * ill_text01..03 order.
     */
    List<TextView> askTexts = new ArrayList<>();
    List<TextView> illTexts = new ArrayList<>();
    ImageView doctorLinkImage;
    RelativeLayout bindLayout;
    TextView bindText;
    String productName;

    String introduce,doctorShareUrl;
    String imageUrl;
    float price;
    String orderTitle;
    String payTitle;
    String payDesc;
    String payNote;
    String babyName;
    String orderId;
    String doctorName;

    String audioUrl;
    TagsViewGroup tagsView;
    private PopupBuilder popupBuilder;
    AnswerAdapter.AnswerViewHolder playingViewHolder;

    /**
     * toggleAudio's stop branch and onPause call stop() on it whenever a player exists, so it must
     * be assigned before playback can be toggled off.
     */
    AnimationDrawable animationDrawable;

    ProgressDialog progressDialog;

    /**
     * payType 1 selects the 一元阅读 title in startPay and createWxOrder; any other value selects
     * 一元旁听. consultationId is the id sent by createWxOrder.
     */
    int canConsumeCount, consultType = 0, consultationId, payType;
    /**
     * couponState 1 both adds the coupon to insertPayOrder and enables the WeChat order-state
     * check in onResume.
     */
    int docId, isVacation, couponState = 0;
    int totalCount, firstPosition, lastPosition, playPosition;
    int praiseState, praiseCount, praiseAction;
    private StatusResponseHandler consultationCallback;

    String[] tagNames;
    String siteUrl = "http://share-host.example:8084/MobileHtml/gzh/FenXiangIndex.html";
    PopupWindow sharePopup;

    private StatusResponseHandler wxOrderCallback;
    /**
     * Empty after onCreate; onResume only queries the WeChat order state once this is non-empty
     * and couponState is 1.
     */
    String pendingUrl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ragment_doc_xq);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        progressDialog = DialogUtil.createProgressDialog(this, "正在加载...");

        // The cast requires StorageManager to hold a SystemSetting under "System_Setting"; any
        // other type throws ClassCastException, and a missing entry fails on getValue.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        // Defaults to 0 when the extra is missing, and every request then asks for doctor 0.
        docId = getIntent().getIntExtra("docID", 0);
        Log.e("docID",docId+"");
        //关注动态分享的地址docid是专家的id
        doctorShareUrl = "http://www.health-app.example/MobileHtml/gzh/fenda/zhuanjiajieda.html?DoctorID="+docId;
        pendingUrl ="";

        shareView=(TextView)findViewById(R.id.Share);
        shareView.setOnClickListener(this);

        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new RefreshListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Must exist before initAdapter, which passes this list to the adapter constructor.
        consultations = new ArrayList<>();
        // Inflated against the list, so that they keep their match_parent width as its rows.
        headView = LayoutInflater.from(this).inflate(R.layout.answer_recycleview_head, recyclerView, false);
        footView = LayoutInflater.from(this).inflate(R.layout.layout_docxq_foot, recyclerView, false);
        // The footer's refresh button pages the consultation list through PageChangeClickListener.
        footView.findViewById(R.id.refresh).setOnClickListener(new PageChangeClickListener(this));

        headView.findViewById(R.id.more_consulting).setOnClickListener(new AllConsultingClickListener(this));
        headView.findViewById(R.id.record_rate).setOnClickListener(new RateListClickListener(this));
        headView.findViewById(R.id.record_rate_).setOnClickListener(new IntroduceClickListener(this));

        // The request is sent before the adapter is built; initAdapter passes doctorName as it
        // stands at that moment.
        loadDoctorInfo();
        initAdapter();
        // The header views are gathered after initAdapter; they are found through headView, which
        // was inflated above, so the order of these two steps does not matter for the lookups.
        askTexts.add((TextView) headView.findViewById(R.id.ask_text1));
        askTexts.add((TextView) headView.findViewById(R.id.ask_text2));
        askTexts.add((TextView) headView.findViewById(R.id.ask_text3));

        illTexts.add((TextView) headView.findViewById(R.id.ill_text01));
        illTexts.add((TextView) headView.findViewById(R.id.ill_text02));
        illTexts.add((TextView) headView.findViewById(R.id.ill_text03));

        doctorLinkImage = (ImageView) headView.findViewById(R.id.linkdoc);
        bindText = (TextView) headView.findViewById(R.id.tv_bind);
        bindLayout = (RelativeLayout) headView.findViewById(R.id.relat_bind);
        bindLayout.setOnClickListener(this);

        SharedPreferences preferences = getSharedPreferences("PREFS_CONF", MODE_PRIVATE);
        String  drId = preferences.getString(docId+""+userId, "");

        // pageIndex is a field initialised to 1, so the first page loads here.
        loadConsultations(pageIndex);

        loadDoctorLabels();
        loadDiseaseNames();
        loadComments();
        tagsView= (TagsViewGroup) headView.findViewById(R.id.tags);
        chatConsultLayout=(RelativeLayout)headView.findViewById(R.id.chatConsul);
        byConsultingLayout=(RelativeLayout)headView.findViewById(R.id.byConsulting);
        chatConsultLayout.setOnClickListener(this);
        byConsultingLayout.setOnClickListener(this);
    }

    /**
     * Asks for the doctor's label list for docId; DoctorLabelResponseListener receives both
     * success and error.
     */
    private void loadDoctorLabels() {
        DoctorLabelResponseListener callback = new DoctorLabelResponseListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetDoctorLabelList");
        params.put("Doctorid", "" + docId);

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "GetExpertCommentList", null, params, callback, callback);
    }

    /**
     * Same shape as loadDoctorLabels, but with ActionName GetDoctorDiseaseNameList and handled by
     * DoctorDiseaseResponseListener.
     */
    private void loadDiseaseNames() {
        DoctorDiseaseResponseListener diseaseListener = new DoctorDiseaseResponseListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetDoctorDiseaseNameList");
        params.put("Doctorid", "" + docId);

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "GetExpertCommentList", null, params, diseaseListener, diseaseListener);
    }

    /**
     * Current consultation page, starting at 1 and reset to 1 on the 1302/2031 refresh;
     * loadComments also sends it as its page number.
     */
    int pageIndex = 1;
    private int refreshCount = 0;
    private boolean isRefreshing = false;
    private boolean autoPlay = true;

    /**
     * Header and footer are attached before setAdapter, and the row action listener goes to
     * AnswerActionHandler with this activity.
     */
    private void initAdapter() {
        adapter = new AnswerAdapter(consultations, this, doctorName);
        adapter.setHeaderAndFooter(headView, footView);
        recyclerView.setAdapter(adapter);
        adapter.setActionListener(new AnswerActionHandler(this));
    }

    /**
     * AnimationHandler gets message 2 after playback starts and 1 after it stops; onDestroy clears
     * its queue.
     */
    Handler playHandler = new AnimationHandler(this);

    /**
     * 加载问答
     *
     * @param pageIndex
     */
    void loadConsultations(int pageIndex) {
        //最新咨询
        consultationCallback = new DocXqListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetExpertConsultationListV6");
        params.put("PageIndex", pageIndex + "");
        // Three consultations per page for this expert and user, with order set to 1.
        params.put("PageSize", "3");
        params.put("expert_ID", docId + "");
        params.put("UserID", "" + userId);
        params.put("order", "1");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "GetExpertConsultationListV6", null, params, consultationCallback, consultationCallback);
    }

    /**
     * 绑定
     */
    private void bindExpert() {
        BindDoctorCallback bindCallback = new BindDoctorCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "BindExpert");
        params.put("UserID", userId + "");
        params.put("expertid", docId + "");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "XW_BindExpert", null, params, bindCallback, bindCallback);
    }

    /**
     * The popup is built on the first call and reused afterwards.
     */
    final void showSharePopup() {
        if (sharePopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.doc_pop, null);
            // Covers the full screen; the 0xb0000000 background is black at alpha 0xb0 (176 of
            // 255, about 69%), dimming the page behind it.
            sharePopup = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // With a background drawable set, a focusable popup can be dismissed by the back key
            // and by touches outside it.
            sharePopup.setFocusable(true);
            sharePopup.setOutsideTouchable(true);
            sharePopup.setTouchable(true);
            ColorDrawable cd = new ColorDrawable(0xb0000000);
            sharePopup.setBackgroundDrawable(cd);
            layout.setOnTouchListener(new PopupTouchListener(this));
        }
        // swipeLayout only supplies the window to show in; Gravity.CENTER with zero offsets
        // centres the popup.
        sharePopup.showAtLocation(swipeLayout, Gravity.CENTER, 0, 0);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Share:
                share();
                break;
            case R.id.relat_bind:
                bindExpert();
                break;
            case R.id.chatConsul:
                Intent chatIntent=new Intent(this, FillInTheOrderActivity.class);
                chatIntent.putExtra("info",doctorInfo);
                chatIntent.putExtra("type",0);
                startActivityForResult(chatIntent,1302);
                break;
            case R.id.byConsulting:
                Intent byIntent=new Intent(this, FillInTheOrderActivity.class);
                byIntent.putExtra("info",doctorInfo);
                byIntent.putExtra("type",1);
                startActivityForResult(byIntent,1302);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 350 && requestCode == 2) {//赞同
            int like = data.getIntExtra("Like", -1);
            int count = data.getIntExtra("count", 0);
            // This local shadows the field totalCount; a missing extra writes -2 into the comment
            // count.
            int totalCount = data.getIntExtra("TotalCount", -2);
            // Like 0 marks the row praised, and any other value unpraises it, including the
            // default -1. For example, Like=0, count=5, TotalCount=3 gives isPraise 1, praiseCount
            // 5 and commentCount 3.
            if (like == 0) {
                consultations.get(selectedIndex).setIsPraise(1);
            } else {
                consultations.get(selectedIndex).setIsPraise(0);
            }
            consultations.get(selectedIndex).setCommentCount(totalCount);
            consultations.get(selectedIndex).setPraiseCount(count);
            adapter.notifyDataSetChanged();
        } else if (resultCode == 654 && requestCode == 2) {//听过了
            consultations.get(selectedIndex).setIsListen(1);
            adapter.notifyDataSetChanged();
        }
        // Result 2031 from request 1302 resets the list and tags, returns to page 1, and reloads
        // the consultations and doctor info.
        if (requestCode==1302&&resultCode==2031){//从专家主页一键咨询返回后,刷新相应数据
            consultations.clear();
            adapter.notifyDataSetChanged();
            tagNames=null;
            tagsView.removeAllViews();
            pageIndex=1;
            loadConsultations(pageIndex);
            loadDoctorInfo();
        }
    }

    /**
     * 生成订单
     */
    public void insertPayOrder() {
        OrderIdCallback orderIdCallback = new OrderIdCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertBasePayOrder");
        if (couponState == 1) {
            params.put("couponID", couponId + "");
        }
        params.put("UserID", userId + "");
        params.put("Price", "1");
        params.put("Business", "AndListenBiz");
        params.put("PayType", "支付宝");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "InsertBasePayOrder", null, params, orderIdCallback, orderIdCallback);
    }

    /**
     * Builds a new dialog on each call; alertDialog refers only to the latest one. Alipay, WeChat
     * and exit each get their own listener.
     */
    final void showPayDialog() {
        View root = LayoutInflater.from(this).inflate(R.layout.layout_pop, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(root);
        alertDialog = builder.show();
        root.findViewById(R.id.apay).setOnClickListener(new PayConsultClickListener(this));
        root.findViewById(R.id.wxapay).setOnClickListener(new WechatPayClickListener(this));
        root.findViewById(R.id.exit).setOnClickListener(new PayCancelClickListener(this));
    }

    /**
     * 1元闲聊查询支付状态
     */
    final void paySuccess() {
        ListenPaySuccessCallback paySuccessCallback = new ListenPaySuccessCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PaySuccessByPayOrder");
        params.put("UserID", "" + userId);
        params.put("OrderID", "" + orderId);

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "PaySuccessByPayOrder", null, params, paySuccessCallback, paySuccessCallback);
    }

    /**
     * 1元闲聊请求一条解答
     *
     * @param consultationID 要闲聊的问答id
     */
    final  void insertListenQuestion(int consultationID) {
        ListenInsertCallback listenInsertCallback = new ListenInsertCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertListenQuestion");
        params.put("User_ID", "" + userId);
        params.put("Expert_ID", "" + docId);
        params.put("ConsultationID", "" + consultationID);
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "InsertListenQuestion", null, params, listenInsertCallback, listenInsertCallback);
    }

    /**
     * 调用支付宝
     */
    final void startPay() {
        if (payType == 1) {
            payTitle = "一元阅读";
        } else {
            payTitle = "一元旁听";
        }
        AliPayTask payTast = new AliPayTask(this, orderId, payTitle, payNote, 0.01f);
        Log.d("OrderID", "" + orderId);
        payTast.setCallback(new PayResultListener(this));
        payTast.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Any open popup is dismissed before a new one is shown, so at most one is kept in
     * popupBuilder. answer must be non-null.
     */
    final void showPopupContent() {
        if (popupBuilder != null) {
            popupBuilder.dismiss();
        }
        popupBuilder = PopupBuilder.attach(this).setContent(this.answer.getMaincontent()).setAnchor(recyclerView).show();
    }

    AnswerDocXq answer;

    final void showMenu() {
        // audioUrl must be set before this call. The downloader reports readiness to
        // StringSelectListener.
        AudioDownloader.getInstance(new StringSelectListener(this)).setUrl(audioUrl).start2();
    }

    /**
     * 开始播放
     */
    final void toggleAudio() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        }
        try {
            if (!mediaPlayer.isPlaying()) {
                // setDataSource only works on a fresh player, which is why the stop branch
                // releases the player instead of keeping it. prepare() is synchronous and blocks
                // the calling thread while audioUrl loads.
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepare();
                mediaPlayer.start();
                Message msg = new Message();
                msg.what = 2;
                playHandler.sendMessage(msg);
            } else {
                // Toggling off throws the player away, so the next toggle starts the audio from
                // the beginning with a new instance.
                mediaPlayer.pause();
                mediaPlayer.release();
                mediaPlayer=null;
                animationDrawable.stop();
                Message msg = new Message();
                msg.what = 1;
                playHandler.sendMessage(msg);
            }
        } catch (IOException e) {
            // On a load failure the player is released and set to null, so the next toggle starts
            // clean; the failure toast is posted to the UI thread.
            Log.v("AUDIOHTTPPLAYER", String.valueOf(e.getMessage()));
            mediaPlayer.release();
            mediaPlayer = null;
            runOnUiThread(new AudioFailedToast(this));
        }
    }
    /**
     * The dialog and its two listeners are wired together here; showing and dismissing are left to
     * ShareDialog and those listeners.
     */
    private void share() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setItemClickListener(new ShareItemClickListener(this, shareDialog));
        shareDialog.setDismissListener(new DialogClickListener(this, shareDialog));
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
    }

    @Override
    public void onComplete(Platform platform,int arg0, HashMap<String, Object> arg1) {
        if (platform.getName().equals(QQ.NAME)) {
        }
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        arg2.printStackTrace();
        Message msg2 = new Message();
        msg2.what = 3;
        msg2.obj = arg2.getMessage();
        messageHandler.sendMessage(msg2);
    }

    Handler messageHandler = new ShareHandler(this);

    /**
     * Returns the text after "key={" up to the last "}" in the whole string. For example,
     * "a=1&key={x}" with key "key" gives start 9 and end 10, which is "x". Nested braces stay
     * inside the result.
     */
    String extractBetween(String pending, String key) {
        String mark = key + "={";
        int start = pending.indexOf(mark) + mark.length();
        return pending.substring(start, pending.lastIndexOf("}"));
    }

    /**
     * 微信支付
     */
    final void payOrder() {
        WxPayLauncher wxPayLauncher = new WxPayLauncher(this, orderId, productName, orderTitle, payDesc);
    }


    /**
     * Same values as insertListenQuestion under a different ActionName. Note the user key is
     * UserID here but User_ID there.
     */
    final void recordListenQuestion(int consultationID) {
        ResultCheckListener recordCallback = new ResultCheckListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertListenQuestionRecords");
        params.put("UserID", "" + userId);
        params.put("Expert_ID", "" + docId);
        params.put("ConsultationID", "" + consultationID);
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "InsertListenQuestionRecords", null, params, recordCallback, recordCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingUrl.length() > 0 && couponState == 1) {
            queryWxOrderState(pendingUrl);
        }
        String yaerPage="咨询专家二级界面";
        MobclickAgent.onPageStart(yaerPage);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (popupBuilder != null) {
            popupBuilder.dismiss();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            animationDrawable.stop();
        }
        String yaerPage="咨询专家二级界面";
        MobclickAgent.onPageEnd(yaerPage);
    }

    /**
     * 加载专家信息
     */
    final void loadDoctorInfo() {
        DoctorInfoListener infoCallback = new DoctorInfoListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetNewExpertDoctorInfoV2");
        params.put("ExpertDoctorID", "" + docId);
        params.put("UserID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "GetNewExpertDoctorInfo", null, params, infoCallback, infoCallback);
    }

    /**
     * 加载评论
     */
    private void loadComments() {
        CommentListListener commentCallback = new CommentListListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetDoctorCommentList");
        params.put("Doctorid", "" + docId);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        params.put("label", "");
        params.put("DiseaseName", "");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "GetNewExpertDoctorInfo", null, params, commentCallback, commentCallback);
    }

    /**
     * 绑定宝宝信息
     */
    final void bindBabyView() {
        babyImage = (ImageView) headView.findViewById(R.id.imagebaby);
        babyImage.setOnClickListener(this);
        babyNameView = (TextView) headView.findViewById(R.id.textview_baby);
        babyNameView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        babyNameView.setSingleLine(true);
        if (babyName != null) {
            babyImage.setVisibility(View.VISIBLE);
            if(babyName.length()<30){
                babyNameView.setText(babyName);
            }else{
                babyNameView.setText(babyName.substring(0,30)+"...");
            }
        } else {
            babyImage.setVisibility(View.GONE);
            babyNameView.setVisibility(View.GONE);
        }

        if (babyName != null) {
            babyImage.setVisibility(View.VISIBLE);
            babyNameView.setText(babyName);
        } else {
            babyImage.setVisibility(View.GONE);
            babyNameView.setVisibility(View.GONE);
        }
        // Taps on the name go to ToggleEllipsizeListener.
        babyNameView.setOnClickListener(new ToggleEllipsizeListener(this));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
    /**
     * 创建微信订单
     */
    final void createWxOrder() {
        wxOrderCallback=new WxOrderListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CreateWxOrderV4");
        params.put("userID", userId + "");
        params.put("id", consultationId + "");
        params.put("type", "listenBiz");
        if (payType == 1) {
            params.put("payTitle", "一元阅读");
        } else {
            params.put("payTitle", "一元旁听");
        }
        String url = "https://www.health-app.example/MobileHtml/gzh/fenda/getappwxapi/";
        String method = "CreateWxOrder";
        VolleyManager.getInstance().sendRequest(url, method, null, params, wxOrderCallback, wxOrderCallback);
    }

    /**
     * Called from onResume with pendingUrl as the order number; the answer goes to
     * DocXqPayResultListener.
     */
    private void queryWxOrderState(String orderNo) {
        DocXqPayResultListener wxStateCallback = new DocXqPayResultListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "QueryWxOrderState");
        params.put("orderNo", orderNo + "");
        params.put("userID", userId + "");
        String url = "https://www.health-app.example/MobileHtml/gzh/fenda/getappwxapi/";
        String method = "QueryWxOrderState";
        VolleyManager.getInstance().sendRequest(url, method, null, params, wxStateCallback, wxStateCallback);
    }

    /**
     * 点赞
     */
    final void praise(int consultationType, ImageView image, TextView textPraiseCount, int selectedIndex, int consultationId) {
        PraiseListener praiseListener = new PraiseListener(this,selectedIndex, textPraiseCount, image);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + consultationType);
        params.put("ConsultationID", "" + consultationId);
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "InsertConsultationPraise", null, params, praiseListener, praiseListener);
    }

    /**
     * 取消点赞
     */
    final void cancelPraise(int consultationType, ImageView image, TextView textPraiseCount, int selectedIndex, int consultationId) {
        CancelPraiseListener cancelListener = new CancelPraiseListener(this,selectedIndex, textPraiseCount, image);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + consultationType);
        params.put("ConsultationID", "" + consultationId);
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "CancelConsultationPraise", null, params, cancelListener, cancelListener);
    }
}
