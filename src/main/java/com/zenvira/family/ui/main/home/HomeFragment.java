/*
 * Builds the home screen: a two-column grid of expert doctors, a list of consultation tips with
 * voice playback, and a card for the day's first article. Volley requests fetch the data. Their
 * callback classes write results back into the package-visible fields here, so those fields are
 * the state this fragment shares with the listeners and handlers in this package. Paid listening
 * runs as a chain: the pay dialog, then an Alipay task or a WeChat order, then server calls that
 * mark the order paid and record the listen.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.AudioDownloader;
import com.zenvira.family.ui.main.profile.ArticleOfDay.AllArticleActivity;
import com.zenvira.family.ui.main.profile.answer.ConsultantExpertActivity;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;
import com.zenvira.family.ui.medical.DoctorTipAdapter;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.ui.pay.sdk.PayCallback;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The open tip popup. showTip and onPause dismiss it through this field before anything else
     * replaces it.
     */
    private PopupBuilder popupBuilder;
    private RecyclerView articleRecycler;
    private TextView moreText;
    RecyclerView tipRecycler;
    private TextView moreText1;

    DoctorAdapter articleAdapter;

    private List<PeizhiInfo2> configList = new ArrayList<>();
    /**
     * The doctor list shown in the grid. onClick reads the tapped doctor from it, using the
     * position stored in the view's tag.
     */
    List<AnswerDoctorProfile> doctorProfiles = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    View rootView;

    /**
     * The tip list behind tipAdapter. It is created in onCreateView, which runs before onResume,
     * so the clear calls there find it non-null. playIndex is an index into this list.
     */
    List<HotTip> tips;
    TextView actionText;

    DoctorTipAdapter tipAdapter;
    /**
     * AudioHandler uses this to turn playIndex into an on-screen child view.
     */
    LinearLayoutManager tipLayoutManager;

    private StatusResponseHandler consultListCallback;

    /**
     * The logged-in user id, read from stored system settings with a default of 0. Every request
     * in this class sends it.
     */
    int userId;

    private TextView dayText;
    private ImageView dayImage;
    private ImageView likeImage;
    private TextView likeCount;
    private ImageView commentImage;
    private TextView eyeCount;
    private TextView commentCount;
    private LinearLayout articleLayout;

    /**
     * The result list of the daily-article request. praiseArticle, cancelArticlePraise and
     * showFirstArticle all read index 0, so the list must be filled before they run.
     */
    List<GetFirstArticle> articles;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {

        }
    }

    /**
     * Each time the fragment comes back to the foreground, the tips and the article are fetched
     * again. Both lists are cleared first, so old entries are gone before the new replies arrive.
     */
    @Override
    public void onResume() {
        Log.d("FindFragment","onResume");
        super.onResume();
        tips.clear();
        requestConsultList();
        articles.clear();
        requestFirstArticle();
        Log.d("onresume","onResume");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {}

    /**
     * Reads the user id, inflates the layout, sets up both lists and the article card, then
     * requests the expert list. Tips and the article are left to onResume, which runs after this
     * method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Precondition: the registry must already hold a SystemSetting under this key, because the
        // cast and the getValue call depend on it.
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);

        articles = new ArrayList<>();

        rootView = inflater.inflate(R.layout.fragment_navigation_new, container, false);
        articleRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerview_more);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        articleRecycler.setLayoutManager(layoutManager);
        articleAdapter = new DoctorAdapter(doctorProfiles, getContext());
        // The fragment handles grid item taps itself. In onClick, any id other than the two links
        // is taken to be a doctor row.
        articleAdapter.setItemClickListener(this);
        articleRecycler.setAdapter(articleAdapter);

        moreText = (TextView) rootView.findViewById(R.id.textview_more);
        moreText.setOnClickListener(this);

        moreText1 = ((TextView) rootView.findViewById(R.id.textview_more1));
        tipRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerview_more1);
        tipLayoutManager = new LinearLayoutManager(getContext());
        tipLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tipRecycler.setLayoutManager(tipLayoutManager);
        tips = new ArrayList<>();
        tipAdapter = new DoctorTipAdapter(getContext(), tips);
        tipRecycler.setAdapter(tipAdapter);
        // Row actions in the tip list go to HotTipItemListener, which gets this fragment so it can
        // reach the shared fields.
        tipAdapter.setActionListener(new HotTipItemListener(this));

        moreText1.setOnClickListener(new OpenConsultantExpertListener(this));

        // This must run before the next line, because it is what assigns articleLayout.
        initArticleViews();
        articleLayout.setOnClickListener(new OpenArticleOfDayListener(this));

        requestExpertInfo();

        Log.e("http", "oncreate");

        return rootView;
    }

    private void initArticleViews() {
        dayImage = ((ImageView) rootView.findViewById(R.id.day_image));
        dayText = ((TextView) rootView.findViewById(R.id.day_text));
        likeImage = ((ImageView) rootView.findViewById(R.id.like_image));
        likeImage.setOnClickListener(new ToggleArticlePraiseListener(this));
        likeCount = ((TextView) rootView.findViewById(R.id.like));
        eyeCount = ((TextView) rootView.findViewById(R.id.eye));
        commentImage = ((ImageView) rootView.findViewById(R.id.comment_img));
        commentCount = ((TextView) rootView.findViewById(R.id.comment));
        articleLayout = ((LinearLayout) rootView.findViewById(R.id.article));
        rootView.findViewById(R.id.textview_more_article).setOnClickListener(this);
    }

    /**
     * Asks for page 1 of up to 15 consultation tips for the user. HotTipListCallback serves as
     * both the response listener and the error listener.
     */
    private void requestConsultList() {
        consultListCallback = new HotTipListCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetAllExpertConsultationListV4_V2");
        params.put("PageIndex","1");
        params.put("PageSize","15");
        params.put("userid", "" + userId);
        params.put("orderIndex", "");

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetAllExpertConsultationListV4", null,
                params, consultListCallback, consultListCallback);
    }

    private StatusResponseHandler expertInfoCallback;


    /**
     * Asks for the expert doctor index for this user. AnswerDoctorListCallback gets both the reply
     * and any Volley error.
     */
    private void requestExpertInfo() {
        expertInfoCallback = new AnswerDoctorListCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetExpertDoctorInfoIndexV1");
        params.put("userid", "" + userId);

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetExpertDoctorInfo", null,
                params, expertInfoCallback, expertInfoCallback);
    }

    /**
     * One click handler for three cases. The expert link opens the expert list with TYPE 0. The
     * all-articles link opens the article list. Any other view is a doctor row.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_more://专家咨询
                Intent intent = new Intent(getActivity(), ConsultantExpertActivity.class);
                intent.putExtra("TYPE", 0);
                getActivity().startActivity(intent);
                break;
            case R.id.textview_more_article://全部文章
                startActivity(new Intent(getActivity(), AllArticleActivity.class));
                break;
            default://专家信息
                // The tag must be an Integer position. A tag of 3 opens the fourth entry in
                // doctorProfiles, using its doctor id.
                int pos = (int) v.getTag();
                Log.d("tag",""+pos);
                AnswerDoctorProfile getAnswerDoctorList = doctorProfiles.get(pos);
                Intent intent1 = new Intent(getActivity(), DocXqActivity.class);
                intent1.putExtra("docID", getAnswerDoctorList.getDoctorId());
                startActivity(intent1);
        }

    }

    /**
     * The voice URL of the selected tip. toggleAudio and shareArticle read it.
     */
    String audioUrl;
    /**
     * The payment order id. PayOrderCallback sets it from the pay-order reply. The pay-success,
     * listen-question and listen-record requests send it, and it is saved to preferences after an
     * Alipay success.
     */
    String orderId;
    float price;

    MediaPlayer mediaPlayer;

    /**
     * Called after a successful payment when payType is not 1. It hands audioUrl to the downloader
     * along with a RecordPathListener bound to this fragment.
     */
    final void shareArticle() {
        AudioDownloader.getInstance(new RecordPathListener(this)).setUrl(audioUrl).start2();
    }

    /**
     * If nothing is playing, it loads audioUrl, starts playback and sends message 2 so
     * AudioHandler animates the row. If audio is playing, it pauses, releases and drops the
     * player, stops the animation and sends message 1 to reset the icon. After a stop, the next
     * call creates a new player.
     */
    @SuppressWarnings("ConstantConditions")
    final void toggleAudio() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener(this));
        }
        try {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.setDataSource(audioUrl);
                // prepare blocks the calling thread until the stream is ready. On an IOException
                // the player is released and set to null, so the next call starts again from
                // scratch.
                mediaPlayer.prepare();
                mediaPlayer.start();
                Message message = new Message();
                message.what = 2;
                audioHandler.sendMessage(message);
            } else {
                mediaPlayer.pause();
                mediaPlayer.release();
                mediaPlayer = null;
                // playAnimation is set by AudioHandler when it handles message 2, so this line
                // depends on an earlier start having gone through the handler.
                playAnimation.stop();
                Message message = new Message();
                message.what = 1;
                audioHandler.sendMessage(message);
            }
        } catch (IOException e) {
            Log.v("AUDIOHTTPPLAYER", "" + e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The consultation being paid for or listened to. freeListening, createWxOrder and the
     * listen-record step send it, and it forms part of the preference key for a paid order.
     */
    int consultationId;
    int expertId;
    private StatusResponseHandler wxPayCallback;


    AlertDialog payDialog;

    /**
     * The adapter position of the tip being played. AudioHandler and PayResultListener use it to
     * index tips and the list's children.
     */
    int playIndex;
    /**
     * Set this to 1 to make AudioHandler report a free listen when playback next starts.
     * AudioHandler resets it to 0.
     */
    int listenStatus;
    int playPosition;
    int selectedPosition;
    int pendingPosition;
    int pendingIndex;
    int pendingCount;

    /**
     * This handler is bound to the looper of the thread that creates the fragment. Playback
     * messages and ResultRefreshRunnable run there and change views.
     */
    Handler audioHandler = new AudioHandler(this);


    /**
     * Creates a server pay order for the listen business at a fixed price of 1, marked as an
     * Alipay payment. PayOrderCallback stores the returned order id and then records the listen.
     */
    public void insertPayOrder() {
        PayOrderCallback payCallback = new PayOrderCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertBasePayOrder");
        params.put("UserID", "" + userId);
        params.put("Price", "1");
        params.put("Business", "AndListenBiz");
        params.put("PayType", "支付宝");

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertBasePayOrder", null,
                params, payCallback, payCallback);
    }


    /**
     * Closes the tip popup and stops any audio when the fragment leaves the foreground. A player
     * exists only after a start, so playAnimation, currentTip and playingHolder must all be set
     * whenever mediaPlayer is non-null.
     */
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
            playAnimation.stop();
            if (currentTip.getIsFree() == 1) {
                playingHolder.setAnimationDrawable(getContext().getResources().getDrawable(R.mipmap.yuying3));
            } else {
                playingHolder.setAnimationDrawable(getContext().getResources().getDrawable(R.mipmap.yuying3));
            }
        }
    }

    /**
     * A value of 1 selects the reading product, which leads to showTip after payment. Any other
     * value selects listening, which leads to shareArticle.
     */
    int payType;
    private String payTitle;

    AnimationDrawable playAnimation;

    /**
     * The row that currently shows the voice animation. AudioHandler replaces it on each start,
     * and it is reset to a still icon on stop and pause.
     */
    DoctorTipAdapter.DoctorTipViewHolder playingHolder;

    /**
     * Shows the pay-choice dialog and keeps it in payDialog. The Alipay and cancel handlers
     * dismiss the dialog through that field, so it has to be assigned before any button can be
     * tapped.
     */
    final void showPayDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        payDialog = builder.show();

        view.findViewById(R.id.apay).setOnClickListener(new ApayClickListener(this));
        view.findViewById(R.id.wxapay).setOnClickListener(new HomeWxPayClickListener(this));
        view.findViewById(R.id.exit).setOnClickListener(new CancelPayClickListener(this));

    }

    /**
     * The tip last selected. showTip displays its main content and onPause reads its free flag, so
     * it must be set before either runs.
     */
    HotTip currentTip;

    /**
     * Replaces any open popup with a new one anchored to the tip list that shows currentTip's main
     * content.
     */
    final void showTip() {
        if (popupBuilder != null) {
            popupBuilder.dismiss();
        }

        Log.d("maincontent", currentTip.getMaincontent());
        popupBuilder = PopupBuilder.attach(getActivity())
                .setAnchor(tipRecycler).setContent(currentTip.getMaincontent()).show();
    }


    /**
     * Starts an Alipay task for the current orderId with a fixed amount of 1.0. payType chooses
     * the title, and PayResultListener handles the result.
     */
    final void showPayment() {
        if (payType == 1) {
            payTitle = "一元阅读";
        } else {
            payTitle = "一元旁听";
        }

        AliPayTask aliPayTask = new AliPayTask(getActivity(), orderId, payTitle, payTitle, 1.0F);
        Log.d("OrderID", "" + orderId);
        PayCallback payCallback = new PayResultListener(this);
        aliPayTask.setCallback(payCallback);
        aliPayTask.start();
    }

    /**
     * Returns the text between key={ and the last closing brace in src. For resultStatus={9000}
     * with the key resultStatus, start is 14 and end is 18, which gives 9000. If the key is
     * missing, indexOf returns -1, so start becomes the key length plus one.
     */
    final String extractParam(String src, String key) {
        String ke = key + "={";

        int start = src.indexOf(ke) + ke.length();
        int end = src.lastIndexOf("}");

        return src.substring(start, end);

    }

    /**
     * Records on the server that the user bought a listen of consultation id from expertId, under
     * orderId at price 1. PayResultListener calls this after a result of 9000.
     */
    final void insertListenQuestion(int id) {

        StatusResponseHandler callback = new HomeListenInsertCallback(this);

        Map<String, String> params = new HashMap<>();

        params.put("ActionName", "InsertListenQuestion");
        params.put("User_ID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + id);
        params.put("Price", "1");
        params.put("OrderID", orderId);

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertListenQuestion", null, params, callback, callback);
    }

    /**
     * Marks orderId as paid on the server. PaySuccessCallback only logs the reply.
     */
    final void paySuccess() {
        StatusResponseHandler callback = new PaySuccessCallback(this);

        Map<String, String> params = new HashMap<>();

        params.put("ActionName", "PaySuccessByPayOrder");
        params.put("UserID", "" + userId);
        params.put("OrderID", "" + orderId);

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "PaySuccessByPayOrder", null, params, callback, callback);

    }

    /**
     * Adds a listen record for consultation id under orderId. PayOrderCallback sends it once the
     * pay order exists, and ListenPayResultListener handles the reply.
     */
    final void insertListenRecord(int id) {
        StatusResponseHandler callback = new ListenPayResultListener(this);

        Map<String, String> params = new HashMap<>();

        params.put("ActionName", "InsertListenQuestionRecords");
        params.put("UserID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + id);
        params.put("Price", "1");
        params.put("OrderID", orderId);


        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertListenQuestionRecords", null, params, callback, callback);
    }

    /**
     * Inflates the details menu and hides its first two items. The menu must have at least two
     * items, or getItem throws.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_view_details, menu);

        menu.getItem(1).setVisible(false);
        menu.getItem(0).setVisible(false);
    }

    /**
     * Reports a free listen of consultationId for the user. AudioHandler triggers it when
     * listenStatus is 1, and CheckResultListener handles the reply.
     */
    final void freeListening() {
        StatusResponseHandler callback = new CheckResultListener(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "FreeListening");
        params.put("userID", "" + userId);
        params.put("ConsultationID", "" + consultationId);

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "FreeListening", null, params, callback, callback);
    }

    /**
     * A child screen started with request code 1 that returns result code 654 triggers the same
     * tip and article refresh that onResume does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 654) {
            tips.clear();
            requestConsultList();
            articles.clear();
            requestFirstArticle();
        }
    }

    /**
     * Asks the WeChat order endpoint to create an order for consultationId in the listen business.
     * The title depends on payType, the same way as in showPayment. WxPayOrderListener handles the
     * reply.
     */
    final void createWxOrder() {
        wxPayCallback = new WxPayOrderListener(this);

        Map<String, String> params = new HashMap<>();

        params.put("ActionName", "CreateWxOrderV4");
        params.put("userID", "" + userId);
        params.put("id", "" + consultationId);
        params.put("type", "listenBiz");
        if (payType == 1) {
            params.put("payTitle", "一元阅读");
        } else {
            params.put("payTitle", "一元旁听");
        }


        VolleyManager.getInstance().sendRequest("https://www.health.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrder", null, params,
                wxPayCallback, wxPayCallback);
    }

    /**
     * Adds the user's praise to a consultation. The callback receives the row position and that
     * row's count and icon views.
     */
    final void praiseConsultation(ImageView imageView, TextView textView, int type, int id, int position) {

        PraiseCallback callback = new PraiseCallback(this, position, textView, imageView);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + type);
        params.put("ConsultationID", "" + id);

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertConsultationPraise", null, params, callback, callback);
    }

    /**
     * Does the reverse of praiseConsultation and removes the praise. UnpraiseCallback receives the
     * same row position and views.
     */
    final void cancelConsultationPraise(ImageView imageView, TextView textView, int type, int id, int position) {
        UnpraiseCallback callback = new UnpraiseCallback(this, position, textView, imageView);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + type);
        params.put("ConsultationID", "" + id);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "CancelConsultationPraise", null, params, callback, callback);
    }

    /**
     * Praises the day's article. Its id is read from index 0, so articles must already hold at
     * least one entry.
     */
    final void praiseArticle() {
        ClearFirstArticleCallback callback = new ClearFirstArticleCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertArticlePraise");
        params.put("ArticleID", "" + articles.get(0).getID());
        params.put("UserID", "" + userId);

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "InsertArticlePraise", null,
                params, callback, callback);
    }

    /**
     * Removes the user's praise from the article at index 0. Like praiseArticle, it needs articles
     * to be non-empty.
     */
    final void cancelArticlePraise() {

        StatusResponseHandler callback = new ClearFirstArticleRefreshCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelArticlePraise");
        params.put("ArticleID", "" + articles.get(0).getID());
        params.put("UserID", "" + userId);

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "CancelArticlePraise", null,
                params, callback, callback);
    }

    /**
     * Clears and fetches again all three sections. Unlike onResume, it also reloads the doctor
     * list.
     */
    public void refreshAll() {
        doctorProfiles.clear();
        requestExpertInfo();
        tips.clear();
        requestConsultList();
        articles.clear();
        requestFirstArticle();
    }

    /** 每日文章：当天的第一篇文章 */
    final void requestFirstArticle() {
        // FirstArticleCallback handles the reply. The page size of 1 is what limits the result to
        // one article.
        StatusResponseHandler callback = new FirstArticleCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetDayArticles");
        params.put("UserID", "" + userId);
        params.put("PageIndex", "1");
        params.put("PageSize", "1");

        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "GetDayArticles", null,
                params, callback, callback);
    }

    /**
     * Fills the article card from entry 0: title, praise, view and comment counts, a red heart
     * when getIsPraise is nonzero, and the large photo, center-cropped.
     */
    final void showFirstArticle() {
        GetFirstArticle article = articles.get(0);
        dayText.setText(article.getTitle() + "");
        likeCount.setText("" + article.getPraiseCount());
        eyeCount.setText("" + article.getClicks());
        commentCount.setText("" + article.getCommonCount());
        likeImage.setImageResource(article.getIsPraise() == 0 ? R.mipmap.heart_art : R.mipmap.hear_art_red);
        // Loading through the application context ties the image request to the app rather than to
        // this fragment's lifecycle.
        Glide.with(dayImage.getContext().getApplicationContext()).load(article.getBigPhoto()).centerCrop().into(dayImage);
    }
}
