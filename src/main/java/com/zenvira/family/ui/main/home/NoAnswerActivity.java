/*
 * Displays a consultation question and its replies for the logged-in user. It uses a RecyclerView
 * whose header holds the question, images, doctor details and voice controls. onCreate reads the
 * doctor id and AnswerInfo from the intent extras and the user id from the stored system setting.
 * It then builds the views and requests the full consultation, and marks a message read when a
 * "uuid2" extra is present. Adapter item actions reach openAnswer, which starts UnReplyActivity
 * either directly or through a choice popup. A matching result is passed back to this activity's
 * caller through resultIntent.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.profile.answer.ListenPayController;
import com.zenvira.family.ui.main.profile.myAnswer.UnReplyActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoAnswerActivity extends BackActivity {
    RecyclerView recyclerView;
    NoAnswerAdapter adapter;
    private Bundle extras;
    /**
     * Doctor id from the "docID" extra; openAnswer passes it on to UnReplyActivity.
     */
    private int docId;
    /**
     * Question summary from the "object" extra; loadConsultation sends its uuid as the UUID
     * parameter.
     */
    AnswerInfo answerInfo;
    private int loginUserId;
    private View headerView;
    /**
     * The same list instance is handed to the adapter in initViews, so onRestart clears what the
     * adapter holds.
     */
    List<NoAnswerInfo> answerList;
    ImageView userPhotoView;
    TextView nameView;
    TextView questionView;
    private NoScrollGridView imageGrid;
    ImageView docPhotoView;
    private ImageView voiceButton;
    TextView voiceTimeView;
    TextView hospitalView;
    ImageView animationView;
    LinearLayout textLayout;
    private LinearLayout openCloseLayout;
    ImageView arrowView;
    TextView supplementsView;
    TextView timeView;
    NoAnswerInfo currentInfo;
    ListenPayController player;
    TextView hearCountView;
    AnimationDrawable voiceAnimation;
    List<NoAnswerInfo> historyList = new ArrayList<>();

    /**
     * Starts as "", but getStringExtra gives null when the extra is absent, which is why markRead
     * is guarded by both checks.
     */
    private String uuid2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_answer);
        setBackButtonEnabled(true);
        EmotionHelper.attach(this);
        // The launching intent must carry extras, since getInt is called on the returned Bundle
        // directly.
        extras = getIntent().getExtras();
        docId = extras.getInt("docID");
        answerInfo = (AnswerInfo) extras.getSerializable("object");

        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        loginUserId = setting.getValue("loginUser", 0);
        uuid2 = getIntent().getStringExtra("uuid2");
        // initViews must run before bindListeners, because that step needs the adapter created
        // there.
        initViews();
        loadConsultation();
        bindListeners();
        if (uuid2 != null && !"".equals(uuid2)) {
            markRead();
        }
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyleview_);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(llm);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false); // 减少刷新闪烁
        // Inflated against the RecyclerView for its layout params but not attached. The adapter
        // places it as the header row.
        headerView = LayoutInflater.from(NoAnswerActivity.this).inflate(R.layout.no_answer_heard, recyclerView, false);
        answerList = new ArrayList<>();
        adapter = new NoAnswerAdapter(NoAnswerActivity.this, answerList);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        userPhotoView = (ImageView) headerView.findViewById(R.id.user_photo_png);
        nameView = (TextView) headerView.findViewById(R.id.name_user);
        questionView = (TextView) headerView.findViewById(R.id.question);
        imageGrid = (NoScrollGridView) headerView.findViewById(R.id.gridview);
        docPhotoView = (ImageView) headerView.findViewById(R.id.doc_photo_png);
        voiceButton = (ImageView) headerView.findViewById(R.id.yuyin);
        voiceTimeView = (TextView) headerView.findViewById(R.id.voice_time);
        hospitalView = (TextView) headerView.findViewById(R.id.yiyuan);
        animationView = (ImageView) headerView.findViewById(R.id.animation);
        textLayout = (LinearLayout) headerView.findViewById(R.id.text);
        openCloseLayout = (LinearLayout) headerView.findViewById(R.id.openOrClose);
        arrowView = (ImageView) headerView.findViewById(R.id.jiantou);
        supplementsView = (TextView) headerView.findViewById(R.id.text_supplements);
        timeView = (TextView) headerView.findViewById(R.id.time);
        hearCountView = (TextView) headerView.findViewById(R.id.hear_count);

        openCloseLayout.setOnClickListener(new ToggleNoAnswerPanelListener(this));
        voiceButton.setOnClickListener(new AnswerButtonListener(this));
    }

    private void loadConsultation() {
        NoAnswerListCallback callback = new NoAnswerListCallback(NoAnswerActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetDocFullAnwerConsultationV2");
        map.put("UserID", loginUserId + "");
        map.put("Type", "0");
        map.put("UUID", answerInfo.getUuid() + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetDocFullAnwerConsultationV1", null, map, callback, callback);
    }

    /**
     * Collects the reply's non-empty image paths, up to six, each prefixed with the host. For
     * example, if only Image1 and Image3 are set, there are two URLs and the grid shows two cells.
     * With none, the grid is hidden. The preview click listener is set in every case.
     */
    final void loadImages(NoAnswerInfo reply) {

        ArrayList<String> imageUrls = new ArrayList<>();
        if (reply.getImage1() != null && !reply.getImage1().equals("")) {
            imageUrls.add("https://app.example" + reply.getImage1());
        }
        if (reply.getImage2() != null && !reply.getImage2().equals("")) {
            imageUrls.add("https://app.example" + reply.getImage2());
        }
        if (reply.getImage3() != null && !reply.getImage3().equals("")) {
            imageUrls.add("https://app.example" + reply.getImage3());
        }
        if (reply.getImage4() != null && !reply.getImage4().equals("")) {
            imageUrls.add("https://app.example" + reply.getImage4());
        }
        if (reply.getImage5() != null && !reply.getImage5().equals("")) {
            imageUrls.add("https://app.example" + reply.getImage5());
        }
        if (reply.getImage6() != null && !reply.getImage6().equals("")) {
            imageUrls.add("https://app.example" + reply.getImage6());
        }
        if (imageUrls == null || imageUrls.size() == 0) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(NoAnswerActivity.this, imageUrls);
            imageGrid.setAdapter(imageGridAdapter);
        }
        imageGrid.setOnItemClickListener(new ImagePreviewClickListener(this, imageUrls));
    }

    private void bindListeners() {
        adapter.setItemActionListener(new NoAnswerItemListener(this));
    }

    /**
     * Set by the latest openAnswer call and returned to this activity's caller once
     * UnReplyActivity reports success.
     */
    private Intent resultIntent;

    /**
     * v is the answer kind and is sent as the string extra "answerType". Fields joined with ""
     * become text, so a null value arrives as "null", while the Image extras are passed unchanged.
     */
    final void openAnswer(NoAnswerInfo reply, int v) {
        Intent intent = new Intent(this, UnReplyActivity.class);
        intent.putExtra("type", "noAnswer");
        intent.putExtra("docID", docId);
        intent.putExtra("uuid", "" + reply.getUuid());
        intent.putExtra("answerType", "" + v);
        intent.putExtra("consultationContent", "" + reply.getConsultationContent());
        intent.putExtra("createTime", "" + reply.getCreateTime());
        intent.putExtra("hearCount", "" + reply.getHearCount());
        intent.putExtra("Image1", reply.getImage1());
        intent.putExtra("Image2", reply.getImage2());
        intent.putExtra("Image3", reply.getImage3());
        intent.putExtra("Image4", reply.getImage4());
        intent.putExtra("Image5", reply.getImage5());
        intent.putExtra("Image6", reply.getImage6());
        intent.putExtra("imageUrl", reply.getImageUrl() + "");
        intent.putExtra("TraceID", reply.getTraceID() + "");
        intent.putExtra("doctorName", reply.getDoctorName() + "");
        resultIntent = new Intent();
        resultIntent.putExtra("uuID", reply.getUuid());
        resultIntent.putExtra("traceID", reply.getTraceID());
        // A version number of 1 lets the user pick a voice or text reply in a popup first. Any
        // other version opens UnReplyActivity at once with request code 32.
        if (reply.getVersionnumber() == 1) {
            showAnswerPopup(intent);
        } else {
            intent.setClass(NoAnswerActivity.this, UnReplyActivity.class);
            startActivityForResult(intent, 32);
        }
    }

    /**
     * builder.show() both creates and displays the dialog. That dialog is handed to each button
     * listener along with the prepared intent, so a choice can close it before continuing.
     */
    private void showAnswerPopup(final Intent intent) {
        View popupView = LayoutInflater.from(NoAnswerActivity.this)
                .inflate(R.layout.layout_answer_pop, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(NoAnswerActivity.this);
        builder.setView(popupView);
        final AlertDialog dialog = builder.show();
        popupView.findViewById(R.id.yuyin).setOnClickListener(
                new OpenUnReplyClickListener(this, dialog, intent));
        popupView.findViewById(R.id.wenzi).setOnClickListener(
                new OpenUnReplyTextClickListener(this, dialog, intent));

        popupView.findViewById(R.id.exit).setOnClickListener(
                new NoAnswerDismissClickListener(this, dialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 32 returning result 2 is forwarded; this activity then reports 2121 with
        // the uuid and traceID of the reply that was opened.
        if (requestCode == 32 && resultCode == 2) {
            setResult(2121, resultIntent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.stopPlayback();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both lists are cleared before reloading, so coming back to the screen replaces the
        // replies instead of appending a second copy.
        historyList.clear();
        answerList.clear();
        loadConsultation();
    }

    /**
     * Sends setmessageread for the logged-in user and the uuid2 extra.
     */
    private void markRead() {
        NoAnswerSubmitCallback callback = new NoAnswerSubmitCallback(NoAnswerActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "setmessageread");
        map.put("UserID", loginUserId + "");
        map.put("UUID", uuid2 + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "setmessageread", null, map, callback, callback);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stopPlayback();
        }
    }
}
