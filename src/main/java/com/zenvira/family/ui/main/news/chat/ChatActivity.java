/*
 * Screen for one conversation between the logged-in user and a peer. It loads messages page by
 * page from the mobile service, shows them in a RecyclerView, sends new text from an emotion bar,
 * deletes messages on long press and opens linked content when a system item is tapped. If the
 * launching intent carries an "id" extra, the first page is fetched at once; otherwise a
 * dialog-info request resolves the id and its callback then fetches the page. Each request goes
 * through VolleyManager with a handler from this package that writes back into the shared
 * package-visible fields (messages, pageIndex, dialogId, isPaging, adapter, messageList). After a
 * successful send or delete, those handlers clear messages and reload from page 1.
 */
package com.zenvira.family.ui.main.news.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.news.TalkInfo3;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.main.home.CommenActivity;
import com.zenvira.family.ui.main.news.TalkAdapter;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.ui.main.profile.myAnswer.UnReplyActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActivity extends BackActivity implements TalkAdapter.OnItemLongClickListener, AnswerItemClickListener {
    private LinearLayout contentLayout;

    /**
     * Input bar fragment created in setupEmotionBar; onKeyDown and EmotionSendListener read it, so
     * it has to exist before a key press or send reaches them.
     */
    EmotionMainFragment emotionBar;
    /**
     * Set by onItemClick's type branches and started there when non-null; as a field it keeps its
     * value between taps.
     */
    private Intent pendingIntent;
    ChatAdapter adapter;
    /**
     * Logged-in user id read from the stored system settings, with 0 as the fallback passed to
     * getValue; it is sent with every request.
     */
    private int userId;
    /**
     * 1-based number of the last requested page; ChatRefreshListener increments it to fetch older
     * messages and the send and delete callbacks reset it to 1.
     */
    int pageIndex = 1;
    private String contactName;
    RecyclerView messageList;

    /**
     * Kept oldest first: TalkDetailCallback prepends each fetched page, and the adapter and item
     * handlers index into it by adapter position.
     */
    public List<TalkInfo3> messages;
    /**
     * Conversation id from the intent or filled in later by DialogInfoCallback; sent as DialogID
     * for pages and as UUID for the read mark.
     */
    String dialogId;
    SwipeToLoadLayout swipeLayout;
    private String senderId;
    private String receiverId;
    private StatusResponseHandler talkDetailCallback;
    /**
     * True while an older page is loading, so TalkDetailCallback does not jump to the newest
     * message; that callback sets it back to false.
     */
    boolean isPaging = false;
    /**
     * Divider height handed to the item decoration; static, so every instance shares one value.
     */
    public static int dividerSize = 0;
    private int dividerColor = 0xFFF2F2F2;
    private StatusResponseHandler dialogInfoCallback;
    private String uuid;
    private StatusResponseHandler deleteCallback;
    /**
     * Read by ChatTouchListener to consume touches; ChatRefreshListener sets it and clears it
     * within the same call.
     */
    boolean isRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        EmotionHelper.install(this);
        setBackButtonEnabled(true);
        // Must run before the adapter is built, because the adapter takes userId.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        messages = new ArrayList<TalkInfo3>();
        adapter = new ChatAdapter(messages, userId, this, this);
        contactName = getIntent().getStringExtra("name");
        // When a "sender" extra is present (onItemClick sets one for type 5), insertMessage sends
        // to it instead of "reciver" and loadDialogInfo uses it as SendUserID.
        receiverId = getIntent().getStringExtra("reciver");
        senderId = getIntent().getStringExtra("sender");
        dialogId = getIntent().getStringExtra("id");
        // With a known dialog id the first page loads at once; otherwise loadDialogInfo looks the
        // id up and its callback loads the page.
        if (dialogId != null) {
            loadTalkDetail(pageIndex);
        } else {
            loadDialogInfo();
        }

        if (contactName != null) {
            setTitle(contactName);
        } else {
            // Fallback title when the intent carries no "name" extra.
            setTitle("聊天");
        }

        // The refresh listener reads activity.swipeLayout when a pull happens, so the field has to
        // be assigned here.
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new ChatRefreshListener(this));
        contentLayout = (LinearLayout) findViewById(R.id.content);
        messageList = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManage = new LinearLayoutManager(this);
        layoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(layoutManage);
        messageList.setAdapter(adapter);
        messageList.addItemDecoration(new DividerItemDecoration(this, 0, dividerSize, dividerColor));
        // Dragging the list hides the soft keyboard; the touch listener below consumes touches
        // while isRefreshing is set.
        messageList.setOnScrollListener(new ChatScrollListener(this));
        messageList.setOnTouchListener(new ChatTouchListener(this));
        // The emotion bar binds to contentLayout, so this has to come after contentLayout is
        // found.
        setupEmotionBar();
        // Runs at once with whatever dialogId holds now, before any lookup started by
        // loadDialogInfo has returned.
        markAsRead();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests one page of ten messages for dialogId; TalkDetailCallback prepends them to
     * messages. A new handler is made per call and kept in talkDetailCallback.
     */
    void loadTalkDetail(int currentPage) {
        talkDetailCallback = new TalkDetailCallback(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ActionName", "GetTalkDetail");
        paramsMap.put("DialogID", dialogId + "");
        paramsMap.put("UserID", userId + "");
        paramsMap.put("PageIndex", currentPage + "");
        paramsMap.put("PageSize", "10");

        // The same handler object serves as both the success and the error listener.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetDialogDetailList", null, paramsMap, talkDetailCallback, talkDetailCallback);
    }

    /**
     * Creates the input bar fragment bound to contentLayout and places it in frameLayout_send;
     * pressing send goes through EmotionSendListener to insertMessage.
     */
    public void setupEmotionBar() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        emotionBar = EmotionMainFragment.newFragment(EmotionMainFragment.class, bundle);
        emotionBar.setBindView(contentLayout);
        emotionBar.setOnEmotionSendListener(new EmotionSendListener(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout_send, emotionBar);
        // Because the transaction is on the back stack, a Back press that reaches the default
        // handling pops the fragment before the activity finishes.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Sends text to the peer: senderId when the screen was opened with one, else receiverId. On
     * success, InsertDetailCallback reloads from page 1 so the new message shows.
     */
    void insertMessage(String text) {
        InsertDetailCallback insertCallback = new InsertDetailCallback(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ActionName", "InsertDialogDetail");
        paramsMap.put("SendUserID", userId + "");
        if (senderId != null) {
            paramsMap.put("ReceiveUserID", senderId + "");
        } else {
            paramsMap.put("ReceiveUserID", receiverId + "");
        }
        paramsMap.put("Content", text);

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "InsertDialogDetail", null, paramsMap, insertCallback, insertCallback);

    }

    /**
     * Back and every other key fall through to the default handling, except Back while the emotion
     * panel is open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !emotionBar.isPanelVisible()) {
            Log.d("ReleaseActivity", emotionBar.isPanelVisible() + "000");
            return super.onKeyDown(keyCode, event);
        } else if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            // Back is swallowed while the emotion panel is open
            return true;
        }
    }

    /**
     * Looks up the dialog between the two users when no id was passed; DialogInfoCallback takes
     * the first result's id and loads page 1.
     */
    private void loadDialogInfo() {
        dialogInfoCallback = new DialogInfoCallback(this);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ActionName", "GetDialogInfo");
        // SendUserID is the "sender" extra when present, else the logged-in user; ReceiveUserID is
        // always the "reciver" extra.
        if (senderId != null) {
            paramsMap.put("SendUserID", senderId + "");
        } else {
            paramsMap.put("SendUserID", userId + "");
        }
        paramsMap.put("ReceiveUserID", receiverId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetDialogInfo", null, paramsMap, dialogInfoCallback, dialogInfoCallback);
    }

    /**
     * Asks for confirmation first; only the positive button deletes, through a DeleteClickListener
     * holding the position captured here.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        new AlertDialog.Builder(this).setMessage("删除此条对话")
                .setPositiveButton("确定", new DeleteClickListener(this, position))
                .setNegativeButton("取消", new CancelClickListener(this))
                .show();
    }

    /**
     * Deletes one message by its DetailID for the logged-in user; on success DeleteDetailCallback
     * clears the list and reloads page 1.
     */
    void deleteMessage(String uuid, String i) {
        deleteCallback = new DeleteDetailCallback(this);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ActionName", "DeleteDialogDetailByID");
        paramsMap.put("DetailID", uuid);
        paramsMap.put("UserID", userId + "");

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "DeleteDialogDetail", null, paramsMap, deleteCallback, deleteCallback);

    }

    /**
     * Only items whose sender id is -1 react to taps; their Type picks a target screen and their
     * Params JSON supplies the extras.
     */
    @Override
    public void onItemClick(View view, int position) {
        TalkInfo3 auto = messages.get(position);
        Log.e("position", position + "");
        if (auto.getSendUserID() == -1) {
            int TypeP = auto.getType();
            String s1 = auto.getParams();
            Bundle bundle = new Bundle();
            JsonParser jp = new JsonParser();
            // Params must parse to a JSON object; for any key read below that is missing, get
            // returns null and the call on it throws.
            JsonObject json = jp.parse(s1).getAsJsonObject();


            // The uuid extra comes from lowercase "uuid" for types 8 and 9, is empty for type 10,
            // and comes from "UUID" for every other type.
            if (TypeP == 8 || TypeP == 9) {

                uuid = json.get("uuid").getAsString();
            }else if(TypeP==10){

                uuid="";

            }else {
                uuid = json.get("UUID").getAsString();
            }

            // Types 0, 2 and 3 open HotTipXqActivity with an extra "type" of 6.
            if (TypeP == 0 || TypeP == 3||TypeP == 2) {
                uuid = json.get("UUID").getAsString();

                pendingIntent = new Intent(this, HotTipXqActivity.class);
                bundle.putInt("type", 6);
            }
            // Types 4 and 6 open TzXqActivity with only the uuid extra.
            if (TypeP == 4 || TypeP == 6) {

                pendingIntent = new Intent(this, TzXqActivity.class);
            }
            // Types 1 and 7 open CommenActivity with only the uuid extra.
            if (TypeP == 1 || TypeP == 7) {
                pendingIntent = new Intent(this, CommenActivity.class);

            }
            // Type 5 opens another chat with name, reciver and sender extras from the JSON; it
            // passes no "id", so the new screen resolves its dialog through loadDialogInfo.
            if (TypeP == 5) {
                pendingIntent = new Intent(this, ChatActivity.class);
                String re = json.get("ReceiveUserID").getAsString();
                String Nm = json.get("NickName").getAsString();
                String se = json.get("SendUserID").getAsString();
                bundle.putString("name", Nm);
                bundle.putString("reciver", "" + re);
                bundle.putString("sender", "" + se);

            }
            // Types 8 and 9 open UnReplyActivity with the consultation fields copied from the
            // JSON, so every listed key has to be present.
            if (TypeP == 8 || TypeP == 9) {

                pendingIntent = new Intent(this, UnReplyActivity.class);
                String type = json.get("type").getAsString();
                String expert_id = json.get("Expert_ID").getAsString();
                String consultation = json.get("ConsultationContent").getAsString();
                String image1 = json.get("Image1").getAsString();
                String image2 = json.get("Image2").getAsString();
                String image3 = json.get("Image3").getAsString();
                String createTime = json.get("CreateTime").getAsString();
                String hearCount = json.get("HearCount").getAsString();
                String imageUrl = json.get("ImageUrl").getAsString();
                String doctorName = json.get("DoctorName").getAsString();
                String traceId = json.get("uuid").getAsString();
                bundle.putString("answerType", type);
                bundle.putString("Expert_ID", expert_id + "");
                bundle.putString("consultationContent", consultation + "");
                bundle.putString("Image1", image1 + "");
                bundle.putString("Image2", image2 + "");
                bundle.putString("Image3", image3 + "");
                bundle.putString("createTime", createTime + "");
                bundle.putString("hearCount", hearCount + "");
                bundle.putString("imageUrl", imageUrl + "");
                bundle.putString("doctorName", doctorName + "");
                bundle.putString("TraceID", traceId + "");
            }

            // Type 10 opens ArticleOfDay; ID and PraiseCount are read as ints and the rest as
            // strings.
            if (TypeP == 10) {
                pendingIntent = new Intent(this, ArticleOfDay.class);
                uuid="";
                bundle.putInt("ArticleID", json.get("ID").getAsInt());
                bundle.putString("URL", json.get("Url").getAsString());
                bundle.putString("Photo", json.get("Photo").getAsString());
                bundle.putInt("PraiseCount", json.get("PraiseCount").getAsInt());
                bundle.putString("Title", json.get("Title").getAsString());
            }
            // The uuid extra is added before the bundle, so a "uuid" key in the bundle would
            // replace it.
            if (pendingIntent != null) {
                pendingIntent.putExtra("uuid",uuid);
                pendingIntent.putExtras(bundle);
                startActivity(pendingIntent);
            }

        }

    }

    /**
     * Tells the service this conversation is read for the logged-in user, with dialogId as UUID;
     * ReadMarkCallback shows nothing either way.
     */
    private void markAsRead() {
        ReadMarkCallback markCallback = new ReadMarkCallback(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ActionName", "setmessageread");
        paramsMap.put("UserID", userId + "");
        paramsMap.put("UUID", dialogId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "setmessageread", null, paramsMap, markCallback, markCallback);
    }
}
