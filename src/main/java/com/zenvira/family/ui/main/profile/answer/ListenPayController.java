/*
 * Runs the pay-to-read or pay-to-listen flow for one answer and plays its audio. A screen gets the
 * shared instance with getInstance, fills it through the chained setters and calls pay(). Unlocked
 * content goes straight to the text popup or the audio. Otherwise the flow is createPayOrder, then
 * AnswerDocCallback stores orderId, then insertListenRecord, then ListenRecordCallback opens the
 * pay dialog. Alipay results return through AlipayResultCallback. WeChat orders set
 * pendingOrderNo, which checkPendingWxOrder later queries. Audio is resolved by fetchAudioUrl and
 * played by togglePlay, and each play-state change is posted through the handler to stateListener.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.AudioDownloader;
import com.zenvira.family.ui.main.home.TextPopupWindow;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ListenPayController {
    /**
     * Replaced on every getInstance call. It is used for dialogs, toasts, analytics and the pay
     * SDK calls.
     */
    Activity activity;
    /**
     * Holds the value from setAudioUrl until PlayUrlCallback overwrites it with the URL returned
     * by AudioDownloader.
     */
    String audioUrl;
    private int expertId;
    /**
     * A value of 1 selects the read path (text popup and read pay title). Any other value selects
     * the audio path.
     */
    private int bizType;
    private String payTitle;
    private int consultationId;
    /**
     * Must be set before paying or playing, because the pay and play callbacks call it directly.
     */
    PlayStateListener stateListener;
    /**
     * Together with readFlag, a value of 1 marks content the user has already unlocked, so pay()
     * skips payment.
     */
    private int listenFlag;
    private int readFlag;
    private View anchorView;
    private int userId;
    private TextPopupWindow playerPopup;
    private String title;
    /**
     * Created by showPayDialog. Each of the three dialog button listeners dismisses it through
     * this field.
     */
    Dialog dialog;
    /**
     * Set by AnswerDocCallback from the pay-order reply. It is then sent with the listen record
     * and passed to the Alipay and WeChat launchers.
     */
    String orderId;
    private ImageView playIcon;

    public interface PlayStateListener {
        void onPlayingChanged(boolean isPlaying);
        void onPayResult(int type);
    }

    /**
     * Holds the order number of the last WeChat prepay order, and an empty value means nothing to
     * check. WxPrepayCallback sets it and WxOrderStateCallback clears it.
     */
    String pendingOrderNo = "";


    /**
     * Built on the thread that first creates the controller. The play-state runnables and the
     * audio-failure toast are posted through it.
     */
    Handler handler = new Handler();

    /**
     * One controller is shared by every caller. Flags, ids and the listener from a previous screen
     * stay in place until the setters overwrite them.
     */
    static ListenPayController instance;
    /**
     * Each call rebinds the activity and reloads userId from the stored System_Setting entry's
     * loginUser value, with 0 passed as the default.
     */
    public static ListenPayController getInstance(Activity activity) {
        if (instance == null) {
            instance = new ListenPayController();
        }
        instance.activity = activity;
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        instance.userId = systemSetting.getValue("loginUser", 0);
        return instance;
    }

    /**
     * Every setter writes into the shared instance and returns this, which is that same object
     * when the controller came from getInstance.
     */
    public ListenPayController setAudioUrl(String audioUrl) {
        instance.audioUrl = audioUrl;
        return this;
    }

    public ListenPayController setExpertId(int expertId) {
        instance.expertId = expertId;
        return this;
    }

    public ListenPayController setConsultationId(int consultationId) {
        instance.consultationId = consultationId;
        return this;
    }

    public ListenPayController setBizType(int bizType) {
        instance.bizType = bizType;
        return this;
    }

    public ListenPayController setPlayIcon(ImageView playIcon) {
        instance.playIcon = playIcon;
        return this;
    }

    public ListenPayController setStateListener(PlayStateListener stateListener) {
        instance.stateListener = stateListener;
        return this;
    }

    public ListenPayController setListenFlag(int listenFlag) {
        instance.listenFlag = listenFlag;
        return this;
    }

    public ListenPayController setReadFlag(int readFlag) {
        instance.readFlag = readFlag;
        return this;
    }

    public ListenPayController setAnchorView(View anchorView) {
        instance.anchorView = anchorView;
        return this;
    }

    public ListenPayController setTitle(String title) {
        instance.title = title;
        return this;
    }

    // Content already read or listened to is shown/played directly; otherwise an order is created first.
    public ListenPayController pay() {
        // For example, bizType 1 with readFlag 0 and listenFlag 1 shows the text popup, while
        // bizType 2 with both flags 0 creates a pay order.
        if (bizType == 1) {
            if (readFlag == 1) {
                showPlayerPopup();
            } else if (listenFlag == 1) {
                showPlayerPopup();
            } else {
                createPayOrder();
            }
        } else {
            if (readFlag == 1) {
                fetchAudioUrl();
            } else if (listenFlag == 1) {
                fetchAudioUrl();
            } else {
                createPayOrder();
            }
        }
        return instance;
    }

    /**
     * Called from ListenRecordCallback after the listen record is stored. It inflates the pay
     * layout and wires its Alipay, WeChat and exit buttons.
     */
    void showPayDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_pop, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // builder.show() creates and displays the dialog, and the result is kept so the button
        // listeners can dismiss it.
        dialog = builder.show();
        dialogView.findViewById(R.id.apay).setOnClickListener(new AlipayClickListener(this));
        dialogView.findViewById(R.id.wxapay).setOnClickListener(new WxPayClickListener(this));
        dialogView.findViewById(R.id.exit).setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Any earlier popup is dismissed first so only one is shown. anchorView must be set, because
     * it is the parent view for showing the popup at the center.
     */
    private void showPlayerPopup() {
        if (playerPopup != null) playerPopup.dismiss();
        playerPopup = new TextPopupWindow(activity, title);
        playerPopup.showAtLocation(anchorView, android.view.Gravity.CENTER, 0, 0);
    }

    /**
     * PlayUrlCallback receives the resolved URL, stores it and calls togglePlay.
     */
    void fetchAudioUrl() {
        AudioDownloader.getInstance(new PlayUrlCallback(this)).setUrl(audioUrl).start2();
    }

    /**
     * Starts playback when nothing is playing and stops it when something is. A stop releases and
     * clears the player so the next call builds a fresh one, because a MediaPlayer accepts
     * setDataSource only in its idle state.
     */
    void togglePlay() {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
                }
                try {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.setDataSource(audioUrl);
                        // prepare() is synchronous and blocks the calling thread until the stream
                        // is ready.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        // State changes are posted to the handler so the listener runs on the
                        // handler's thread.
                        handler.post(new StartPlayStateRunnable(this));
                    } else {
                        mediaPlayer.pause();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        handler.post(new PausePlayStateRunnable(this));
                    }
                } catch (IOException e) {
                    Log.v("AUDIOHTTPPLAYER", String.valueOf(e.getMessage()));
                    mediaPlayer.release();
                    mediaPlayer = null;
                    handler.post(new AudioFailedToast(activity));
                }
    }

    /**
     * This field is null whenever nothing is playing. togglePlay, stopPlayback and
     * PlayCompletionListener each clear it after releasing the player.
     */
    MediaPlayer mediaPlayer;

    /**
     * Needs the orderId set by AnswerDocCallback. The amount is fixed at 1.0, and the title
     * depends on bizType in the same way as in createWxOrder.
     */
    void payWithAlipay() {
        if (bizType == 1) {
            payTitle = "一元阅读";
        } else {
            payTitle = "一元旁听";
        }
        AliPayTask pTask = new AliPayTask(activity,orderId,payTitle,payTitle,1.0F);
        Log.d("OrderID", orderId + "");
        pTask.setCallback(new AlipayResultCallback(this));
        pTask.start();
    }

    // Returns the text between "<param>={" and the last "}".
    final String extractParam(String rawData, String param) {
        String ident = param + "={";
        int index = rawData.indexOf(ident);
        int length = ident.length();
        // For example, 'resultStatus={9000}' with param resultStatus gives index 0 and length 14,
        // so substring(14, 18) returns 9000.
        return rawData.substring(index + length, rawData.lastIndexOf("}"));
    }

    /**
     * Posts a fixed price of 1 for the listen business. The reply goes to AnswerDocCallback, which
     * continues with insertListenRecord.
     */
    public void createPayOrder() {
        AnswerDocCallback callback = new AnswerDocCallback(this);
        Map<String, String> params = new HashMap();
        params.put("ActionName","InsertBasePayOrder");
        params.put("UserID", userId + "");
        params.put("Price", "1");
        params.put("Business", "AndListenBiz");
        params.put("PayType","支付宝/微信");
        VolleyManager.getInstance().sendRequest(
                "https://app-server.example/Mobile/Mobile.do", "InsertBasePayOrder",null, params, callback, callback);
    }

    /**
     * Records the user, expert, consultation and orderId before payment. ListenRecordCallback
     * opens the pay dialog when the server reports success.
     */
    void insertListenRecord() {
        ListenRecordCallback callback = new ListenRecordCallback(this);
        final Map<String, String> params = new HashMap<>();
        params.put("ActionName","InsertListenQuestionRecords");
        params.put("UserID", userId + "");
        params.put("Expert_ID", expertId + "");
        params.put("ConsultationID", consultationId + "");
        params.put("Price", "1");
        params.put("OrderID", orderId);
        VolleyManager.getInstance().sendRequest("https://app-server.example/Mobile/Mobile.do","InsertListenQuestionRecords",null,params,callback, callback);
    }

    /**
     * Requests a WeChat prepay order for consultationId. WxPrepayCallback launches the payment and
     * stores pendingOrderNo.
     */
    void createWxOrder() {
        WxPrepayCallback callback = new WxPrepayCallback(this);
        final Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CreateWxOrderV4");
        params.put("userID",userId+"");
        params.put("id",consultationId+" ");
        params.put("type", "listenBiz");
        if (bizType == 1) {
            params.put("payTitle", "一元阅读");
        } else {
            params.put("payTitle", "一元旁听");
        }

        VolleyManager.getInstance().sendRequest(
                "https://www.app-server.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrder",null,params,callback, callback);
    }

    /**
     * Does nothing while pendingOrderNo is empty, for example after WxOrderStateCallback has
     * cleared it.
     */
    public void checkPendingWxOrder() {
        if (pendingOrderNo.length() > 0) {
            queryWxOrderState(pendingOrderNo);
        }
    }

    /**
     * Closes the text popup and, if a player exists, stops and releases it, reports not playing
     * and resets the icon. playIcon must be set whenever a player exists.
     */
    public void stopPlayback() {
        if (playerPopup != null) playerPopup.dismiss();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            stateListener.onPlayingChanged(false);
            playIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.yuying3));
        }
    }

    /**
     * Asks the server for the WeChat state of orderNo. WxOrderStateCallback reports the result and
     * clears pendingOrderNo.
     */
    private void queryWxOrderState(String orderNo) {
        WxOrderStateCallback callback = new WxOrderStateCallback(this);
        final Map<String,String> params = new HashMap<>();
        params.put("ActionName", "QueryWxOrderState");
        params.put("orderNo",orderNo + "");
        params.put("userID",userId + "");
        VolleyManager.getInstance().sendRequest(
                "https://www.app-server.example/MobileHtml/gzh/fenda/getappwxapi/", "QueryWxOrderState",null,params,callback, callback);
    }
}
