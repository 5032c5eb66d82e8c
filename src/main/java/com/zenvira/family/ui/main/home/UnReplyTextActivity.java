/*
 * Lets the user type a text answer to a pending consultation and send it. The AnswerInfo comes
 * from separate intent extras when answerType is "0" or "1", and from a serialized "object" extra
 * otherwise. initViews then fills in the question, time, heard count, doctor photo and image grid
 * from it. Sending non-empty text posts to the Mobile.do endpoint through VolleyManager: a
 * trace-voice call for type 1 answers, a consultation update for all others. uiHandler, created in
 * onResume, receives share errors and a message sent before each trace call.
 */
package com.zenvira.family.ui.main.home;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UnReplyTextActivity extends BackActivity implements View.OnClickListener, PlatformActionListener {
    private TextView heardCountText;
    private TextView answerTimeText;
    private TextView questionText;
    private TextView voiceLengthText;
    private TextView playingText;
    private ImageView doctorHeadView;
    String doctorPhotoUrl;
    private ImageView sureSendView;
    private EditText supplementEdit;
    private TextView percentText;
    /**
     * Taken from the "docID" extra, defaulting to 0, and sent as expert_ID by submitVoiceTrace.
     */
    private int docId;
    String consultationContent;
    String expertId;
    String createTime;
    String image1, image2, image3, image4, image5, image6;
    String hearCount;
    String voiceTime;
    String traceId;
    String wordContent;
    String imageUrl;
    /**
     * onCreate replaces this default with the extra and restores "2" when the extra is null or
     * empty, which selects the serialized-object path.
     */
    String doctorName, answerType = "2";
    String shareIndexUrl = "http://share-service.example:8084/MobileHtml/gzh/FenXiangIndex.html";
    AnswerInfo answerInfo;
    private int consultationId;
    String questionDetailUrl;
    private int loginUserId;
    /**
     * Assigned in onResume, so it is null before the first resume.
     */
    Handler uiHandler;
    private GridView imageGrid;
    ArrayList<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_reply_text);
        setBackButtonEnabled(true);
        docId = getIntent().getIntExtra("docID", 0);

        // numberFormat is declared at the end of the class, but field initializers run during
        // construction, so it is ready here.
        numberFormat.setMaximumFractionDigits(2);
        answerInfo = new AnswerInfo();
        answerType = getIntent().getStringExtra("answerType");
        if (answerType == null || answerType.length() == 0) {
            answerType = "2";

        }
        // The uuid extra is parsed only when it is present and non-empty; non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        if (getIntent().getStringExtra("uuid") != null && !getIntent().getStringExtra("uuid").equals("")) {
            consultationId = Integer.parseInt(getIntent().getStringExtra("uuid"));
        }
        expertId = getIntent().getStringExtra("Expert_ID");
        consultationContent = getIntent().getStringExtra("consultationContent");
        createTime = getIntent().getStringExtra("createTime");
        hearCount = getIntent().getStringExtra("hearCount");
        image1 = getIntent().getStringExtra("Image1");
        image2 = getIntent().getStringExtra("Image2");
        image3 = getIntent().getStringExtra("Image3");
        image4 = getIntent().getStringExtra("Image4");
        image5 = getIntent().getStringExtra("Image5");
        image6 = getIntent().getStringExtra("Image6");

        // A missing VoiceTime extra becomes the text "0".
        voiceTime = getIntent().getIntExtra("VoiceTime", 0) + "";
        wordContent = getIntent().getStringExtra("wordContent");


        imageUrl = getIntent().getStringExtra("imageUrl");
        traceId = getIntent().getStringExtra("TraceID");
        doctorName = getIntent().getStringExtra("doctorName");
        Log.e("answerType", answerType);
        // Types "1" and "0" rebuild AnswerInfo from individual extras. TraceID and hearCount must
        // then hold integer text, since a missing extra concatenates to the text null and
        // Integer.parseInt throws.
        if (answerType.equals("1") || answerType.equals("0")) {
            answerInfo.setUuid(consultationId);
            answerInfo.setConsultationContent(consultationContent);
            answerInfo.setCreateTime(createTime);
            answerInfo.setImageUrl(imageUrl);

            answerInfo.setImage1(image1);
            answerInfo.setImage2(image2);
            answerInfo.setImage3(image3);
            answerInfo.setImage4(image4);
            answerInfo.setImage5(image5);
            answerInfo.setImage6(image6);
            // setType receives 0 or 1 here, and onClick later chooses the trace-voice request only
            // for 1.
            answerInfo.setType(Integer.parseInt(answerType + ""));

            answerInfo.setTraceID(Integer.parseInt(traceId + ""));
            answerInfo.setDoctorName(doctorName);
            answerInfo.setHearCount(Integer.parseInt(hearCount + ""));

            answerInfo.setVoiceTime(voiceTime);
            answerInfo.setWordContent(wordContent);
        } else {
            // Any other type expects a serialized AnswerInfo under the "object" key.
            answerInfo = (AnswerInfo) getIntent().getSerializableExtra("object");
        }
        // Reading the ID back from answerInfo makes both paths agree; on the object path this is
        // the only source of consultationId.
        consultationId = answerInfo.getUuid();
        // For consultation 42 the URL ends in ?Consultation=42.
        questionDetailUrl = "http://www.app-service.example/MobileHtml/gzh/fenda/wentixiangqing.html?" + "Consultation=" + consultationId;
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");

        loginUserId = systemSetting.getValue("loginUser", 0);
        // initViews reads answerInfo, so it runs only after both branches have set it.
        initViews();


    }

    /**
     * Shows a short toast and returns the same text unchanged.
     */
    public String showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        return text;
    }

    private void initViews() {
        questionText = ((TextView) findViewById(R.id.tv_question));
        answerTimeText = ((TextView) findViewById(R.id.tv_answer_time));
        heardCountText = ((TextView) findViewById(R.id.tv_heard_count));
        voiceLengthText = ((TextView) findViewById(R.id.tv_luyin_length));
        playingText = ((TextView) findViewById(R.id.tv_playing));
        imageGrid = (GridView) findViewById(R.id.gridview);
        percentText = ((TextView) findViewById(R.id.tv_percent));
        supplementEdit = ((EditText) findViewById(R.id.text_supplements));
        // The supplement box starts with any main content already stored on the answer.
        supplementEdit.setText(answerInfo.getMaincontent());
        imageUrls = new ArrayList<>();
        // Slots are compacted in order: with Image1 and Image3 set and Image2 empty, imageUrls
        // holds two entries, each the fixed host followed by the stored path.
        if (answerInfo.getImage1() != null && !answerInfo.getImage1().equals("")) {
            imageUrls.add("https://app-service.example" + answerInfo.getImage1());
        }
        if (answerInfo.getImage2() != null && !answerInfo.getImage2().equals("")) {
            imageUrls.add("https://app-service.example" + answerInfo.getImage2());
        }
        if (answerInfo.getImage3() != null && !answerInfo.getImage3().equals("")) {
            imageUrls.add("https://app-service.example" + answerInfo.getImage3());
        }
        if (answerInfo.getImage4() != null && !answerInfo.getImage4().equals("")) {
            imageUrls.add("https://app-service.example" + answerInfo.getImage4());
        }
        if (answerInfo.getImage5() != null && !answerInfo.getImage5().equals("")) {
            imageUrls.add("https://app-service.example" + answerInfo.getImage5());
        }
        if (answerInfo.getImage6() != null && !answerInfo.getImage6().equals("")) {
            imageUrls.add("https://app-service.example" + answerInfo.getImage6());
        }
        // The grid shows only when at least one URL exists; otherwise it is removed from the
        // layout.
        if (imageUrls != null && imageUrls.size() != 0) {
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(new ImageGridAdapter(this, imageUrls));
        } else {
            imageGrid.setVisibility(View.GONE);
        }
        imageGrid.setOnItemClickListener(new UnReplyImageClickListener(this));


        heardCountText.setText("听过" + "   " + answerInfo.getHearCount());
        questionText.setText(answerInfo.getConsultationContent());
        answerTimeText.setText(answerInfo.getCreateTime() + "");
        doctorHeadView = ((ImageView) findViewById(R.id.iv_doctor_head));
        // The doctor photo URL is loaded as given, without the host prefix used for images. The
        // placeholder shows while it loads, and the image is circle-cropped.
        doctorPhotoUrl = answerInfo.getImageUrl();
        Glide.with(this)
                .load(doctorPhotoUrl)
                .transform(new CircleCropTransformation(this))
                .placeholder(R.mipmap.doc_photo)
                .into(doctorHeadView);

        sureSendView = ((ImageView) findViewById(R.id.bt_sure_send));
        sureSendView.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sure_send:

                // Only an exactly empty string is rejected; text made only of spaces passes and is
                // sent.
                if (supplementEdit.getText().toString().equals("")) {
                    Snackbar.make(findViewById(R.id.rootView), "请做完回答再发送", Snackbar.LENGTH_SHORT)
                            .show();
                } else {
                    // Type 1 goes to submitVoiceTrace. Every other type, including 0 and any value
                    // from the object extra, goes to submitConsultationUpdate.
                    if (answerInfo.getType() == 1) {
                        submitVoiceTrace();
                    } else {
                        submitConsultationUpdate();
                    }

                }
                break;
        }

    }


    /**
     * Posts UpdateExpertConsultation for the answer's uuid with the voice fields blank, status 1,
     * content type 1 and the typed text as maincontent. The same UnReplySubmitCallback is passed
     * in both listener slots.
     */
    private void submitConsultationUpdate() {
        UnReplySubmitCallback unReplySubmitCallback = new UnReplySubmitCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "UpdateExpertConsultation");
        params.put("ConsultationID", answerInfo.getUuid() + "");
        Log.e("uuid", answerInfo.getUuid() + "");
        params.put("VoiceUrl", "");
        params.put("VoiceTime", "");
        params.put("WordContent", "");
        params.put("ConsultationStatus", "1");
        params.put("type_content", "1");
        params.put("maincontent", supplementEdit.getText().toString() + "");

        VolleyManager.getInstance().sendRequest("https://app-service.example/Mobile/Mobile.do", "UpdateExpertConsultation", null, params, unReplySubmitCallback, unReplySubmitCallback);

    }

    /**
     * Posts SetExpertConsultationTraceVoice with blank voice fields, status 1, content type 1 and
     * the typed text. Its parameter keys differ in case from the update call, and uuid carries the
     * trace ID while expert_ID carries docId.
     */
    private void submitVoiceTrace() {

        // Message 6 goes to uiHandler before the request is sent; onResume has set uiHandler by
        // the time the button can be pressed.
        uiHandler.sendEmptyMessage(6);
        UnReplyAddCallback unReplyAddCallback = new UnReplyAddCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SetExpertConsultationTraceVoice");
        params.put("uuid", answerInfo.getTraceID() + "");
        params.put("expert_ID", docId + "");
        params.put("voiceUrl", "");
        params.put("WordContent", "");
        params.put("voiceTime", "");
        params.put("consultationStatus", "1");
        params.put("type_content", "1");
        params.put("maincontent", supplementEdit.getText().toString() + "");
        VolleyManager.getInstance().sendRequest("https://app-service.example/Mobile/Mobile.do", "SetExpertConsultationTraceVoice", null, params, unReplyAddCallback, unReplyAddCallback);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view_details, menu);
        MenuItem menuItem = menu.findItem(R.id.view_detail);
        MenuItem menuItem1 = menu.findItem(R.id.commit);
        // Both menu items are hidden, so the inflated menu shows nothing.
        menuItem.setVisible(false);
        menuItem1.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.view_detail:
                // The share dialog gets a button listener and a share-item listener, and each
                // holds a reference to the dialog.
                final ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setOnButtonClickListener(new UnReplyClickListener(this, shareDialog));
                shareDialog.setOnShareItemClickListener(new ShareItemClickListener(this, shareDialog));

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        if (platform.getName().equals(QQ.NAME)) {
        }

    }

    /**
     * Share failures print their stack trace and are forwarded to uiHandler as message 3, with the
     * throwable's message in obj.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        uiHandler.sendMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ShareResultHandler replaces the previous one on each resume.
        uiHandler = new ShareResultHandler(this);

    }

    private NumberFormat numberFormat = NumberFormat.getInstance();
}
