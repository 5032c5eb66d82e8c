/*
 * Runs a search screen that takes a keyword, keeps past keywords in a local SQLite "records"
 * table, and pages results from a remote search action into a RecyclerView. Typing filters the
 * history list. The search button, the key listener or a history row tap all call performSearch,
 * which stores a new keyword, resets to page 1 and calls requestSearch; swipe refresh and
 * load-more reuse the same keyword with pageIndex. Row actions (audio playback, one-yuan payment
 * by Alipay or WeChat, praise) run through helper listener classes that read and write this
 * activity's package-visible fields such as consultationId, orderId, audioUrl and playHolder. A
 * pending WeChat order is rechecked in onResume, and onPause stops audio and drops queued handler
 * messages.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.HomeSearchInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.AudioDownloader;
import com.zenvira.family.ui.main.profile.MyListView;
import com.zenvira.family.ui.main.profile.TempDatabaseHelper;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSearchActivity extends BackActivity implements View.OnClickListener {

    //搜索页面

    HomeSearchAdapter resultAdapter;
    /**
     * Replaced by a new SearchHistoryAdapter on every loadHistory call rather than refreshed in
     * place.
     */
    private BaseAdapter historyAdapter;
    /**
     * One-based page number sent as PageIndex: set to 1 by a new search or a refresh, and
     * incremented before each load-more request.
     */
    int pageIndex = 1;
    int pageCount = 0;

    private LinearLayout backLayout;
    private LinearLayout searchLayout;

    private String keyword;
    EditText searchInput;
    int userId;
    LinearLayout rootLayout;
    LinearLayout historyLayout;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    private TextPopupWindow tipPopup;
    SwipeToLoadLayout swipeLayout;

    TextView tipText;

    /**
     * Empty from onCreate onward; once it holds an order number, every onResume queries that
     * WeChat order's state.
     */
    String pendingOrderNo;

    int expertId;
    /**
     * Value 1 picks the reading title in startPayment and requestWxOrder; any other value picks
     * the listening title.
     */
    int payMode;
    private String payTitle;
    int consultationId;
    int listPosition;

    int tempIndex;
    int tempCount;
    int tempTotal;

    float price;
    Dialog loadingDialog;
    String orderId;
    /**
     * Row in resultList that onActivityResult updates with praise and comment counts returned by a
     * detail screen.
     */
    int praiseIndex;
    TextView titleView;

    AlertDialog payDialog;

    /**
     * Null whenever nothing is playing: toggleAudio creates it, and completion, the pause branch,
     * an IOException and onPause each release it and set it back to null.
     */
    MediaPlayer mediaPlayer;
    AnimationDrawable playAnimation;
    HomeSearchInfo searchInfo;
    HomeSearchAdapter.HomeSearchViewHolder playHolder;
    String audioUrl;

    //搜索列表
    private MyListView historyList;
    private TextView clearButton;
    List<HomeSearchInfo> resultList;
    /**
     * Built with the activity at field initialisation; each history write opens its own database
     * and closes it straight after.
     */
    private TempDatabaseHelper dbHelper = new TempDatabaseHelper(this);
    private SQLiteDatabase database;
    /**
     * Cursor behind the current history adapter, kept so it can be closed once a newer cursor
     * replaces it.
     */
    private Cursor historyCursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        setBackButtonEnabled(true);
        loadingDialog = DialogUtil.createLoadingDialog(this, "正在搜索,请稍等...");
        // Logged-in user id from the stored system settings, with 0 passed as the fallback; every
        // request below sends it.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        pendingOrderNo = "";
        resultList = new ArrayList<>();
        // The adapter and response listener exist before initViews attaches the adapter, and
        // loadHistory runs after initViews because it needs historyList.
        resultAdapter = new HomeSearchAdapter(this, resultList);
        initResponseListener();
        initViews();
        setAdapterListener();
        loadHistory("");
        initRefreshListeners();
    }

    /**
     * Moves the caret to the end of the input. An empty keyword only sets an error on the field;
     * otherwise it clears old results, stores the keyword if it is new, swaps the history panel
     * for the results list and requests page 1.
     */
    final void performSearch(){
        keyword = searchInput.getText().toString();
        searchInput.setSelection(searchInput.getText().length());

        if(keyword==null||keyword.equals("")){
            searchInput.setError("请输入搜索内容");
        }else{
            loadingDialog.show();
            resultList.clear();
            // The duplicate check uses the trimmed text while saveHistory stores the untrimmed
            // keyword, so "cold " is checked as "cold" and stored as "cold ".
            if(!hasHistory(searchInput.getText().toString().trim())) saveHistory(keyword);
            recyclerView.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
            pageIndex = 1;
            requestSearch(pageIndex);
        }
    }
    /**
     * Gets what=2 after playback starts and what=1 after it stops, from toggleAudio and the
     * completion listener.
     */
    Handler handler=new HomeSearchHandler(this);
    //===================历史记录============================
    private void saveHistory(String history) {
        // The keyword is passed as a bound argument, so quotes inside it need no escaping.
        database = dbHelper.getWritableDatabase();
        database.execSQL("insert into records(name) values(?)", new Object[]{history});
        database.close();
    }

    /**
     * Rows whose name contains s, newest id first; an empty s matches every row. The old cursor is
     * closed only after the new adapter is attached, so the list never points at a closed cursor.
     */
    final void loadHistory(String s) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%"+s+"%"});
        historyAdapter = new SearchHistoryAdapter(this,cursor,dbHelper);
        historyList.setAdapter(historyAdapter);
        if(historyCursor!=null) historyCursor.close();
        historyCursor = cursor;
        historyAdapter.notifyDataSetChanged();
    }
    /**
     * True when at least one stored row equals s exactly; the loop ends at the last row, and the
     * cursor is closed before returning.
     */
    private boolean hasHistory(String s){
        boolean flag=false;
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{s});

        while (cursor.moveToNext()) {
            flag=true;
        }
        cursor.close();
        return flag;
    }
    /**
     * Deletes every row; the clear button then calls loadHistory("") so the list shows the empty
     * table.
     */
    final void clearHistory() {
        database = dbHelper.getWritableDatabase();
        database.execSQL("delete from records");
        database.close();
    }

    //==================initViews======================================
    private void initViews(){
        rootLayout=(LinearLayout)findViewById(R.id.lin_);
        historyLayout=(LinearLayout)findViewById(R.id.ll_text_history);
        recyclerView=(RecyclerView) findViewById(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // set the layout of recylerview
        recyclerView.setLayoutManager(layoutManager);

        // set the adpter of recylerview
        recyclerView.setAdapter(resultAdapter);
        searchInput = (EditText) findViewById(R.id.et_search);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        tipText = (TextView) findViewById(R.id.tv_tip);
        historyList = (MyListView) findViewById(R.id.listView);
        clearButton=(TextView)findViewById(R.id.tv_clear);
        backLayout = (LinearLayout)findViewById(R.id.ll_back);
        backLayout.setOnClickListener(this);
        searchLayout = (LinearLayout)findViewById(R.id.ll_search);
        searchLayout.setOnClickListener(this);
        clearButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                clearHistory();
                loadHistory("");
            }
        });
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's text is read from its android.R.id.text1 view, copied into the
                // input and searched at once.
                searchInput.setText(((TextView)view.findViewById(android.R.id.text1)).getText());
                performSearch();
            }
        });
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-queries the history table using the current text as the
                // filter.
                loadHistory(s.toString());
                // The history panel reappears only while the results list is hidden and the text
                // is not blank.
                if(!recyclerView.isShown()&&!s.toString().trim().equals("")){
                    historyLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    private StatusResponseHandler responseListener;
    private void initResponseListener(){
        responseListener = new SearchResponseListener(this);
    }
    /**
     * Sends the order number and user id to the WeChat order-state action; PayStateCallback
     * handles the reply.
     */
    private void queryWxOrderState(String orderNo) {

        StatusResponseHandler paidListener = new PayStateCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "QueryWxOrderState");

        params.put("orderNo", ""+orderNo);
        params.put("userID", ""+userId);

        VolleyManager.getInstance().sendRequest(
                "https://www.service.example/MobileHtml/gzh/fenda/getappwxapi/", "QueryWxOrderState", null,
                params, paidListener, paidListener);
    }
    /**
     * Asks for one page of 10 results for the current keyword; with pi=3 the third block of 10 is
     * requested. All pages share responseListener.
     */
    public void requestSearch(int pi){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "SearchDoctorOrArticleOrConsultationV4_1");

        params.put("PageIndex", ""+pi);
        params.put("PageSize", "10");
        params.put("UserID", ""+userId);
        params.put("KeyWord", keyword);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "aGetDoctorList", null,
                params, responseListener, responseListener);

    }
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                performSearch();
                break;
            default:
                break;
        }
    }
    private void initRefreshListeners() {
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the first load-more after a
                // search asks for page 2.
                pageIndex++;
                requestSearch(pageIndex);
            }

        });

        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                resultList.clear();

                // With no keyword yet, a refresh only empties the list and sends nothing.
                if(!((keyword==null)||(keyword.equals("")))) requestSearch(pageIndex);
            }
        });

    }
    /**
     * Sends the current consultationId, so that field must be set before this call;
     * BoolResultCallback gets the reply.
     */
    final void requestFreeListening(){
        StatusResponseHandler freeListener = new BoolResultCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "FreeListening");
        params.put("userID", ""+userId);
        params.put("ConsultationID", ""+consultationId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "FreeListening", null,
                params, freeListener, freeListener);
    }
    /**
     * Any open popup is dismissed first so only one shows; the new one displays searchInfo's main
     * content centred over the list.
     */
    final void showTipPopup(){
        if(tipPopup!=null){
            tipPopup.dismiss();
        }
        tipPopup = new TextPopupWindow(this, searchInfo.getMaincontent());
        tipPopup.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
    }
    final void showAudioPlayer(){
        // Passes audioUrl to the downloader singleton, and VoiceUrlListener receives its result.
        AudioDownloader.getInstance(new VoiceUrlListener(this)).setUrl(audioUrl).start2();
    }
    /**
     * Toggles playback of audioUrl: an idle player is created if needed and started, and a playing
     * one is released. Each change posts a handler message so the row's icon can follow.
     */
    final void toggleAudio(){
        if(mediaPlayer==null){
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    mediaPlayer = null;
                    playAnimation.stop();
                    handler.sendEmptyMessage(1);
                }
            });
        }
        try {
            // Because every stop path releases and nulls the player, this branch works on a newly
            // created instance; prepare() blocks the calling thread until the source is ready.
            if(!mediaPlayer.isPlaying()){
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepare();
                mediaPlayer.start();
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }else{
                mediaPlayer.pause();
                mediaPlayer.release();
                mediaPlayer = null;
                playAnimation.stop();
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        } catch (IOException e) {
            // On a failed load the player is released and nulled, so the next tap starts over with
            // a new one.
            Log.v("AUDIOHTTPPLAYER", "" + e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Inflates the pay choice layout and keeps the shown dialog in payDialog so the Alipay, WeChat
     * and exit listeners can close it.
     */
    final void showPayDialog(){
        View alphaview = LayoutInflater.from(this).inflate(R.layout.layout_pop, null);
        TextView exit =  (TextView)alphaview.findViewById(R.id.exit);
        TextView wxapay=(TextView)alphaview.findViewById(R.id.wxapay);
        TextView apay= (TextView)alphaview.findViewById(R.id.apay);
        AlertDialog.Builder alert=new AlertDialog.Builder(this);
        alert.setView(alphaview);
        payDialog = alert.show();
        apay.setOnClickListener(new AliPayClickListener(this));
        wxapay.setOnClickListener(new WxPayClickListener(this));
        exit.setOnClickListener(new DismissClickListener(this));
    }
    /**
     * Starts an Alipay payment of 1.0 for orderId, which must already hold the order number, using
     * the title chosen by payMode for subject and body.
     */
    final void startPayment(){
        if(payMode==1){
            payTitle="一元阅读";
        }else{
            payTitle="一元旁听";
        }

        AliPayTask payTask =  new AliPayTask(this,orderId,payTitle,payTitle,1.0f);

        Log.d("OrderID",""+orderId);
        payTask.setCallback(new AlipayResultListener(this));
        payTask.start();
    }
    /**
     * Reports orderId as paid; PayLogCallback handles the server reply.
     */
    final void confirmPaySuccess(){
        StatusResponseHandler responseListener = new PayLogCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "PaySuccessByPayOrder");
        params.put("UserID", ""+userId);
        params.put("OrderID", ""+orderId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "PaySuccessByPayOrder", null,
                params, responseListener, responseListener);
    }
    /**
     * Creates a base pay order for the current price with fixed business and pay-type values;
     * OrderIdCallback receives the reply.
     */
    public void insertPayOrder(){
        StatusResponseHandler responseListener = new OrderIdCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertBasePayOrder");
        params.put("UserID", ""+userId);
        params.put("Price", ""+price);
        params.put("Business", "咨询");
        params.put("PayType", "支付宝");

        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "aGetDoctorList", null,
                params, responseListener, responseListener);

    }
    /**
     * Requests a WeChat order for consultationId under the listenBiz type; the callback is also
     * kept in wxListener.
     */
    final void requestWxOrder(){
        wxListener = new WxOrderCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "CreateWxOrderV4");
        params.put("userID", ""+userId);
        params.put("id", ""+consultationId);
        params.put("type", "listenBiz");
        if(payMode==1) {
            params.put("payTitle", "一元阅读");
        }else{
            params.put("payTitle", "一元旁听");
        }
        VolleyManager.getInstance().sendRequest(
                "https://www.service.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrder", null,
                params, wxListener, wxListener);
    }
    private StatusResponseHandler wxListener;
    /**
     * Records a one-yuan listen under the given consultation and the current orderId and expertId,
     * sending the user id as User_ID.
     */
    final void insertListenQuestion(int cId){
        StatusResponseHandler listenListener = new ListenInsertCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertListenQuestion");
        params.put("User_ID", ""+userId);
        params.put("Expert_ID", ""+expertId);
        params.put("ConsultationID", ""+cId);
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "InsertListenQuestion", null,
                params, listenListener, listenListener);
    }
    /**
     * Same payload as insertListenQuestion but with a different action, UserID as the user key,
     * and ListenPayCallback for the reply.
     */
    final void insertListenRecord(int cId){
        StatusResponseHandler recordListener = new ListenPayCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertListenQuestionRecords");
        params.put("UserID", ""+userId);
        params.put("Expert_ID", ""+expertId);
        params.put("ConsultationID", ""+cId);
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "InsertListenQuestionRecords", null,
                params, recordListener, recordListener);
    }
    /**
     * 根据tag提取字段串
     */
    String parseField(String string,String tag){
        String markString = tag+"={";
        int start = string.indexOf(markString);
        return string.substring(start+markString.length(),string.lastIndexOf("}"));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // 返回页面时查询待支付订单的状态
        if(!pendingOrderNo.equals("")) queryWxOrderState(pendingOrderNo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open popup is closed so it does not outlive the visible screen.
        if(tipPopup!=null){
            tipPopup.dismiss();
        }
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
            playAnimation.stop();
            // Both branches reset the playing row's icon to the same static drawable; playHolder
            // and searchInfo must be set while a player exists.
            if(searchInfo.getIsFree()==1){
                playHolder.setAnimationDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.yuying3));
            }else {
                playHolder.setAnimationDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.yuying3));
            }
        }
        // Passing null removes every pending message and callback, so no playback icon update
        // arrives after the pause.
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * The listener gets the row position and its text and icon views so it can update that row
     * once the server answers.
     */
    final void praiseConsultation(final ImageView praiseIcon, final TextView praiseText, int consultationType, int cId, final int position){
        StatusResponseHandler praiseListener = new FirstPraiseResponseListener(this, position, praiseText, praiseIcon);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", ""+userId);
        params.put("ConsultationType", ""+consultationType);
        params.put("ConsultationID", ""+cId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "InsertConsultationPraise", null,
                params, praiseListener, praiseListener);
    }

    /**
     * Mirror of praiseConsultation, sending the cancel action with its own listener.
     */
    final void cancelPraise(final ImageView praiseIcon, final TextView praiseText, int consultationType, int cId, final int position){
        StatusResponseHandler cancelListener = new CancelPraiseResponseListener(this, position, praiseText, praiseIcon);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", ""+userId);
        params.put("ConsultationType", ""+consultationType);
        params.put("ConsultationID", ""+cId);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "CancelConsultationPraise", null,
                params, cancelListener, cancelListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("resultCode", "onActivityResult");
        if(resultCode==654&&requestCode==2){
            resultList.get(listPosition).setIsListen(1);
            resultAdapter.notifyDataSetChanged();
        }else if(resultCode==320&&requestCode==3){
            int start = data.getIntExtra("start", -1);
            int count = data.getIntExtra("count", 0);
            int totalCount = data.getIntExtra("TotalCount", -2);
            if(start==0){
                resultList.get(praiseIndex).setIsPraise(1);
            }else{
                resultList.get(praiseIndex).setIsPraise(0);
            }
            resultList.get(praiseIndex).setCommentCount(totalCount);
            resultList.get(praiseIndex).setPraiseCount(count);
            resultAdapter.notifyDataSetChanged();
        }else if(resultCode==350&&requestCode==2){
            int like = data.getIntExtra("Like", -1);
            int count = data.getIntExtra("count", 0);
            int totalCount = data.getIntExtra("TotalCount", -2);
            if(like==0){
                resultList.get(praiseIndex).setIsPraise(1);
            }else{
                resultList.get(praiseIndex).setIsPraise(0);
            }
            resultList.get(praiseIndex).setCommentCount(totalCount);
            resultList.get(praiseIndex).setPraiseCount(count);
            resultAdapter.notifyDataSetChanged();
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setAdapterListener(){
        // Row actions from the adapter go to HomeItemActionListener, which calls back into this
        // activity.
        resultAdapter.setItemActionListener(new HomeItemActionListener(this));
    }
}
