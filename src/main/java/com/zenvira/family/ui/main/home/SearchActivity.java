/*
 * Searches expert consultations by keyword and keeps a local search history in the SQLite records
 * table. It also plays consultation audio and runs the pay-to-listen flows. search() saves the
 * keyword, clears the shared hotTips list and requests page 1, and every page's reply goes to
 * responseListener. Helper listeners and callbacks are built with this activity and work through
 * its package-private fields and final methods. The payment and listen requests all read the
 * shared orderId, and onResume re-queries a WeChat order while orderNo is non-empty.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.MyListView;
import com.zenvira.family.ui.main.profile.TempDatabaseHelper;
import com.zenvira.family.ui.medical.DoctorTipAdapter;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BackActivity implements View.OnClickListener {

    private LinearLayout backLayout, searchLayout;

    //历史搜
    LinearLayout historyLayout;
    Dialog loadingDialog;
    private SQLiteDatabase database;
    private BaseAdapter historyAdapter;
    /**
     * Cursor behind the current history adapter, kept so it can be closed when a new query
     * replaces it and again in onDestroy.
     */
    private Cursor historyCursor;
    //数据库助手
    private TempDatabaseHelper databaseHelper = new TempDatabaseHelper(this);

    private MyListView historyList;
    private TextView clearButton;

    //结果数据
    RecyclerView resultList;
    SwipeToLoadLayout swipeLayout;
    DoctorTipAdapter.DoctorTipViewHolder doctorAdapter;
    DoctorTipAdapter resultAdapter;
    LinearLayoutManager layoutManager;

    //各种监听器
    private StatusResponseHandler responseListener, wxOrderListener;

    //页面总视图
    LinearLayout rootLayout;

    AlertDialog payDialog;

    private TextPopupWindow guideView;


    int consultationId;
    int currentPage = 0;
    int expertId;
    int playingIndex;
    int consultationType;
    int praisePosition;
    int listenPosition;
    int position;
    TextView titleView;
    int pageSize;
    int retryCount;
    int loadCount;
    String audioUrl;
    TextView tipView;
    TextView playingView;
    AnimationDrawable animation;
    MediaPlayer mediaPlayer;
    /**
     * Gets what=2 after playback starts and what=1 after it stops, from toggleAudio and onPause;
     * onDestroy clears its queue.
     */
    Handler handler = new AnimationHandler(this);

    int userId;
    EditText searchInput;
    private String keyword;
    /**
     * Page requested most recently; search() resets it to 1 and passes it explicitly, because
     * searchConsultations' parameter shadows this field.
     */
    int pageIndex = 1;
    float price;
    /**
     * Read by startPay, paySuccess, insertListenRecord and insertListenQuestion, so it must hold
     * the created order before any of them runs.
     */
    String orderId;

    HotTip hotTip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setBackButtonEnabled(true);


        loadingDialog = DialogUtil.createProgressDialog(this,"正在搜索,请稍等...");


        // The user id comes from the stored system setting "loginUser", with 0 when that key has
        // no value.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // orderNo starts as "" so onResume's equals call has a non-null string. hotTips must exist
        // before the adapter is built, because the adapter gets this same list and searches change
        // it in place.
        orderNo = "";
        hotTips = new ArrayList<>();
        resultAdapter = new DoctorTipAdapter(this, hotTips);
        // The order matters: initViews attaches resultAdapter, loadHistory needs historyList from
        // initViews, and initRefresh needs swipeLayout.
        initListener();
        initViews();
        // An empty filter becomes the pattern "%%", which matches every row, so all history is
        // listed, newest id first.
        loadHistory("");
        initRefresh();
    }

    private void initListener() {
        responseListener = new SearchResultCallback(this);

    }

    String orderNo;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the order state is queried again
        // each time while orderNo is non-empty.
        if (!orderNo.equals("")) {
            queryWxOrderState(orderNo);
        }
    }

    /**
     * Opens a writable database for each call and closes it afterwards; the value is bound through
     * "?", so quotes in the keyword need no escaping.
     */
    private void insertHistory(String tmp) {
        database = databaseHelper.getWritableDatabase();
        String sql = "insert into records(name) values(?)";
        database.execSQL(sql, new Object[]{tmp});
        database.close();

    }

    /**
     * The pattern wraps tmp in "%" on both sides, so "flu" also matches "child flu"; any "%" or
     * "_" inside tmp acts as a wildcard too. The old cursor is closed only after the new adapter
     * is attached, so the list is never bound to a closed cursor.
     */
    final void loadHistory(String tmp) {
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        String sql = "select id as _id,name from records where name like ? order by id desc ";
        Cursor cursor = database.rawQuery(sql, new String[]{"%" + tmp + "%"});
        historyAdapter = new SearchHistoryAdapter(SearchActivity.this, cursor, databaseHelper);
        historyList.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        if (historyCursor != null) {
            historyCursor.close();
        }
        historyCursor = cursor;
    }

    /**
     * Exact match, unlike loadHistory. moveToNext is true when at least one row exists, and the
     * finally block closes the cursor even on return.
     */
    private boolean hasHistory(String tmp) {
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        String sql = "select id as _id,name from records where name =?";
        Cursor cursor = database.rawQuery(sql, new String[]{tmp});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes every row but leaves historyList as it is, so the list shows the old rows until
     * loadHistory runs again.
     */
    final void clearHistory() {
        database = databaseHelper.getWritableDatabase();
        String sql = "delete from records";
        database.execSQL(sql);
        database.close();
    }


    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.lin_);
        historyLayout = (LinearLayout) findViewById(R.id.ll_text_history);
        resultList = (RecyclerView) findViewById(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(this);
        // LinearLayout.VERTICAL and the RecyclerView vertical constant share the value 1, so the
        // list scrolls vertically.
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(resultAdapter);

        searchInput = (EditText) findViewById(R.id.et_search);
        tipView = (TextView) findViewById(R.id.tv_tip);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        historyList = (MyListView) findViewById(R.id.listView);
        clearButton = (TextView) findViewById(R.id.tv_clear);


        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        backLayout.setOnClickListener(this);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        searchLayout.setOnClickListener(this);

        clearButton.setOnClickListener(new SearchClearHistoryClickListener(this));

        historyList.setOnItemClickListener(new SearchItemClickListener(this));

        searchInput.setOnKeyListener(new SearchInputKeyListener(this));

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        resultAdapter.setActionListener(new SearchTipCallback(this));
    }

    /**
     * Sends the keyword saved by the last search(), not the current input text. The page size is
     * fixed at 10, so the third page requests PageIndex "3" with PageSize "10". One listener
     * handles both the success and the error reply.
     */
    public void searchConsultations(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetAllExpertConsultationListByKeywordV3");
        params.put("userid", "" + userId);
        params.put("keyword",keyword);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "aGetDoctorList", null, params,
                responseListener, responseListener);
    }

    private void initRefresh() {
        swipeLayout.setOnLoadMoreListener(new SearchLoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new SearchRefreshListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                search();
                break;
            default:
                break;
        }
    }

    /**
     * The untrimmed text is stored and sent, but the history check uses the trimmed text. An input
     * of only spaces is not empty, so it still searches.
     */
    final void search() {

        keyword = searchInput.getText().toString();
        if (keyword==null ||keyword.equals(""))
        {
            searchInput.setError("请输入搜索内容");
        }
        else {
            loadingDialog.show();
            if (!hasHistory(searchInput.getText().toString().trim())) {
                insertHistory(keyword);
            }
            resultList.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
            // A new search starts from page 1 with an empty list; loading more appends to it.
            hotTips.clear();
            resultAdapter.notifyDataSetChanged();
            pageIndex = 1;
            searchConsultations(pageIndex);
        }
    }

    /**
     * Index into hotTips that onActivityResult updates, so it must still point at the row that was
     * opened.
     */
    int selectedIndex;

    List<HotTip> hotTips;
    int payType;
    private String payTitle;


    /**
     * Only one guide popup is shown at a time, because an earlier one is dismissed first. hotTip
     * must be set before the call, since its main content is what the popup shows.
     */
    final void showGuide() {
        if (guideView != null) {
            guideView.dismiss();
        }
        guideView = new TextPopupWindow(this, hotTip.getMaincontent());
        guideView.showAtLocation(resultList, Gravity.CENTER, 0, 0);
    }

    /**
     * A new player also reports isPlaying false, so the first tap always takes the
     * prepare-and-play branch. The pause branch calls animation.stop, so animation must already be
     * set whenever a player is playing.
     */
    final void toggleAudio() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // Each new player gets its completion listener once here; after a release the field is
            // null, so the next player gets its own listener.
            mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
        }
        try {
            if (!mediaPlayer.isPlaying()) {
                // A tap while the player is still preparing resets it, as setDataSource needs an
                // idle player.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioUrl);
                // audioUrl is loaded off this thread; playback starts once it is prepared.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();

                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                });
                mediaPlayer.prepareAsync();

            } else {
                mediaPlayer.pause();
                // Releasing and dropping the paused player makes the next toggle build a new one. A used
                // MediaPlayer would reject a second setDataSource call.
                mediaPlayer.release();
                mediaPlayer = null;

                animation.stop();
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }

        } catch (IOException e) {
            // Only IOException is caught here. The failure is logged and shown, and the player is
            // released.
            Log.v("AUDIOHTTPPLAYER", "" + e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The price is sent as Java's float text, so 1.0F becomes "1.0". The same object handles both
     * the reply and the error.
     */
    public void createPayOrder() {
        SearchOrderIdCallback payOrderListener = new SearchOrderIdCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertBasePayOrder");
        params.put("UserID", "" + userId);
        params.put("Price", "" + price);
        params.put("Business", "咨询");
        params.put("PayType", "支付宝");
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "aGetDoctorList", null, params,
                payOrderListener, payOrderListener);
    }

    /**
     * Records a paid listen for the current expertId at a fixed price of "1", linked to the shared
     * orderId.
     */
    final void insertListenRecord(int questionId) {
        ListenCallback listenRecordListener = new ListenCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertListenQuestionRecords");
        params.put("UserID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + questionId);
        params.put("Price", "1");
        params.put("OrderID", this.orderId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "aGetDoctorList", null, params,
                listenRecordListener, listenRecordListener);
    }


    /**
     * builder.show() both creates and shows the dialog. Keeping it in payDialog lets the button
     * listeners, which are built with this activity, dismiss it.
     */
    final void showPayDialog() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_pop, null);

        //声明AlertDialog构造器
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        //设置要显示的自定义布局
        builder.setView(view);
        payDialog = builder.show();
        TextView apayButton = (TextView) view.findViewById(R.id.apay);
        apayButton.setOnClickListener(new AlipayConsultClickListener(this));
        TextView wxapayButton = (TextView) view.findViewById(R.id.wxapay);
        wxapayButton.setOnClickListener(new WxpayConsultClickListener(this));

        TextView exitButton = (TextView) view.findViewById(R.id.exit);
        exitButton.setOnClickListener(new SearchDismissClickListener(this));

    }

    /**
     * payType 1 picks the first title and any other value picks the second; the amount is always
     * 1.0 for either title.
     */
    final void startPay() {
        if (payType == 1) {
            payTitle = "一元阅读";
        } else {
            payTitle = "一元旁听";
        }
        AliPayTask pay = new AliPayTask(this, orderId, payTitle, payTitle, 1.0F);
        Log.d("OrderID",""+orderId);
        pay.setOnPayResultListener(new PayResultCallback(this));
        pay.start();

    }

    final void paySuccess() {
        SearchPayLogCallback paySuccessListener = new SearchPayLogCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PaySuccessByPayOrder");
        params.put("UserID", "" + userId);
        params.put("OrderID", "" + orderId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "aGetDoctorList", null, params,
                paySuccessListener, paySuccessListener);
    }

    /**
     * Returns the text from just after "names={" up to the last "}" in the whole string. For
     * "x={1};y={abc}" and names "y", the start is 6+3=9 and the end is 12, which gives "abc". With
     * names "x" it gives "1};y={abc", because the end is still the last brace.
     */
    String parseField(String result, String names) {

        String name = names + "={";
        int nameIndex = result.indexOf(name);
        String str = result.substring(nameIndex + name.length(), result.lastIndexOf("}"));
        return str;
    }

    /**
     * Same parameters as insertListenRecord, except the user key is "User_ID" and a different
     * action and callback are used.
     */
    final void insertListenQuestion(int questionId) {
        SearchListenInsertCallback listenQuestionListener = new SearchListenInsertCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertListenQuestion");
        params.put("User_ID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + questionId);
        params.put("Price", "1");
        params.put("OrderID", this.orderId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "aGetDoctorList", null, params,
                listenQuestionListener, listenQuestionListener);

    }

    /**
     * Leaving the screen dismisses the guide popup and fully releases any player. It also stops
     * the animation and sends what=1, so the next toggle starts with a new player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (guideView != null) {
            guideView.dismiss();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            animation.stop();
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Dropping pending messages stops the handler from reaching this activity after it is
     * destroyed, and the last history cursor is closed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (historyCursor != null) {
            historyCursor.close();
        }
    }

    /**
     * Asks the server about free listening for the current consultationId; both the reply and the
     * error go to BooleanCallback.
     */
    final void freeListening() {
        BooleanCallback listenReceiver = new BooleanCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "FreeListening");
        params.put("userID", "" + userId);
        params.put("ConsultationID", "" + consultationId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "FreeListening", null, params, listenReceiver, listenReceiver);
    }

    /**
     * Uses a different endpoint from the Alipay path. The title follows the same payType rule as
     * startPay, and the callback is kept in wxOrderListener.
     */
    final void createWxOrder() {
        wxOrderListener = new SearchWxOrderCallback(this);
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
        VolleyManager.getInstance().sendRequest("https://www.health-service.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrder", null, params, wxOrderListener, wxOrderListener);
    }

    /**
     * Called from onResume with the current orderNo; both the reply and the error go to the same
     * WxPayStateCallback.
     */
    private void queryWxOrderState(String orderNo) {
        WxPayStateCallback wxPayResultHandler = new WxPayStateCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "QueryWxOrderState");
        params.put("orderNo", "" + orderNo);
        params.put("userID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://www.health-service.example/MobileHtml/gzh/fenda/getappwxapi/", "QueryWxOrderState", null, params,
                wxPayResultHandler, wxPayResultHandler);
    }


    /**
     * The callback is given the row position and that row's count and icon views, so it can update
     * that one row when the reply arrives.
     */
    final void praise(ImageView img, TextView num, int type, int id, int position) {
        SearchPraiseCallback praiseListener = new SearchPraiseCallback(this, position, num, img);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + type);
        params.put("ConsultationID", "" + id);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "InsertConsultationPraise", null, params,
                praiseListener, praiseListener);
    }

    /**
     * Mirrors praise with the cancel action and its own callback, which gets the same row position
     * and views.
     */
    final void cancelPraise(ImageView img, TextView num, int type, int id, int position) {
        SearchUnpraiseCallback cancelPraiseListener = new SearchUnpraiseCallback(this, position, num, img);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + type);
        params.put("ConsultationID", "" + id);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "CancelConsultationPraise", null, params,
                cancelPraiseListener, cancelPraiseListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 2, with result code 350 or 654. For 350, Like 0 sets isPraise
        // to 1, and any other value, including the missing-extra default -1, sets it to 0. A
        // missing TotalCount is stored as -2 and a missing count as 0.
        if (resultCode == 350 && requestCode == 2) {
            int isPraise = data.getIntExtra("Like", -1);
            int praiseCount = data.getIntExtra("count", 0);
            int commentCount = data.getIntExtra("TotalCount", -2);
            if (isPraise == 0) {
                hotTips.get(selectedIndex).setIsPraise(1);

            } else {
                hotTips.get(selectedIndex).setIsPraise(0);
            }

            hotTips.get(selectedIndex).setCommentCount(commentCount);
            hotTips.get(selectedIndex).setPraiseCount(praiseCount);
            resultAdapter.notifyDataSetChanged();
        } else if (resultCode == 654 && requestCode == 2) {
            // Result 654 marks the selected row as listened, and the adapter redraws it.
            hotTips.get(selectedIndex).setIsListen(1);
            resultAdapter.notifyDataSetChanged();
        }
    }


}
