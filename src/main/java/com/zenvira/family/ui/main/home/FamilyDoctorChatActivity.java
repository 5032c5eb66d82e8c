/*
 * Family doctor chat screen: it lists messages in a bottom-anchored RecyclerView, sends text and
 * images through an emotion input fragment, and polls the server on a timer. onCreate fixes the
 * order: views and adapter first, then the timer task and the swipe listener that use them, then
 * the input fragment and a greeting request, and only then the schedule. The timer runs the task
 * after 50 ms and every 5 s until onDestroy cancels it. Separate listener and callback objects are
 * handed this activity, and sendConsultation and loadMessages are non-private so those helpers can
 * reach them and the shared fields.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

//家庭医生对话界面
public class FamilyDoctorChatActivity extends BackActivity {

    TextView historyText;
    Dialog uploadDialog;
    Dialog loadingDialog;
    RecyclerView recyclerView;
    HomeChatAdapter chatAdapter;

    SwipeToLoadLayout swipeLayout;

    Timer timer;
    TimerTask timerTask;

    EmotionMainFragment emotionFragment;
    /**
     * The adapter is built on this same list instance, so what it holds is what the RecyclerView
     * draws.
     */
    List<GetFamilydoctorListInfo> doctorList = new ArrayList<GetFamilydoctorListInfo>();//家庭医生聊天消息list
    private int userId;
    private LinearLayout linerLayout;
    private LinearLayout linearLayout;

    /**
     * History paging starts at page 1.
     */
    int pageIndex = 1;
    List<String> selectedPhotos = null;
    private ArrayList<String> pendingPhotos = new ArrayList<>();

    /**
     * Only a single entry here is attached to an outgoing message; see sendConsultation.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Starts null, so the first type 0 load sends no "time" parameter.
     */
    String lastTime = null;
    Handler handler = new ChatRefreshHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_doctor_chat);
        setBackButtonEnabled(true);
        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");
        loadingDialog.show();
        // Created here but not shown; only the loading dialog is shown on start.
        uploadDialog = DialogUtil.createProgressDialog(this, "正在发送图片");
        timer = new Timer();
        initRecyclerView();
        initTimerTask();
        setRefreshListener();
        initEmotionBar();
        sendHello();
        // Must run after initTimerTask, since timerTask is still null before it.
        timer.schedule(timerTask, 50, 5000);
    }

    //计时器
    private void initTimerTask() {
        timerTask = new RefreshTimerTask(this);
    }

    //聊天条目监听
    private void bindAdapterListener() {
        chatAdapter.setOnChatItemClickListener(new ChatItemListener(this));
    }

    //刷新监听
    private void setRefreshListener() {
        swipeLayout.setOnRefreshListener(new LoadMoreListener(this));
    }

    //初始化控件
    private void initRecyclerView() {
        // userId defaults to 0 when no "loginUser" value is stored.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        historyText = (TextView) findViewById(R.id.MessageHistory);
        historyText.setVisibility(View.GONE);
        linearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        linerLayout = (LinearLayout) findViewById(R.id.linerlayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom of the visible area, as a
        // chat expects.
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new HomeChatAdapter(doctorList, this);
        recyclerView.setAdapter(chatAdapter);
        bindAdapterListener();
    }

    //表情Fragment初始化,发送聊天,表情的展示
    public void initEmotionBar() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVisibleAddButton", true);
        bundle.putBoolean("isVisibleIsChat", true);
        bundle.putBoolean("bind_to_edittext", true);
        // The key contains spaces and an apostrophe and must match the key EmotionMainFragment
        // reads exactly.
        bundle.putBoolean("hide bar's editText and btn", false);
        emotionFragment = (EmotionMainFragment) EmotionMainFragment.newFragment(EmotionMainFragment.class,
                bundle);
        emotionFragment.setBindView(linerLayout);
        emotionFragment.setOnEmotionSendListener(new EmotionSendListener(this));
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout_send, emotionFragment);
        // Adding to the back stack means a Back press can pop this fragment before the activity
        // itself is left.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    //发送欢迎语
    private void sendHello() {
        Map<String, String> map;
        SendMessageCallback callback = new SendMessageCallback(this);
        map = new HashMap<String, String>();
        map.put("ActionName", "SaveFamilydoctorDialogHello");
        map.put("userid", "" + userId);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "SaveFamilydoctorDialogHello", null,
                map, callback, callback);
    }

    //获取文字发送
    final void sendConsultation(String text, int type) {
        Map<String, String> map;
        SaveCallback callback = new SaveCallback(this);
        map = new HashMap<String, String>();
        map.put("ActionName", "SaveFamilydoctorDialog");
        map.put("userid", "" + userId);
        // The doctor id is always sent as "-1"; no specific doctor is chosen here.
        map.put("doctorid", "-1");
        map.put("consult", text);
        // imgurl is sent only when exactly one URL is held; with zero or two or more URLs the
        // message goes without an image.
        if (imageUrls.size() == 1)
            map.put("imgurl", imageUrls.get(0));
        map.put("type", "" + type);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "SaveFamilydoctorDialog", null,
                map, callback, callback);
    }

    //历史消息列表
    public void loadMessages(int pageIndex, int type) {
        Map<String, String> map;
        LoadMessagesCallback callback = new LoadMessagesCallback(this, type);
        map = new HashMap<String, String>();
        map.put("ActionName", "GetFamilydoctorDialogList");
        map.put("userid", "" + userId);
        map.put("type", "" + type);

        // Type 0 is an incremental fetch: once lastTime is set, it is sent so the request carries
        // the last known time.
        if (type == 0 && lastTime != null) {
            map.put("time", "" + lastTime);
        }
        // Type 1 is a paged fetch of 10 messages, e.g. loadMessages(2, 1) sends PageSize "10" and
        // PageIndex "2"; types other than 0 and 1 send only userid and type.
        if (type == 1) {
            map.put("PageSize", "10");
            map.put("PageIndex", "" + pageIndex);
        }

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetFamilydoctorDialogList", null,
                map, callback, callback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the emotion panel is visible. Every other key reaches the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && emotionFragment.isPanelVisible()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // 上传图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the request code this screen expects for photo picking; other codes or a null
        // intent leave selectedPhotos as it was.
        if (data != null && requestCode == 233) {
            selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
        // A selection is cleared once uploaded, so a later result does not upload it again.
        if (selectedPhotos != null) {
            uploadPhotos();
            selectedPhotos = null;
        }

    }

    //上传图片
    private void uploadPhotos() {
        // Precondition: selectedPhotos is non-null, which onActivityResult checks before calling.
        Map<String, String> map;
        LoadHistoryCallback callback = new LoadHistoryCallback(this);
        map = new HashMap<>();
        // This upload uses the key "UserID", unlike the "userid" key in the chat requests.
        map.put("UserID", "" + userId);
        List<File> files = new ArrayList<>();
        Log.d("upload====", selectedPhotos.toString());
        for (int i = 0; i < selectedPhotos.size(); i++) {
            // Each selected path is compressed first, and the returned path is what gets uploaded.
            String path = ImageCompressor.compressFile(selectedPhotos.get(i));
            files.add(new File(path));
        }
        Log.d("upload====", files.toString());
        VolleyManager.getInstance().uploadFiles(files, map, callback, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the timer stops the 5 s polling once the activity is destroyed.
        timerTask.cancel();
        timer.cancel();
    }
}
