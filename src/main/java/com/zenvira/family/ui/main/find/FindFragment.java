/*
 * Shows a paged list of voice and text consultations for the logged-in user, plays a selected
 * item's audio and drives a paid-listen flow. Listeners and callbacks in this package read and
 * change the package-visible fields directly, so those fields are the state shared across the
 * flow. The Alipay path sends orderId and payNotifyUrl to the pay task; on success,
 * notifyPaySuccess and insertListenQuestion send orderId again, and togglePlayback plays audioUrl,
 * so these fields must be set first. Most requests post a form map with an ActionName to one
 * endpoint through VolleyManager, and one callback object serves as both the success and the error
 * listener. requestWxPay uses a separate URL.
 */
package com.zenvira.family.ui.main.find;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.profile.BaseFragment;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends BaseFragment {
    private StatusResponseHandler wxPayCallback;
    /**
     * Consultation that pay and listen actions target. requestFreeListening, requestWxPay and
     * AliPayCallback's preference key all read it.
     */
    int consultationId;
    int userId;
    RecyclerView recyclerView;
    MediaPlayer mediaPlayer;
    AnimationDrawable playAnimation;
    AlertDialog payDialog;
    int expertId;
    /**
     * Order sent by startAliPay, notifyPaySuccess, insertListenQuestion and recordListenQuestion.
     */
    String orderId;
    String payNotifyUrl;
    /**
     * Source that togglePlayback hands to MediaPlayer.setDataSource.
     */
    String audioUrl;
    LinearLayoutManager layoutManager;
    /**
     * Row offset by one against items; AliPaySuccessRunnable reads items at playingPosition - 1.
     */
    int playingPosition;
    /**
     * Next page to request. Refresh and several activity results reset it to 1 before reloading.
     */
    int pageIndex = 1;
    SwipeToLoadLayout swipeLayout;
    Handler handler;
    FindAdapter adapter;
    TextView playText;
    /**
     * Rows shown by the adapter. Every change here is followed by a notifyDataSetChanged call.
     */
    List<GetVoiceAndWordsConsultationListByUserID> items;
    GetVoiceAndWordsConsultationListByUserID currentItem;
    int praiseCount;
    FindAdapter.FindViewHolder playIcon;
    /**
     * Index into items that onActivityResult updates when a detail screen returns praise and
     * comment counts.
     */
    int selectedIndex;
    private LinearLayout tabLayout;
    private int currentTab;
    private boolean loaded = false;
    int pendingCount = 0;
    int totalCount;
    int extraCount;

    /**
     * Keeps the lazyLoad flag in the arguments bundle, which Android restores when it re-creates
     * the fragment.
     */
    public static FindFragment newInstance(boolean lazyLoad) {
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Order matters here. The handler exists before any playback can post to it, and items is
     * created before the adapter is built from it. The first page loads only after the list and
     * adapter are in place.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.fragment_find);
        initHandler();

        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get(
                "System_Setting");
        // Passes 0 as the default. onResumeLazy treats a userId of 0 as a logged-out user.
        userId = systemSetting.getValue("loginUser", 0);

        // The cast requires the host activity to be MainActivity.
        currentTab = ((MainActivity) getActivity()).getBabyId();
        items = new ArrayList<>();
        swipeLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new FindRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new FindLoadMoreListener(this));
        tabLayout = (LinearLayout) findView(R.id.tabLayout);
        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FindAdapter(items, getContext());
        recyclerView.setAdapter(adapter);
        bindAdapterListener();

        loadPage(pageIndex);
    }

    /**
     * Asks for one page of 10 consultations, and ConsultationListCallback handles the reply. The
     * parameter shadows the field, so callers pass pageIndex after setting it.
     */
    void loadPage(int pageIndex) {
        ConsultationListCallback callback = new ConsultationListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetVoiceAndWordsConsultationListByUserIDV2");
        params.put("UserID", "" + userId);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");

        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "GetVoiceAndWordsConsultationListByUserIDV2",
                null, params, callback, callback);
    }


    private void bindAdapterListener() {
        adapter.setListener(new ConsultationItemListener(this));
    }

    /**
     * The "no content" text shows until the first page brings items.
     */
    final void updateEmptyState() {
        findView(R.id.textview_nodata).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }


    /**
     * Starts audioUrl when nothing is playing, and otherwise stops and frees the player. The
     * handler gets what=2 after a start and what=1 after a stop, so it can update the playing
     * state. The player is built lazily with a completion listener.
     */
    final void togglePlayback() {
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new VoicePlayCompletionListener(this));
        }
        try {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.setDataSource(audioUrl);
                Log.d("geturl", audioUrl + "");
                // prepare blocks until the stream is ready; an IOException here goes to the catch
                // below.
                mediaPlayer.prepare();
                mediaPlayer.start();

                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else {
                mediaPlayer.pause();
                // A released MediaPlayer cannot be reused, so the field is cleared. The next call
                // then builds a fresh player whose idle state accepts setDataSource.
                mediaPlayer.release();
                mediaPlayer = null;
                playAnimation.stop();
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        } catch (IOException e) {
            Log.v("AUDIOHTTPPLAYER", e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initHandler() {
        handler = new VoicePlayHandler(this);
    }


    /**
     * Creates a pay order with price "1" for the AndListenBiz business, and OrderIdCallback
     * receives the answer.
     */
    public void createPayOrder() {
        OrderIdCallback orderIdCallback = new OrderIdCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertBasePayOrder");
        params.put("UserID", "" + userId);
        params.put("Price", "1");
        params.put("Business", "AndListenBiz");
        params.put("PayType", "支付宝");
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "InsertBasePayOrder", null, params, orderIdCallback, orderIdCallback);
    }

    /**
     * The position argument is sent as the ConsultationID, together with the current expertId and
     * orderId.
     */
    final void recordListenQuestion(int position) {
        PayResultCallback payResultCallback = new PayResultCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertListenQuestionRecords");
        params.put("UserID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + position);
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "InsertListenQuestionRecords", null, params, payResultCallback, payResultCallback);
    }

    /**
     * builder.show() returns the dialog, which is kept in payDialog so the option listeners can
     * dismiss it. The three options are bound after the dialog is shown.
     */
    final void showPayDialog() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(layout);
        payDialog = builder.show();
        ((TextView) layout.findViewById(R.id.apay)).setOnClickListener(new PayConfirmClickListener(this));
        ((TextView) layout.findViewById(R.id.wxapay)).setOnClickListener(new WxPayClickListener(this));
        ((TextView) layout.findViewById(R.id.exit)).setOnClickListener(new CancelPayClickListener(this));
    }

    /**
     * The amount 1.0f matches the Price "1" sent with the order calls. AliPayCallback receives the
     * result from the pay task.
     */
    final void startAliPay() {
        AliPayTask payTask = new AliPayTask(getActivity(), orderId, "一元旁听", payNotifyUrl, 1.0f);
        Log.d("OrderID", "" + orderId);
        payTask.setPayCallback(new AliPayCallback(this));
        payTask.start();
    }

    /**
     * Reports orderId as paid. PaySuccessCallback only logs the reply.
     */
    final void notifyPaySuccess() {
        PaySuccessCallback paySuccessCallback = new PaySuccessCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PaySuccessByPayOrder");
        params.put("UserID", "" + userId);
        params.put("OrderID", "" + orderId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "PaySuccessByPayOrder", null, params, paySuccessCallback, paySuccessCallback);
    }

    /**
     * Records the listen purchase for expertId, the given consultation and orderId; the user key
     * here is User_ID.
     */
    final void insertListenQuestion(int consultationId) {
        ListenInsertCallback insertCallback = new ListenInsertCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertListenQuestion");
        params.put("User_ID", "" + userId);
        params.put("Expert_ID", "" + expertId);
        params.put("ConsultationID", "" + consultationId);
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "InsertListenQuestion", null, params, insertCallback, insertCallback);
    }

    // Returns the text between "fieldName={" and the last "}"
    final String extractResultField(String fullResultString, String fieldName) {
        String fieldNamePrefix = fieldName + "={";
        int startIndex = fullResultString.indexOf(fieldNamePrefix);
        int endIndex = fullResultString.lastIndexOf("}");
        // For "resultStatus={9000}" the prefix "resultStatus={" has length 14 and starts at 0, and
        // the last "}" is at 18, so substring(14, 18) gives "9000".
        return fullResultString.substring(fieldNamePrefix.length() + startIndex, endIndex);
    }

    /**
     * A userId of 0 means no login was stored, so the dialog sends the user to LoginActivity
     * through LoginDialogClickListener.
     */
    @Override
    public void onResumeLazy() {
        Log.d("FindFragment", "onResume");
        super.onResumeLazy();
        if (userId == 0) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                    .setPositiveButton("确定", new LoginDialogClickListener(this))
                    .show();
        }
    }


    /**
     * Branches on result and request codes. 753 with any request, 654 with request 2 and 358 with
     * request 3 clear the list and reload page 1, and only 753 also shows a snackbar. 320 with
     * request 3 and 350 with request 2 copy the praise flag and the counts from the extras into
     * items[selectedIndex].
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("resultCode", "onActivityResult");
        if (resultCode == 753) {
            // The list is emptied and the adapter notified before the reload, so old rows never
            // mix with the new page.
            items.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            loadPage(pageIndex);
            Snackbar.make(recyclerView, "发布成功", Snackbar.LENGTH_LONG).show();
        } else if (resultCode == 654 && requestCode == 2) {
            items.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            loadPage(pageIndex);
        } else if (resultCode == 320 && requestCode == 3) {

            // A "start" of 0 sets the praise flag to 1, and any other value, including the default
            // -1 when the extra is absent, sets it to 0. Missing counts become 0 praises and -2
            // comments.
            int start = data.getIntExtra("start", -1);
            int praiseCount = data.getIntExtra("count", 0);
            int ComentCount = data.getIntExtra("TotalCount", -2);
            if (start == 0) {
                items.get(selectedIndex).setIsPraise(1);
            } else {
                items.get(selectedIndex).setIsPraise(0);
            }
            Log.e("TotalCount", ComentCount + "");
            items.get(selectedIndex).setCommentCount(ComentCount);
            items.get(selectedIndex).setPraiseCount(praiseCount);
            adapter.notifyDataSetChanged();

        } else if (resultCode == 350 && requestCode == 2) {
            // Same update as the 320 branch, but the praise flag comes from the "Like" extra.
            int start = data.getIntExtra("Like", -1);
            int praiseCount = data.getIntExtra("count", 0);
            int answerCount = data.getIntExtra("TotalCount", -2);
            if (start == 0) {
                items.get(selectedIndex).setIsPraise(1);
            } else {
                items.get(selectedIndex).setIsPraise(0);
            }
            items.get(selectedIndex).setCommentCount(answerCount);
            items.get(selectedIndex).setPraiseCount(praiseCount);
            adapter.notifyDataSetChanged();
        } else if (resultCode == 358 && requestCode == 3) {
            items.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            loadPage(pageIndex);
        }

    }

    /**
     * Stops and frees any active player, stops the animation and sets the row icon to
     * R.mipmap.yuying3 whatever getIsFree returns. When mediaPlayer is set, currentItem, playIcon
     * and playAnimation must be set too.
     */
    @Override
    public void onPauseLazy() {
        Log.d("FindFragment", "onPause");
        super.onPauseLazy();
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playAnimation.stop();
            if (currentItem.getIsFree() == 1) {
                playIcon.showAnimation(getContext().getResources().getDrawable(R.mipmap.yuying3));
            } else {
                playIcon.showAnimation(getContext().getResources().getDrawable(R.mipmap.yuying3));
            }

        }
        // Removes every pending message and runnable, so a queued play-state update or
        // AliPaySuccessRunnable is dropped while paused.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests free listening for consultationId, and FreeListeningCallback handles the reply.
     */
    final void requestFreeListening() {
        FreeListeningCallback callback = new FreeListeningCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "FreeListening");
        params.put("userID", "" + userId);
        params.put("ConsultationID", "" + consultationId);

        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "FreeListening", null, params, callback, callback);
    }


    /**
     * The callback gets the views and the position so it can update that row when the server
     * answers. Type is sent as the ConsultationType.
     */
    final void addPraise(final ImageView img, final TextView praiseCountView, int Type, int cId, final int position) {
        FindPraiseCallback callback = new FindPraiseCallback(this, position, praiseCountView, img);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + Type);

        params.put("ConsultationID", "" + cId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "InsertConsultationPraise", null, params, callback, callback);
    }

    /**
     * Mirrors addPraise with CancelConsultationPraise, so FindCancelPraiseCallback can reverse
     * that row's praise state.
     */
    final void cancelPraise(final ImageView imageView, final TextView praiseCountView, int type, int cId, final int position) {
        FindCancelPraiseCallback callback = new FindCancelPraiseCallback(this, position, praiseCountView, imageView);
        Map<String, String> params = new HashMap<>();

        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + type);
        params.put("ConsultationID", "" + cId);
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do",
                "CancelConsultationPraise", null, params, callback, callback);
    }

    /**
     * The callback is kept in a field. The request goes to a separate URL with ActionName
     * CreateWxOrderV4 and carries consultationId as "id".
     */
    final void requestWxPay() {
        wxPayCallback = new WxPayCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CreateWxOrderV4");
        params.put("userID", userId + "");
        params.put("id", consultationId + "");
        params.put("type", "listenBiz");
        VolleyManager.getInstance().sendRequest("https://www.health-service.example/MobileHtml/gzh/fenda/getappwxapi/",
                "CreateWxOrder", null, params, wxPayCallback, wxPayCallback);
    }


}
