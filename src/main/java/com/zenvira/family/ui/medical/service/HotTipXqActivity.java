/*
 * Shows the detail page for one consultation and handles everything a viewer can do on it: play or
 * read the answer, pay to unlock it, like it, comment with up to six images, follow up, rate the
 * doctor, ask for a refund and share. onCreate reads the "type" extra to choose which serializable
 * model the "object" extra is cast to, and copies its values into plain fields that every later
 * method reads. setupPage then builds the header view and starts a batch of independent requests.
 * For type 6, onCreate only sends getConsultation. Each request goes through VolleyManager with an
 * ActionName parameter, and its response goes to a listener object built with this activity.
 * Shared state such as uuid, loginUserId, orderId, payContentType, the image lists and the
 * MediaPlayer links those callbacks back to the methods here.
 */
package com.zenvira.family.ui.medical.service;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.model.GetExpertConsultationTraceList;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.model.HomeSearchInfo;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.model.HotTipXqInfo;
import com.zenvira.family.model.TherapeuticInfo;
import com.zenvira.family.model.base.myAsk.QuestionInfo;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.AudioDownloader;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.CrashReporter;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.ui.main.home.ConsultingAdapter;
import com.zenvira.family.ui.main.home.PopupBuilder;
import com.zenvira.family.ui.main.profile.answer.ListenPayController;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotTipXqActivity extends BackActivity implements View.OnClickListener, PlatformActionListener {
    /**
     * User id read from the stored System_Setting object, defaulting to 0. It is compared with
     * askUserId to decide whether the owner-only controls (the follow-up buttons and the complaint
     * link) are shown.
     */
    int loginUserId;
    private NoScrollGridView imageGridView;
    EmotionMainFragment emotionFragment;
    View headerView;
    AnimationDrawable voiceAnimation;
    /**
     * Data source handed to both playVoice and downloadVoice. It has to be set before either of
     * them is called, because neither method checks it.
     */
    String playVoiceUrl;
    /**
     * Payment order id. aliPay, paySuccess, insertListenQuestion and insertListenRecords send it
     * as it stands, so it must be filled before any of them runs.
     */
    String orderId;
    MediaPlayer mediaPlayer;
    /**
     * Read by showConsultation only on the paid path (isFree != 1). There, 0 shows the pay prompt
     * and any other value shows the play or read prompt.
     */
    int isListen;
    private LinearLayout buttonLayout;
    String shareUrl;
    TextView applyRefundView;
    LinearLayout bottomLayout;
    TextView visitTimeView;
    TextView therapeuticView;
    TextView visitContentView;
    public RecyclerView recyclerView;
    ConsultingAdapter contentAdapter;
    TextView commentView1;
    private LinearLayout contentLayout;
    SwipeToLoadLayout swipeLayout;
    String commentContent;
    FileUploader fileUploader;
    HotTip hotTip;
    String image4;
    String image5;
    String image6;
    String voiceUrl;
    LinearLayout rootLayout;
    int askUserId;
    private RecyclerView traceRecyclerView;
    private int type;
    /**
     * Pending Wx order number. onCreate sets it to "" so that the equals call in onResume has a
     * non-null value on the first resume. While it is non-empty, every resume queries that order's
     * state again.
     */
    String wxOrderNo;
    private StatusResponseHandler wxOrderListener;
    AlertDialog payDialog;
    Intent resultIntent;
    ImageView rateDoctorView;
    ConsultationTraceAdapter traceAdapter;
    private LinearLayoutManager traceLayoutManager;
    /**
     * Adapter position of the follow-up item being played. startTraceAnimation converts it to a
     * child index of the trace RecyclerView.
     */
    int tracePosition;
    ConsultationTraceAdapter.ConsultationViewHolder traceViewHolder;
    LinearLayout supplementLayout;
    private LinearLayout openCloseLayout;
    TextView supplementView;
    int openCloseState;
    ImageView arrowView;
    String wordContent;
    int clickPosition;
    String replyContent;
    ProgressDialog progressDialog;
    /**
     * Local paths of the images chosen for a comment. Its size, from 1 to 6, is the target count
     * that uploadNextImage compares uploadedImages against.
     */
    ArrayList<String> selectedImages;
    ImageView praiseIcon;
    TextView praiseCountView;
    int isPraise;
    int praiseCount;
    int consultationType;
    List<GetExpertConsultationTraceList> traceList;
    private ServiceHolder playbackHolder;
    String userImage;
    String nickName;
    int isFree;
    private LinearLayout followUpLayout;
    String uuid;
    float expertPrice;
    String consultationContent;
    int voiceTime;
    int hearCount;
    String createTime;
    boolean isOpenImage;
    String image1;
    String image2;
    String image3;
    List<HotTipXqInfo> hotTipXqInfos;
    private TextView complaintView;
    int consultationStatus;
    int typeContent;
    String mainContent;
    ListenPayController voicePlayer;
    /**
     * 1 selects the reading title and any other value the listening title. aliPay and
     * createWxOrder both use it to pick the payTitle they send.
     */
    int payContentType;
    private String payTitle;
    AlertDialog refundDialog;
    private TextView shareView;
    ImageView halfCommitView;
    String doctorImageUrl;
    GetVoiceAndWordsConsultationListByUserID voiceConsultation;
    AnswerDocXq answerDocXq;
    RelativeLayout illReturnVisitLayout;
    TextView questionView;
    private ImageView userPhotoView;
    private TextView userNameView;
    private ImageView doctorPhotoView;
    private TextView timeView;
    private TextView countView;
    private TextView priceView;
    private ImageView voiceButton;
    TextView voiceHintView;
    ImageView voiceAnimationView;
    private TextView voiceTimeView;
    private StatusResponseHandler doctorInfoListener;
    int expertId;
    TextView doctorNameView;
    TextView doctorJobView;
    int playCount = 0;
    int playingState = 0;
    String shareBaseUrl = "http://share.example:8084/MobileHtml/gzh/FenXiangIndex.html";
    /**
     * Comment page counter. It starts at 1 and onActivityResult puts it back to 1 whenever the
     * comment list is reloaded from scratch.
     */
    int pageIndex = 1;
    List<TherapeuticInfo> therapeuticInfos = new ArrayList<>();
    List<ConsultingInfo> consultingInfos = new ArrayList<>();
    /**
     * Reply lists keyed by comment. The map is shared by reference with ConsultingAdapter, and
     * onResume clears it so that replies are fetched again after the user returns.
     */
    Map<String, List<CommentInfo>> replyCommentMap = new HashMap<>();
    /**
     * Server paths of the comment images uploaded so far. uploadNextImage uses its size to pick
     * the next step, and insertComment maps its first n entries to Image1 through ImageN.
     */
    List<String> uploadedImages = new ArrayList<>();
    boolean isExpanded = false;
    /**
     * Starts at -1 and is written to the log together with playVoiceUrl when playback starts.
     */
    int playingPosition = -1;
    PopupBuilder pollingHelper;
    int likeCount;
    int commentCount;
    boolean isReplying;
    /**
     * Receives what=2 when preparation of a voice starts and what=1 when playback is paused.
     * onPause removes every message still pending on it.
     */
    Handler playHandler = new ActivityMessageHandler(this);
    Handler mainHandler = new ShareResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_tip_xq);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        // Records that the user entered this page, under a fixed point name and action.
        UserPointRecorder.getInstance().setPoint("\u95ee\u9898\u8be6\u60c5").setAction("\u8fdb\u5165").submit();
        resultIntent = new Intent();
        Bundle extras = getIntent().getExtras();
        // The "type" extra selects the branch below. Values 0 to 5 cast the "object" extra to a
        // different model class, and 6 carries only a uuid.
        type = extras.getInt("type");
        // Read for every type. Types 0 to 5 overwrite it with the model's id, so only type 6
        // actually uses this extra.
        uuid = getIntent().getStringExtra("uuid");
        Log.d("type", "" + type);
        progressDialog = DialogUtil.createProgressDialog(this, "\u6b63\u5728\u53d1\u9001...");
        // Has to be read before the type branches, because setupPage, which runs inside them,
        // compares it with askUserId.
        loginUserId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        Log.e("docId", "" + expertId);
        hotTipXqInfos = new ArrayList<>();
        // Every branch sets consultationType to 1 and finishes by calling setupPage. setupPage has
        // to come last, since showConsultation reads the fields filled in here.
        if (type == 1) {
            hotTip = (HotTip) extras.getSerializable("object");
            askUserId = hotTip.getUser_ID();
            isFree = hotTip.getIsFree();
            voiceUrl = hotTip.getVoiceUrl();
            // Concatenating with "" turns the model's id, whatever its type, into the string sent
            // as ConsultationID in every request.
            uuid = "" + hotTip.getUuiD();
            isListen = hotTip.getIsListen();
            expertId = hotTip.getExpert_ID();
            doctorImageUrl = hotTip.getImageUrl();
            expertPrice = hotTip.getExpertPrice();
            consultationContent = hotTip.getConsultationContent();
            voiceTime = hotTip.getVoiceTime();
            hearCount = hotTip.getHearCount();
            createTime = hotTip.getCreateTime();
            isOpenImage = hotTip.isIsOpenImage();
            image1 = hotTip.getImage1();
            image2 = hotTip.getImage2();
            image3 = hotTip.getImage3();
            image4 = hotTip.getImage4();
            image5 = hotTip.getImage5();
            image6 = hotTip.getImage6();
            userImage = hotTip.getUserImg();
            isPraise = hotTip.getIsPraise();
            praiseCount = hotTip.getPraiseCount();
            nickName = hotTip.getNickName();
            wordContent = hotTip.getWordContent();
            consultationType = 1;
            consultationStatus = hotTip.getConsultationStatus();
            typeContent = hotTip.getType_content();
            mainContent = hotTip.getMaincontent();
            setupPage();
        }
        if (type == 0) {
            // Unlike types 1 to 5, this branch sets neither typeContent nor mainContent.
            // typeContent therefore stays 0, and showConsultation shows the listening wording and
            // icon instead of the reading ones.
            voiceConsultation = (GetVoiceAndWordsConsultationListByUserID) extras.getSerializable("object");
            isFree = voiceConsultation.getIsFree();
            askUserId = voiceConsultation.getUserID();
            uuid = "" + voiceConsultation.getUuid();
            voiceUrl = voiceConsultation.getVoiceUrl();
            isListen = voiceConsultation.getIsListen();
            expertId = voiceConsultation.getExpert_ID();
            doctorImageUrl = voiceConsultation.getDoctorImageUrl();
            expertPrice = voiceConsultation.getExpertPrice();
            consultationContent = voiceConsultation.getConsultationContent();
            voiceTime = voiceConsultation.getVoiceTime();
            hearCount = voiceConsultation.getHearCount();
            createTime = voiceConsultation.getCreateTime();
            isOpenImage = voiceConsultation.isIsOpenImage();
            image1 = voiceConsultation.getImage1();
            image2 = voiceConsultation.getImage2();
            image3 = voiceConsultation.getImage3();
            image4 = voiceConsultation.getImage4();
            image5 = voiceConsultation.getImage5();
            image6 = voiceConsultation.getImage6();
            userImage = voiceConsultation.getCHILD_IMG();
            isPraise = voiceConsultation.getIsPraise();
            praiseCount = voiceConsultation.getPraiseCount();
            wordContent = voiceConsultation.getWordContent();
            consultationStatus = voiceConsultation.getConsultationStatus();
            consultationType = 1;
            nickName = voiceConsultation.getNickName();
            setupPage();
        }
        if (type == 2) {
            answerDocXq = (AnswerDocXq) extras.getSerializable("object");
            askUserId = answerDocXq.getUser_ID();
            isFree = answerDocXq.getIsFree();
            uuid = "" + answerDocXq.getUuiD();
            voiceUrl = answerDocXq.getVoiceUrl();
            isListen = answerDocXq.getIsListen();
            expertId = answerDocXq.getExpert_ID();
            doctorImageUrl = answerDocXq.getImageUrl();
            expertPrice = answerDocXq.getExpertPrice();
            consultationContent = answerDocXq.getConsultationContent();
            voiceTime = answerDocXq.getVoiceTime();
            hearCount = answerDocXq.getHearCount();
            createTime = answerDocXq.getCreateTime();
            isOpenImage = answerDocXq.isOpenImage();
            image1 = answerDocXq.getImage1();
            image2 = answerDocXq.getImage2();
            image3 = answerDocXq.getImage3();
            image4 = answerDocXq.getImage4();
            image5 = answerDocXq.getImage5();
            image6 = answerDocXq.getImage6();
            isPraise = answerDocXq.getIsPraise();
            praiseCount = answerDocXq.getPraiseCount();
            userImage = answerDocXq.getUserImg();
            nickName = answerDocXq.getNickName();
            wordContent = answerDocXq.getWordContent();
            consultationType = 1;
            consultationStatus = answerDocXq.getConsultationStatus();
            mainContent = answerDocXq.getMaincontent();
            typeContent = answerDocXq.getType_content();
            setupPage();
        }
        if (type == 3) {
            // Here isFree is forced to 0, isListen to 1 and isOpenImage to true. showConsultation
            // therefore takes the paid but already unlocked path and always builds the image grid.
            QuestionInfo questionInfo = (QuestionInfo) extras.getSerializable("object");
            askUserId = questionInfo.getUser_ID();
            isFree = 0;
            uuid = "" + questionInfo.getUuiD();
            voiceUrl = questionInfo.getVoiceUrl();
            isListen = 1;
            expertId = questionInfo.getExpert_ID();
            doctorImageUrl = questionInfo.getImageUrl();
            expertPrice = questionInfo.getExpertPrice();
            consultationContent = questionInfo.getConsultationContent();
            voiceTime = questionInfo.getVoiceTime();
            hearCount = questionInfo.getHearCount();
            createTime = questionInfo.getCreateTime();
            isOpenImage = true;
            image1 = questionInfo.getImage1();
            image2 = questionInfo.getImage2();
            image3 = questionInfo.getImage3();
            image4 = questionInfo.getImage4();
            image5 = questionInfo.getImage5();
            image6 = questionInfo.getImage6();
            isPraise = questionInfo.getIsPraise();
            praiseCount = questionInfo.getPraiseCount();
            userImage = questionInfo.getUserImg();
            nickName = questionInfo.getNickName();
            wordContent = questionInfo.getWordContent();
            consultationType = 1;
            consultationStatus = questionInfo.getConsultationStatus();
            mainContent = questionInfo.getMaincontent();
            typeContent = questionInfo.getType_content();
            setupPage();
        }
        if (type == 4) {
            // Like type 3, this forces isFree to 0 and isListen to 1, but isOpenImage still comes
            // from the model.
            ListenInfo listenInfo = (ListenInfo) extras.getSerializable("object");
            askUserId = listenInfo.getUser_ID();
            isFree = 0;
            uuid = "" + listenInfo.getUuid();
            voiceUrl = listenInfo.getVoiceUrl();
            isListen = 1;
            expertId = listenInfo.getExpert_ID();
            doctorImageUrl = listenInfo.getImageUrl();
            expertPrice = listenInfo.getExpertPrice();
            consultationContent = listenInfo.getConsultationContent();
            voiceTime = listenInfo.getVoiceTime();
            hearCount = listenInfo.getHearCount();
            createTime = listenInfo.getCreateTime();
            isOpenImage = listenInfo.isOpenImage();
            image1 = listenInfo.getImage1();
            image2 = listenInfo.getImage2();
            image3 = listenInfo.getImage3();
            image4 = listenInfo.getImage4();
            image5 = listenInfo.getImage5();
            image6 = listenInfo.getImage6();
            isPraise = listenInfo.getIsPraise();
            praiseCount = listenInfo.getPraiseCount();
            userImage = listenInfo.getUserImg();
            nickName = listenInfo.getNickName();
            wordContent = listenInfo.getWordContent();
            consultationType = 1;
            consultationStatus = listenInfo.getConsultationStatus();
            mainContent = listenInfo.getMaincontent();
            typeContent = listenInfo.getType_content();
            setupPage();
        }
        if (type == 5) {
            // This search result model supplies the asker's picture through getCHILD_IMG, the same
            // getter name used in the type 0 branch.
            HomeSearchInfo searchInfo = (HomeSearchInfo) extras.getSerializable("object");
            askUserId = searchInfo.getUserID();
            isFree = searchInfo.getIsFree();
            uuid = "" + searchInfo.getUuid();
            voiceUrl = searchInfo.getVoiceUrl();
            isListen = searchInfo.getIsListen();
            expertId = searchInfo.getExpert_ID();
            doctorImageUrl = searchInfo.getDoctorImageUrl();
            expertPrice = searchInfo.getExpertPrice();
            consultationContent = searchInfo.getConsultationContent();
            voiceTime = searchInfo.getVoiceTime();
            hearCount = searchInfo.getHearCount();
            createTime = searchInfo.getCreateTime();
            isOpenImage = searchInfo.isOpenImage();
            image1 = searchInfo.getImage1();
            image2 = searchInfo.getImage2();
            image3 = searchInfo.getImage3();
            image4 = searchInfo.getImage4();
            image5 = searchInfo.getImage5();
            image6 = searchInfo.getImage6();
            isPraise = searchInfo.getIsPraise();
            praiseCount = searchInfo.getPraiseCount();
            userImage = searchInfo.getCHILD_IMG();
            nickName = searchInfo.getNickName();
            wordContent = searchInfo.getWordContent();
            consultationType = 1;
            consultationStatus = searchInfo.getConsultationStatus();
            mainContent = searchInfo.getMaincontent();
            typeContent = searchInfo.getType_content();
            setupPage();
        }
        // No view has been set up yet at this point. headerView stays null until setupPage runs,
        // and onResume checks that before using it.
        if (type == 6) {
            // 只有uuid时先从服务器获取问题详情
            getConsultation();
        }
        wxOrderNo = "";
        // Built after the type branches so that it holds the final uuid. For type 6 that is the
        // value from the intent extra.
        shareUrl = "http://www.clinic.example/MobileHtml/gzh/fenda/wentixiangqing.html?Consultation=" + uuid;
    }

    /**
     * initView must run first, because every later step uses the views it looks up. The requests
     * after it are sent one after another without waiting, so their responses can arrive in any
     * order.
     */
    final void setupPage() {
        initView();
        // The button row inside the header is shown only when the viewer asked the question.
        // Everyone else gets it removed with GONE.
        if (loginUserId == askUserId) {
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.GONE);
        }
        getReturnVisit();
        getTraceList();
        initEmotionFragment();
        showConsultation();
        initRateDoctor();
        initVoiceListener();
        getDoctorInfo();
        getTherapeuticVisit();
        // Loads the first comment page with comment type "1". pageIndex is still 1 at this point.
        getCommentList("1", pageIndex);
        initUploader();
        initTraceListener();
        checkOvertime();
        checkRefundApply();
        initRefundListener();
    }

    /**
     * The header layout is inflated with recyclerView as its parent but not attached to it, and is
     * then given to ConsultingAdapter as its header. Every header widget below is therefore looked
     * up through headerView, not through the activity.
     */
    public void initView() {
        rootLayout = (LinearLayout) findViewById(R.id.frameLayout);
        shareView = (TextView) findViewById(R.id.Share);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        headerView = LayoutInflater.from(this).inflate(R.layout.hotxq_item, recyclerView, false);
        // The adapter holds the same consultingInfos list and replyCommentMap objects as this
        // activity, so clearing them here and calling notifyDataSetChanged empties the list on
        // screen.
        contentAdapter = new ConsultingAdapter(this, consultingInfos, replyCommentMap);
        contentAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(contentAdapter);
        rateDoctorView = (ImageView) headerView.findViewById(R.id.rate_doc);
        supplementLayout = (LinearLayout) headerView.findViewById(R.id.text);
        openCloseLayout = (LinearLayout) headerView.findViewById(R.id.openOrClose);
        supplementView = (TextView) headerView.findViewById(R.id.text_supplements);
        arrowView = (ImageView) headerView.findViewById(R.id.jiantou);
        openCloseLayout.setOnClickListener(new ExpandToggleClickListener(this));
        shareView.setOnClickListener(new RefreshClickListener(this));
        // A new list is created on each call, and it must exist before the trace adapter is built
        // below, because the adapter is handed this exact instance.
        traceList = new ArrayList<>();
        followUpLayout = (LinearLayout) headerView.findViewById(R.id.ll_zhuiwen);
        buttonLayout = (LinearLayout) headerView.findViewById(R.id.button);
        halfCommitView = (ImageView) headerView.findViewById(R.id.half_commit);
        traceRecyclerView = (RecyclerView) headerView.findViewById(R.id.zhuiwen);
        traceLayoutManager = new LinearLayoutManager(this);
        traceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        traceRecyclerView.setLayoutManager(traceLayoutManager);
        traceAdapter = new ConsultationTraceAdapter(traceList, this);
        traceRecyclerView.setAdapter(traceAdapter);
        halfCommitView.setOnClickListener(new TraceClickListener(this));
        commentView1 = (TextView) headerView.findViewById(R.id.comment1);
        voiceTimeView = (TextView) headerView.findViewById(R.id.voice_time);
        voiceAnimationView = (ImageView) headerView.findViewById(R.id.animation);
        voiceButton = (ImageView) headerView.findViewById(R.id.yuyin);
        questionView = (TextView) headerView.findViewById(R.id.question);
        timeView = (TextView) headerView.findViewById(R.id.time);
        countView = (TextView) headerView.findViewById(R.id.count);
        priceView = (TextView) headerView.findViewById(R.id.price1);
        doctorPhotoView = (ImageView) headerView.findViewById(R.id.doc_photo_png);
        voiceHintView = (TextView) headerView.findViewById(R.id.yiyuan);
        doctorNameView = (TextView) headerView.findViewById(R.id.doc_name);
        doctorJobView = (TextView) headerView.findViewById(R.id.doc_job);
        imageGridView = (NoScrollGridView) headerView.findViewById(R.id.gridview);
        contentLayout = (LinearLayout) findViewById(R.id.content);
        userPhotoView = (ImageView) headerView.findViewById(R.id.user_photo_png);
        userNameView = (TextView) headerView.findViewById(R.id.name_user);
        complaintView = (TextView) headerView.findViewById(R.id.complaint);
        complaintView.setOnClickListener(new ComplaintClickListener(this));
        Log.d("===========", "oncreat");
        illReturnVisitLayout = (RelativeLayout) headerView.findViewById(R.id.illReturnVisit);
        // Starts hidden. Any later change of visibility is left to the return-visit response.
        illReturnVisitLayout.setVisibility(View.GONE);
        // The complaint link appears only when the viewer is the asker and the status is 1. Status
        // 0 and every other viewer both hide it.
        if (loginUserId == askUserId && consultationStatus == 1) {
            complaintView.setVisibility(View.VISIBLE);
        } else if (loginUserId == askUserId && consultationStatus == 0) {
            complaintView.setVisibility(View.GONE);
        } else {
            complaintView.setVisibility(View.GONE);
        }
        illReturnVisitLayout.setOnClickListener(new ReturnVisitClickListener(this));
        praiseIcon = (ImageView) headerView.findViewById(R.id.heart_like1);
        praiseCountView = (TextView) headerView.findViewById(R.id.like_tv1);
        // Only isPraise values 0 and 1 change the heart icon. Any other value leaves the image
        // defined in the layout.
        praiseCountView.setText("" + praiseCount);
        if (isPraise == 0) {
            praiseIcon.setImageResource(R.mipmap.heart_icon1);
        }
        if (isPraise == 1) {
            praiseIcon.setImageResource(R.mipmap.heart_red_icon);
        }
        applyRefundView = (TextView) headerView.findViewById(R.id.applyForRefund);
        bottomLayout = (LinearLayout) headerView.findViewById(R.id.hottipxp_b);
        visitTimeView = (TextView) headerView.findViewById(R.id.time_tv);
        therapeuticView = (TextView) headerView.findViewById(R.id.therapeutic);
        visitContentView = (TextView) headerView.findViewById(R.id.VisitContent);
        contentAdapter.setListener(new HotTipCommentListener(this));
        doctorPhotoView.setOnClickListener(new DocXqClickListener(this));
        // Pulling up on the swipe layout goes to HotTipRefreshListener, and pulling down goes to
        // RefreshListener.
        swipeLayout.setOnLoadMoreListener(new HotTipRefreshListener(this));
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Fills the header from the copied fields. Image paths are relative and get a fixed host
     * prefix, so a null userImage becomes the text "null" after the prefix, and the placeholder
     * stays until that load finishes.
     */
    public void showConsultation() {
        Glide.with(this).load("https://clinic.example" + userImage)
                .transform(new CircleCropTransformation(this))
                .placeholder(R.mipmap.tou_quanzi).into(userPhotoView);
        if (nickName == null) {
            userNameView.setText("");
        } else {
            userNameView.setText(nickName);
        }
        userPhotoView.setOnClickListener(new ChatClickListener(this));
        praiseIcon.setOnClickListener(new StateToggleClickListener(this));
        if ("" + expertPrice != null) {
            priceView.setText("\u00a5" + expertPrice);
        }
        if (consultationContent != null) {
            questionView.setText(consultationContent);
        }
        // The same doctor picture is loaded twice: once into the header photo and once into the
        // photo inside the rating area.
        if (doctorImageUrl != null) {
            Glide.with(this).load(doctorImageUrl)
                    .transform(new CircleCropTransformation(this))
                    .placeholder(R.mipmap.doc_photo).into(doctorPhotoView);
            Glide.with(this).load(doctorImageUrl)
                    .transform(new CircleCropTransformation(this))
                    .placeholder(R.mipmap.doc_photo)
                    .into((ImageView) headerView.findViewById(R.id.doc_photo_png_rate));
        }
        // A voiceTime of 0 hides the duration label. A value of 12 is shown as 12 followed by two
        // apostrophes.
        if ("" + voiceTime != null && voiceTime != 0) {
            voiceTimeView.setText(voiceTime + "''");
        } else {
            voiceTimeView.setVisibility(View.GONE);
        }
        if (createTime != null) {
            timeView.setText(createTime);
        }
        if ("" + hearCount != null) {
            countView.setText("\u542c\u8fc7  " + hearCount);
        }
        // Collects up to six image URLs in order and skips null or empty slots. With only image1
        // and image3 set, the grid gets two entries. With none set, or when isOpenImage is false,
        // the grid is hidden.
        if (isOpenImage) {
            ArrayList list = new ArrayList<>();
            if (image1 != null && !image1.equals("")) {
                list.add("https://clinic.example" + image1);
            }
            if (image2 != null && !image2.equals("")) {
                list.add("https://clinic.example" + image2);
            }
            if (image3 != null && !image3.equals("")) {
                list.add("https://clinic.example" + image3);
            }
            if (image4 != null && !image4.equals("")) {
                list.add("https://clinic.example" + image4);
            }
            if (image5 != null && !image5.equals("")) {
                list.add("https://clinic.example" + image5);
            }
            if (image6 != null && !image6.equals("")) {
                list.add("https://clinic.example" + image6);
            }
            if (list != null && list.size() != 0) {
                imageGridView.setVisibility(View.VISIBLE);
                imageGridView.setAdapter(new ImageGridAdapter(getApplication(), list));
            } else {
                imageGridView.setVisibility(View.GONE);
            }
        } else {
            imageGridView.setVisibility(View.GONE);
        }
        // A null wordContent gives the text "null" here. Every branch below hides supplementLayout
        // unless wordContent is non-empty, so that text never shows.
        supplementView.setText("" + wordContent);
        // isFree 1 shows the free icon. Status 0 then means waiting for an answer, and any other
        // status shows the free read or free listen prompt depending on typeContent. Paid
        // consultations show the waiting text at status 0, the pay prompt when isListen is 0, and
        // the play or read prompt otherwise. The supplement appears only in the free answered case
        // or the paid unlocked case, and only when wordContent is non-empty.
        if (isFree == 1) {
            voiceButton.setImageResource(R.mipmap.mianfeiting);
            if (consultationStatus == 0) {
                voiceHintView.setText("\u7b49\u5f85\u56de\u7b54");
                voiceAnimationView.setImageResource(R.mipmap.yuying3);
                supplementLayout.setVisibility(View.GONE);
            } else {
                if (typeContent == 1) {
                    voiceHintView.setText("\u9650\u65f6\u514d\u8d39\u8bfb");
                    voiceAnimationView.setImageResource(R.mipmap.eye_text);
                } else {
                    voiceHintView.setText("\u9650\u65f6\u514d\u8d39\u542c");
                    voiceAnimationView.setImageResource(R.mipmap.yuying3);
                }
                if (wordContent != null && !wordContent.equals("")) {
                    supplementLayout.setVisibility(View.VISIBLE);
                } else {
                    supplementLayout.setVisibility(View.GONE);
                }
            }
        } else {
            voiceButton.setImageResource(R.mipmap.shape_answer);
            supplementLayout.setVisibility(View.GONE);
            if (consultationStatus == 0) {
                voiceHintView.setText("\u7b49\u5f85\u56de\u7b54");
                voiceAnimationView.setImageResource(R.mipmap.yuying3);
            } else if (isListen == 0) {
                if (typeContent == 1) {
                    voiceHintView.setText("\u4e00\u5143\u9605\u8bfb");
                    voiceAnimationView.setImageResource(R.mipmap.eye_text);
                } else {
                    voiceHintView.setText("1\u5143\u65c1\u542c");
                    voiceAnimationView.setImageResource(R.mipmap.yuying3);
                }
            } else {
                if (typeContent == 1) {
                    voiceHintView.setText("\u70b9\u51fb\u9605\u8bfb");
                    voiceAnimationView.setImageResource(R.mipmap.eye_text);
                } else {
                    voiceHintView.setText("\u70b9\u51fb\u64ad\u653e");
                    voiceAnimationView.setImageResource(R.mipmap.yuying3);
                }
                if (wordContent != null && !wordContent.equals("")) {
                    supplementLayout.setVisibility(View.VISIBLE);
                } else {
                    supplementLayout.setVisibility(View.GONE);
                }
            }
        }
        imageGridView.setOnItemClickListener(new ImageItemClickListener(this));
    }

    private void getDoctorInfo() {
        // Kept in a field and passed twice, once in each listener position of sendRequest, so that
        // one object receives both the success and the error result.
        doctorInfoListener = new DoctorListCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "GetNewExpertDoctorInfoV2");
        map.put("ExpertDoctorID", "" + expertId);
        map.put("UserID", "" + loginUserId);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetNewExpertDoctorInfo", null, map, doctorInfoListener,
                doctorInfoListener);
    }

    /**
     * Asks for the return-visit record of this consultation. The shown code changes nothing else
     * about illReturnVisitLayout, which initView hid.
     */
    private void getReturnVisit() {
        ConsultationVisibilityCallback visitListener = new ConsultationVisibilityCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "GetNewVisitByConsultationID");
        map.put("ConsultationID", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetNewExpertDoctorInfo", null, map, visitListener,
                visitListener);
    }

    /**
     * The dialog is kept in refundDialog. Only the positive button has a handler,
     * ConfirmDialogClickListener.
     */
    final void showRefundDialog() {
        refundDialog = DialogUtil.showConfirmDialog(this, null, "\u786e\u5b9a\u63d0\u4ea4\u7533\u8bf7\u9000\u8d39\uff1f",
                "\u786e\u5b9a", "\u53d6\u6d88", null, new ConfirmDialogClickListener(this), true);
    }

    private void initRefundListener() {
        applyRefundView.setOnClickListener(new ShowDialogClickListener(this));
    }

    /**
     * Sends the refund request for this consultation with type "0" and the viewer's id. The result
     * goes to ApplyRefundCallback.
     */
    final void saveRefundApply() {
        ApplyRefundCallback refundListener = new ApplyRefundCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "SaveRefundApply");
        map.put("type", "0");
        map.put("id", "" + uuid);
        map.put("userid", "" + loginUserId);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "SaveRefundApply", null, map, refundListener,
                refundListener);
    }

    /**
     * Asks whether a refund has already been applied for on this consultation, using the same type
     * "0" and id as saveRefundApply.
     */
    private void checkRefundApply() {
        QueryStatusCallback applyListener = new QueryStatusCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "IsRefundApply");
        map.put("type", "0");
        map.put("id", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "IsRefundApply", null, map, applyListener,
                applyListener);
    }

    /**
     * Sends the IsOvertimeTowDay action for this consultation and user. The answer goes to
     * RefundButtonCallback.
     */
    private void checkOvertime() {
        RefundButtonCallback overtimeListener = new RefundButtonCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "IsOvertimeTowDay");
        map.put("type", "0");
        map.put("id", "" + uuid);
        map.put("userid", "" + loginUserId);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "SaveRefundApply", null, map, overtimeListener,
                overtimeListener);
    }

    private void initVoiceListener() {
        // Every tap on the play button goes through PayClickListener first. playVoice is not wired
        // to the button directly.
        voiceButton.setOnClickListener(new PayClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause already releases mediaPlayer and sets it to null, so this branch only runs if
        // the activity is destroyed without passing through onPause with a player alive.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            voiceAnimation.stop();
        }
        if (playbackHolder != null) {
            playbackHolder.clear();
        }
    }

    /**
     * builder.show returns the dialog, and it is kept in payDialog so that the three button
     * listeners, each built with this activity, can reach it.
     */
    final void showPayDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_pop, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        payDialog = builder.show();
        ((TextView) view.findViewById(R.id.apay)).setOnClickListener(new AlipayConsultListener(this));
        ((TextView) view.findViewById(R.id.wxapay)).setOnClickListener(new WxPayConsultListener(this));
        ((TextView) view.findViewById(R.id.exit)).setOnClickListener(new DismissDialogListener(this));
    }

    /**
     * The amount is fixed at 1.0 and the same title is passed for both text arguments. orderId
     * goes in exactly as it is when this method runs.
     */
    final void aliPay() {
        if (payContentType == 1) {
            payTitle = "\u4e00\u5143\u9605\u8bfb";
        } else {
            payTitle = "\u4e00\u5143\u65c1\u542c";
        }
        AliPayTask aliPayTask = new AliPayTask(this, orderId, payTitle, payTitle, 1.0F);
        Log.d("OrderID", "" + orderId);
        aliPayTask.setCallback(new PayResultHandler(this));
        aliPayTask.start();
    }

    final void downloadVoice() {
        // Downloads playVoiceUrl through the shared AudioDownloader, which reports back to
        // StatusCallback.
        AudioDownloader.getInstance(new StatusCallback(this)).setUrl(playVoiceUrl).start2();
    }

    final void playVoice() {
        // A player is created only when none exists. The pause branch below and onPause both set
        // mediaPlayer to null, so the next play builds a fresh player with its three listeners
        // attached again.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
            mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
            mediaPlayer.setOnErrorListener(new AudioErrorListener(this));
        }
        Log.d("VoiceUrl", playVoiceUrl + playingPosition);
        try {
            // setDataSource is only accepted on a player in the idle state. The pause branch drops
            // the reference, so the next tap builds a fresh player; a tap while the player is still
            // preparing resets it first.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(playVoiceUrl);
                mediaPlayer.prepareAsync();
                // what=2 is posted as soon as preparation starts, before the prepared listener
                // fires.
                Message message = new Message();
                message.what = 2;
                playHandler.sendMessage(message);
            } else {
                mediaPlayer.pause();
                mediaPlayer.release();
                mediaPlayer = null;
                voiceAnimation.stop();
                // what=1 is posted after the player has been released and the animation stopped.
                Message message = new Message();
                message.what = 1;
                playHandler.sendMessage(message);
            }
        } catch (IOException e) {
            // An IOException from setDataSource is sent to CrashReporter. The player stays in its
            // reset state and nothing is posted to playHandler.
            CrashReporter.getInstance().setException("IOException mediaplayer******" + e.toString()).send();
        }
    }

    /**
     * Creates a one-unit order for unlocking an answer. The order id comes back to
     * FetchOrderIdRequest.
     */
    public void createPayOrder() {
        FetchOrderIdRequest payOrderListener = new FetchOrderIdRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "InsertBasePayOrder");
        map.put("UserID", "" + loginUserId);
        map.put("Price", "1");
        map.put("Business", "AndListenBiz");
        map.put("PayType", "\u652f\u4ed8\u5b9d/\u5fae\u4fe1");
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertBasePayOrder", null, map, payOrderListener,
                payOrderListener);
    }

    /**
     * Same as createPayOrder, except for the V1 action name, a separate business code for
     * follow-ups and the RetryOrderIdRequest listener.
     */
    public void createTracePayOrder() {
        RetryOrderIdRequest payOrderListener = new RetryOrderIdRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "InsertBasePayOrderV1");
        map.put("UserID", "" + loginUserId);
        map.put("Price", "1");
        map.put("Business", "AndListenBizTrace");
        map.put("PayType", "\u652f\u4ed8\u5b9d/\u5fae\u4fe1");
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertBasePayOrder", null, map, payOrderListener,
                payOrderListener);
    }

    /**
     * Reports to the server that the payment for orderId succeeded. The response goes to
     * PayLogRequest.
     */
    final void paySuccess() {
        PayLogRequest paySuccessListener = new PayLogRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "PaySuccessByPayOrder");
        map.put("UserID", "" + loginUserId);
        map.put("OrderID", "" + orderId);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "PaySuccessByPayOrder", null, map, paySuccessListener,
                paySuccessListener);
    }

    // 取出 content 中 key={...} 花括号内的内容
    String extractValue(String content, String key) {
        // With content "a={x}" and key "a", prefix is "a={", index is 0, and the substring runs
        // from 3 to the last "}" at 4, giving "x". The end is the last "}" in the whole string, so
        // for "a={x} b={y}" the same key returns "x} b={y".
        String prefix = key + "={";
        int index = content.indexOf(prefix);
        return content.substring(prefix.length() + index, content.lastIndexOf("}"));
    }

    /**
     * Differs from insertListenRecords only in the action name and in the key of the user
     * parameter, which is "User_ID" here and "UserID" there. Both send price "1" and the current
     * orderId.
     */
    void insertListenQuestion(String consultationId) {
        PrePayLogRequest listenListener = new PrePayLogRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "InsertListenQuestion");
        map.put("User_ID", "" + loginUserId);
        map.put("Expert_ID", "" + expertId);
        map.put("ConsultationID", "" + consultationId);
        map.put("Price", "1");
        map.put("OrderID", orderId);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertListenQuestion", null, map, listenListener,
                listenListener);
    }

    /**
     * Records the unlock for the given consultation id and order. The response goes to
     * EavesdropLogRequest.
     */
    void insertListenRecords(String consultationId) {
        EavesdropLogRequest recordsListener = new EavesdropLogRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "InsertListenQuestionRecords");
        map.put("UserID", "" + loginUserId);
        map.put("Expert_ID", "" + expertId);
        map.put("ConsultationID", "" + consultationId);
        map.put("Price", "1");
        map.put("OrderID", orderId);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertListenQuestionRecords", null, map,
                recordsListener, recordsListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page stops both audio paths: the ListenPayController and this activity's own
        // MediaPlayer.
        if (voicePlayer != null) {
            voicePlayer.stopPlayback();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            if (voiceAnimation != null) {
                voiceAnimation.stop();
            }
            // Puts back the static voice icon so that no frame of the stopped animation is left on
            // screen.
            voiceAnimationView.setImageResource(R.mipmap.yuying3);
        }
        // Removing every pending message keeps stale what=1 or what=2 messages from being handled
        // after the player is gone.
        playHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Unlocks a free consultation for the viewer without payment. The response goes to
     * PayCheckRequest.
     */
    final void freeListening() {
        PayCheckRequest freeListener = new PayCheckRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "FreeListening");
        map.put("userID", "" + loginUserId);
        map.put("ConsultationID", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "FreeListening", null, map, freeListener,
                freeListener);
    }

    /**
     * Used only for type 6, where the intent gives nothing but uuid. The response goes to
     * ConsultationDetailRequest.
     */
    private void getConsultation() {
        ConsultationDetailRequest consultationListener = new ConsultationDetailRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "GetExpertConsultationV2");
        map.put("Userid", "" + loginUserId);
        Log.d("==UUID====", uuid + "===");
        map.put("UUID", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetExpertConsultationV2", null, map,
                consultationListener, consultationListener);
    }

    /**
     * Records the share action first. Each of the two dialog listeners is given the dialog itself
     * so that it can act on it.
     */
    final void share() {
        UserPointRecorder.getInstance().setPoint("\u95ee\u9898\u8be6\u60c5\uff0d\u5206\u4eab").setAction("\u8fdb\u5165")
                .submit();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setOnPlatformClickListener(new ShareItemClickListener(this, shareDialog));
        shareDialog.setOnCloseClickListener(new ShareDialogDismissListener(this, shareDialog));
    }

    @Override
    public void onCancel(Platform platform, int action) {}

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // Nothing happens on completion, whichever platform reported it.
        if (platform.getName().equals(QQ.NAME)) {}
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Fetches the therapeutic visit records of this consultation. The response goes to
     * TherapeuticInfoRequest.
     */
    private void getTherapeuticVisit() {
        TherapeuticInfoRequest visitListener = new TherapeuticInfoRequest(this);
        Map map = new HashMap<>();
        map.put("ActionName", "GetTherapeuticVisitByConsultationIDV1");
        map.put("ConsultationID", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetTherapeuticVisitByConsultationID", null, map,
                visitListener, visitListener);
    }

    /**
     * Requests one page of ten comments. Every call in this class passes "1" as the comment type.
     * For the first page, callers reset pageIndex to 1 before calling.
     */
    void getCommentList(String commentType, int page) {
        ConsultingListLoader commentListener = new ConsultingListLoader(this);
        Map map = new HashMap<>();
        map.put("ActionName", "GetConsultationCommentListV2");
        map.put("ConsultationID", "" + uuid);
        map.put("UserID", "" + loginUserId);
        map.put("ConsultationType", "" + commentType);
        map.put("PageIndex", "" + page);
        map.put("PageSize", "10");
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetConsultationCommentList", null, map,
                commentListener, commentListener);
    }

    void insertComment(String content) {
        CommentSubmitCallback insertListener = new CommentSubmitCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "InsertConsultationCommentV1");
        map.put("ConsultationID", "" + uuid);
        map.put("UserID", "" + loginUserId);
        map.put("ConsultationType", "1");
        map.put("CommentContent", content);
        // Only sizes 1 to 6 add image keys, and size n sends the first n entries as Image1 through
        // ImageN. With three uploads, Image1 to Image3 are sent. An empty list, or more than six
        // entries, sends the comment with no images.
        if (uploadedImages.size() == 1) {
            map.put("Image1", "" + uploadedImages.get(0));
        }
        if (uploadedImages.size() == 2) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
        }
        if (uploadedImages.size() == 3) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
        }
        if (uploadedImages.size() == 4) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
        }
        if (uploadedImages.size() == 5) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
            map.put("Image5", "" + uploadedImages.get(4));
        }
        if (uploadedImages.size() == 6) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
            map.put("Image5", "" + uploadedImages.get(4));
            map.put("Image6", "" + uploadedImages.get(5));
        }
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertConsultationComment", null, map,
                insertListener, insertListener);
    }

    /**
     * One uploader is built per setupPage call, and every upload finished by it goes to
     * ImageUploadCallback.
     */
    private void initUploader() {
        fileUploader = new FileUploader();
        fileUploader.setUrl("https://clinic.example/Mobile/upload.do");
        fileUploader.setCallback(new ImageUploadCallback(this));
    }

    // 按已上传的张数依次上传下一张图片，全部上传完成后提交评论
    final void uploadNextImage() {
        // The branches cover n selected images and k uploaded ones. When k < n, the image at index
        // k is compressed and uploaded; when k == n, the comment is submitted. Index 0 is never
        // uploaded here, so the caller has to start the first upload. For n = 3 the steps are k=1
        // uploads index 1, k=2 uploads index 2, and k=3 calls insertComment. Counts outside these
        // pairs do nothing.
        if (selectedImages.size() == 6 && uploadedImages.size() == 1) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e00\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(1).toString()), null);
        }
        if (selectedImages.size() == 6 && uploadedImages.size() == 2) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e8c\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(2).toString()), null);
        }
        if (selectedImages.size() == 6 && uploadedImages.size() == 3) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e09\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(3).toString()), null);
        }
        if (selectedImages.size() == 6 && uploadedImages.size() == 4) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u56db\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(4).toString()), null);
        }
        if (selectedImages.size() == 6 && uploadedImages.size() == 5) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e94\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(5).toString()), null);
        }
        if (selectedImages.size() == 6 && uploadedImages.size() == 6) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u516d\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            insertComment(commentContent);
        }
        if (selectedImages.size() == 5 && uploadedImages.size() == 1) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e00\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(1).toString()), null);
        }
        if (selectedImages.size() == 5 && uploadedImages.size() == 2) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e8c\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(2).toString()), null);
        }
        if (selectedImages.size() == 5 && uploadedImages.size() == 3) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e09\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(3).toString()), null);
        }
        if (selectedImages.size() == 5 && uploadedImages.size() == 4) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u56db\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(4).toString()), null);
        }
        if (selectedImages.size() == 5 && uploadedImages.size() == 5) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e94\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            insertComment(commentContent);
        }
        if (selectedImages.size() == 4 && uploadedImages.size() == 1) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e00\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(1).toString()), null);
        }
        if (selectedImages.size() == 4 && uploadedImages.size() == 2) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e8c\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(2).toString()), null);
        }
        if (selectedImages.size() == 4 && uploadedImages.size() == 3) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e09\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(3).toString()), null);
        }
        if (selectedImages.size() == 4 && uploadedImages.size() == 4) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u56db\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            insertComment(commentContent);
        }
        if (selectedImages.size() == 3 && uploadedImages.size() == 1) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e00\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(1).toString()), null);
        }
        if (selectedImages.size() == 3 && uploadedImages.size() == 2) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e8c\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(2).toString()), null);
        }
        // This branch submits without writing the log line that the other completion branches
        // write.
        if (selectedImages.size() == 3 && uploadedImages.size() == 3) {
            insertComment(commentContent);
        }
        if (selectedImages.size() == 2 && uploadedImages.size() == 1) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e00\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            fileUploader.upload(ImageCompressor.compressFile(selectedImages.get(1).toString()), null);
        }
        if (selectedImages.size() == 2 && uploadedImages.size() == 2) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e8c\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            insertComment(commentContent);
        }
        if (selectedImages.size() == 1 && uploadedImages.size() == 1) {
            Log.d("\u4e0a\u4f20\u56fe\u7247",
                    "\u4e0a\u4f20\u4e00\u5f20\u6210\u529f-------" + System.currentTimeMillis());
            insertComment(commentContent);
        }
    }

    public void initEmotionFragment() {
        // The three flags go to the fragment through its arguments bundle, and the fragment is
        // bound to contentLayout. That is why initView has to find contentLayout before this runs.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVisibleAddButton", true);
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        emotionFragment = (EmotionMainFragment) EmotionMainFragment.newFragment(EmotionMainFragment.class, bundle);
        emotionFragment.setBindView(contentLayout);
        emotionFragment.setOnEmotionSendListener(new EmotionSelectHandler(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment replaces whatever is in frameLayout_send and the transaction is added to
        // the back stack.
        transaction.replace(R.id.frameLayout_send, emotionFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        // The back key reaches the default handling only when the emotion
        // fragment is not intercepting it. Every other key, and a back press the fragment
        // intercepts, is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && (emotionFragment == null || !emotionFragment.isPanelVisible())) {
            Log.d("ReleaseActivity", (emotionFragment != null && emotionFragment.isPanelVisible()) + "000");
            onKeyDown = super.onKeyDown(keyCode, event);
        } else {
            onKeyDown = true;
        }
        return onKeyDown;
    }

    /**
     * Does nothing. Every view in this class is given its own listener object, not this activity.
     */
    @Override
    public void onClick(View view) {}

    /**
     * Fetches the first two replies to one comment. The request tag includes the comment id, so
     * requests for different comments carry different tags, and the listener is told which comment
     * the replies belong to.
     */
    void getReplyComment(int commentId) {
        CommentListLoader replyListener = new CommentListLoader(this, commentId);
        Map map = new HashMap<>();
        map.put("ActionName", "GetReplyCommentV1");
        map.put("CommentID", "" + commentId);
        map.put("PageIndex", "1");
        map.put("PageSize", "2");
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetReplyCommentV1" + commentId, null, map,
                replyListener, replyListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the shared map means replies are loaded again after returning from another
        // screen.
        replyCommentMap.clear();
        // Whenever wxOrderNo is non-empty the order is queried on resume. The shown code never
        // clears it again.
        if (!wxOrderNo.equals("")) {
            queryWxOrderState(wxOrderNo);
        }
        // For type 6 the header is built only once the consultation arrives, and setupPage asks
        // for the comments then.
        if (headerView != null) {
            getExpertComment();
        }
    }

    /**
     * Uses a different endpoint from every other request here. The title depends on payContentType
     * in the same way as in aliPay.
     */
    final void createWxOrder() {
        wxOrderListener = new WxOrderCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "CreateWxOrderV4");
        map.put("userID", "" + loginUserId);
        map.put("id", "" + uuid);
        map.put("type", "listenBiz");
        if (payContentType == 1) {
            map.put("payTitle", "\u4e00\u5143\u9605\u8bfb");
        } else {
            map.put("payTitle", "\u4e00\u5143\u65c1\u542c");
        }
        VolleyManager.getInstance()
                .sendRequest("https://www.clinic.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrder", null, map,
                wxOrderListener, wxOrderListener);
    }

    /**
     * Adds a like of the given type for this consultation. cancelPraise sends the same parameters
     * with the cancel action.
     */
    void praise(int praiseType) {
        PraiseCallback praiseListener = new PraiseCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "InsertConsultationPraise");
        map.put("UserID", "" + loginUserId);
        map.put("ConsultationType", "" + praiseType);
        map.put("ConsultationID", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertConsultationPraise", null, map,
                praiseListener, praiseListener);
    }

    void cancelPraise(int praiseType) {
        CancelPraiseCallback cancelListener = new CancelPraiseCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "CancelConsultationPraise");
        map.put("UserID", "" + loginUserId);
        map.put("ConsultationType", "" + praiseType);
        map.put("ConsultationID", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "CancelConsultationPraise", null, map,
                cancelListener, cancelListener);
    }

    /**
     * Looks up the state of a Wx order by its number for the current user. The response goes to
     * WxPayResultCallback.
     */
    private void queryWxOrderState(String orderNo) {
        WxPayResultCallback stateListener = new WxPayResultCallback(this);
        Map map = new HashMap<>();
        map.put("ActionName", "QueryWxOrderState");
        map.put("orderNo", "" + orderNo);
        map.put("userID", "" + loginUserId);
        VolleyManager.getInstance()
                .sendRequest("https://www.clinic.example/MobileHtml/gzh/fenda/getappwxapi/", "QueryWxOrderState", null, map,
                stateListener, stateListener);
    }

    /**
     * Requests the first page of up to ten follow-ups for this consultation and this viewer.
     */
    private void getTraceList() {
        TraceListLoader traceListener = new TraceListLoader(this);
        Map map = new HashMap<>();
        map.put("ActionName", "GetExpertConsultationTraceListV2V2");
        map.put("userid", "" + loginUserId);
        map.put("PageIndex", "1");
        map.put("PageSize", "10");
        map.put("ConsultationID", "" + uuid);
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetExpertConsultationTraceList", null, map,
                traceListener, traceListener);
    }

    private void initTraceListener() {
        // Must run after initView, because traceAdapter is created there.
        traceAdapter.setListener(new ConsultationItemHandler(this));
    }

    // 在正在播放的追问条目上启动语音动画
    final void startTraceAnimation() {
        int firstVisiblePosition = traceLayoutManager.findFirstVisibleItemPosition();
        if (tracePosition - firstVisiblePosition >= 0) {
            View childAt = traceRecyclerView.getChildAt(tracePosition - firstVisiblePosition);
            if (traceRecyclerView.getChildViewHolder(childAt) != null) {
                traceViewHolder = (ConsultationTraceAdapter.ConsultationViewHolder) traceRecyclerView.getChildViewHolder(childAt);
                traceViewHolder.showAnimation(voiceAnimation);
                voiceAnimation.start();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 621/521 refreshes the follow-up list and shows the returned text in a Snackbar. A
        // duration of -1 is Snackbar.LENGTH_SHORT. The list is cleared first, so the new data
        // starts from an empty list.
        if (requestCode == 621 && resultCode == 521) {
            String content = data.getStringExtra("content");
            traceList.clear();
            getTraceList();
            Snackbar.make(rootLayout, content, -1).show();
        } else if (requestCode == 34 && resultCode == 497) {
            consultingInfos.clear();
            contentAdapter.notifyDataSetChanged();
            pageIndex = 1;
            getCommentList("1", pageIndex);
        } else if (requestCode == 34 && resultCode == 190) {
            consultingInfos.clear();
            contentAdapter.notifyDataSetChanged();
            pageIndex = 1;
            getCommentList("1", pageIndex);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen binds the emotion bar to its own edit text again.
        if (emotionFragment != null) {
            emotionFragment.bindToEditText();
        }
    }

    private void initRateDoctor() {
        rateDoctorView.setOnClickListener(new EvaluateClickListener(this));
        // getExpertComment also runs on every onResume, so on first open of types 0 to 5 it is
        // requested twice.
        getExpertComment();
        Log.e("userId1111", "" + loginUserId);
    }

    /**
     * Asks for only the first entry of the doctor's comment list for this consultation. The
     * response goes to CommentInfoLoader.
     */
    private void getExpertComment() {
        CommentInfoLoader expertCommentListener = new CommentInfoLoader(this);
        Map map = new HashMap<>();
        map.put("ActionName", "GetExpertCommentListV2");
        map.put("ConsultationID", "" + uuid);
        map.put("PageIndex", "1");
        map.put("PageSize", "1");
        VolleyManager.getInstance()
                .sendRequest("https://clinic.example/Mobile/Mobile.do", "GetExpertCommentList", null, map,
                expertCommentListener, expertCommentListener);
    }
}
