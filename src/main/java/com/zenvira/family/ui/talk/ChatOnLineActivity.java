/*
 * Runs the customer-service chat screen: a RecyclerView over the shared dialogs list, filled from
 * history pages, timer-driven polling for newer messages, and text or image sends. On create it
 * reads the login user id, builds the list and the emotion input fragment, sends a greeting
 * request, then asks for the first history page. onResume starts a Timer whose PollTask posts to
 * ChatHandler, which calls loadNewDialogs on the main thread when canLoadMore allows. The request
 * callbacks in this package write this activity's package-private fields directly and notify the
 * adapter. An image send runs in steps: picker result, compress and upload, UploadCallback stores
 * the returned URLs, sendDialog type 2, then SendDialogCallback resets the state.
 */
package com.zenvira.family.ui.talk;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.KeyEvent;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.ui.main.home.HomeChatAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class ChatOnLineActivity extends BackActivity {
    EmotionMainFragment emotionFragment;
    RecyclerView recyclerView;
    HomeChatAdapter adapter;
    /**
     * Raw list of GetFamilydoctorListInfo items shared with the adapter; callbacks append newer
     * items at the end and insert older pages at index 0.
     */
    List dialogs = new ArrayList<>();
    private StatusResponseHandler loadListener;
    private StatusResponseHandler sendListener;
    /**
     * Datetime of the newest loaded item, sent as "time" so the poll fetches only later messages;
     * empty until a load succeeds.
     */
    String lastDateTime = "";
    /**
     * Gate for poll-driven loads: false until the first successful history or new-message
     * response, and cleared while a poll request is pending.
     */
    boolean canLoadMore = false;
    private SwipeToLoadLayout swipeLayout;
    private int userId;
    private Timer pollTimer;
    private List<String> selectedPhotos;
    /**
     * History page number, starting at 1 and raised by LoadMoreScrollListener before each
     * older-page request.
     */
    int pageIndex = 1;
    /**
     * Server image paths returned by the upload; only the first is sent, and the list is cleared
     * after an image send finishes or fails.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Type of the most recent sendDialog call (1 text, 2 image), read by SendDialogCallback to
     * decide on image cleanup.
     */
    int sendType;
    Dialog loadingDialog;

    /**
     * Created during construction on the main thread, so the Timer thread's messages are handled
     * on the UI thread.
     */
    Handler handler = new ChatHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_chat_on_line);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        initViews();
        initCallbacks();
        // Runs after initCallbacks; the first history page that returns data sets canLoadMore and
        // so enables polling.
        loadHistoryDialogs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A cancelled Timer cannot be rescheduled, so any old one is cancelled and startPolling
        // builds a new Timer.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        startPolling();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset on every result so an earlier selection is never uploaded again.
        selectedPhotos = null;
        if (data != null && requestCode == 233) {//选择图片回调

            selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");

        }

        if (selectedPhotos != null) {
            loadingDialog.show();
            uploadImages();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed (true) while the emotion panel is visible; any other key also returns
        // true without reaching super.
        boolean b = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && !emotionFragment.isPanelVisible()) {
            Log.d("ReleaseActivity", emotionFragment.isPanelVisible() + "000");
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    private void initViews() {
        loadingDialog=  DialogUtil.createProgressDialog(this, "正在发送图片");

        // userId must be set here before sendHello and every later request, which all send it; a
        // missing setting yields the default 0.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        swipeLayout = (SwipeToLoadLayout) this.findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) this.findViewById(R.id.swipe_target);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps a short chat pinned to the bottom like a message list.
        layoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeChatAdapter(dialogs, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
        initAdapterListener();

        initEmotionInput();

        // Runs at the end of initViews, after userId is read.
        sendHello();
    }

    private void initCallbacks() {
        // Created after initViews, so these handlers exist before loadNewDialogs or sendDialog can
        // run from polling or input.
        loadListener = new DialogListCallback(this);
        sendListener = new SendDialogCallback(this);
    }

    private void initAdapterListener() {

        adapter.setOnChatItemClickListener(new ImageClickListener(this));

    }

    /**
     * Builds the gallery from every dialog with DIALOG_TYPE 2 and a non-empty IMAGE1, then opens
     * it at the clicked image's place. For example, with dialogs [text, image A, text, image B]
     * and position 3, the list is [A, B] and pos is 1. If a URL appears twice the last match wins,
     * and an unmatched position leaves pos at 0. This local list is separate from the imageUrls
     * field.
     */
    void previewImage(final int position) {
        ArrayList<String> imageUrls = new ArrayList<>();
        int pos = 0;
        for (int i = 0; i < dialogs.size(); i++) {
            if (((GetFamilydoctorListInfo) dialogs.get(i)).getDIALOG_TYPE() == 2 && ((GetFamilydoctorListInfo) dialogs.get(i)).getIMAGE1() != null && !((GetFamilydoctorListInfo) dialogs.get(i)).getIMAGE1().equals("")) {
                imageUrls.add("https://health-app.example" + ((GetFamilydoctorListInfo) dialogs.get(i)).getIMAGE1());
            }
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            if (("https://health-app.example" + ((GetFamilydoctorListInfo) dialogs.get(position)).getIMAGE1()).equals(imageUrls.get(i))) {
                pos = i;
            }
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", pos);
        startActivity(intent);

    }


    /**
     * Hosts EmotionMainFragment in frameLayout_send, configured by the Bundle flags, bound to the
     * content view and wired to EmotionSendListener for sends.
     */
    public void initEmotionInput() {
        Bundle bd = new Bundle();
        bd.putBoolean("isVisibleAddButton", true);
        bd.putBoolean("isVisibleIsChat", true);
        bd.putBoolean("bind_to_edittext", true);
        bd.putBoolean("hide bar's editText and btn", false);
        emotionFragment = (EmotionMainFragment) EmotionMainFragment.newFragment(EmotionMainFragment.class, bd);
        emotionFragment.setBindView(findViewById(R.id.content));
        emotionFragment.setOnEmotionSendListener(new EmotionSendListener(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout_send, emotionFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * canLoadMore is cleared first so later poll ticks skip until DialogListCallback sets it
     * again, and any pending request with the same tag is cancelled. Type "0" with lastDateTime
     * asks for messages after the newest one shown, up to 10.
     */
    final void loadNewDialogs() {
        canLoadMore = false;
        VolleyManager.getInstance().cancelRequests("GetCustomerDialogList");
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetCustomerDialogList");
        params.put("userid", userId + "");
        params.put("type", "0");
        params.put("time", lastDateTime + "");
        params.put("PageIndex", "1");
        params.put("PageSize", "10");

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "GetCustomerDialogList", null, params, loadListener, loadListener);
    }

    /**
     * Type "1" asks for page pageIndex of older messages (10 per page). The distinct request tag
     * keeps loadNewDialogs' cancel from dropping a history request.
     */
    final void loadHistoryDialogs() {
        StatusResponseHandler loadHistoryCallback = new HistoryCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetCustomerDialogList");
        params.put("userid", userId + "");
        params.put("type", "1");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "GetCustomerDialogList1", null, params, loadHistoryCallback, loadHistoryCallback);
    }

    /**
     * Sends a text (type 1) or image (type 2) message to doctor id -1. For images only the first
     * uploaded URL goes in imgurl.
     */
    void sendDialog(final int type, String content) {
        sendType = type;
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SaveCustomerDialog");
        params.put("userid", userId + "");
        params.put("doctorid", "-1");
        params.put("consult", content + "");
        if (type == 2 && imageUrls.size() > 0) {

            params.put("imgurl", imageUrls.get(0) + "");
        }
        params.put("type", type + "");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "SaveCustomerDialog", null, params, sendListener, sendListener);
    }

    private void startPolling() {
        pollTimer = new Timer();
        // First tick after 50 ms, then every 5000 ms until onPause or the next onResume cancels
        // the timer.
        pollTimer.schedule(new PollTask(this), 50, 5000);
    }

    /**
     * Compresses each picked photo through ImageCompressor and uploads the resulting files in one
     * call. The loading dialog is already showing, and UploadCallback continues the send.
     */
    private void uploadImages() {

        StatusResponseHandler uploadImagesCallback = new UploadCallback(this);
        Map<String, String> params = new HashMap<>();

        params.put("UserID", userId + "");


        List<File> photos = new ArrayList<>();
        for (int i = 0; i < selectedPhotos.size(); i++) {

            String compressPath = ImageCompressor.compressFile(selectedPhotos.get(i));
            photos.add(new File(compressPath));

        }

        VolleyManager.getInstance().uploadFiles(photos, params, uploadImagesCallback, uploadImagesCallback);
    }

    private void sendHello() {
        StatusResponseHandler helloCallback = new HelloCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SaveCustomerDialogHello");
        params.put("userid", userId + "");

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "SaveCustomerDialogHello", null, params, helloCallback, helloCallback);
    }
}
