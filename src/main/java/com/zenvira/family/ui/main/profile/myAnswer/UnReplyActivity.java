/*
 * Screen where an expert records a spoken answer to a pending question, plays it back and submits
 * it with optional supplementary text. onCreate builds an AnswerInfo from intent extras, then
 * either restores a recording left on external storage for the same question or shows a voice
 * already on the server; recording, playback, re-recording and sending are all driven from
 * onClick. Sending a local file picks one of three upload routes by configureId, and the chunked
 * route in uploadInChunks runs a ready, block and finish exchange over HttpURLConnection before
 * submitting the server path. State is shared through fields such as voiceFilePath, fileHashCode,
 * isRecording and recordFinished, and progress and results reach the UI as numbered messages sent
 * to a handler created in onResume.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.GzipUtils;
import com.zenvira.family.util.net.ProgressFileUploader;
import com.zenvira.family.util.net.volley.VolleyCallback;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Acts as the click listener for the record, play, re-record and send views, and as the share
 * platform listener, whose error callback forwards the throwable's message to the handler as
 * message 3.
 */
public class UnReplyActivity extends BackActivity implements View.OnClickListener, PlatformActionListener {

    private TextView answerStatusText;
    private TextView answerTimeText;
    TextView voiceLengthText;
    private TextView questionText;
    TextView playingText;
    private TextView heardCountText;
    private TextView recordTipText;
    private TextView reRecordText;

    /**
     * Read from the stored system settings in onCreate with 0 as the default; a value of 0 makes
     * the send button show the re-login dialog instead of uploading.
     */
    private int loginUserId;

    Timestamp recordEndTime;
    /**
     * Set to the current time once the recorder has started successfully in startRecording.
     */
    Timestamp recordStartTime;

    private ImageView playButton;
    /**
     * Percentage text produced by percentFormat after each uploaded block, just before message 4
     * is sent; it starts as "0".
     */
    String uploadPercent = "0";
    ProgressFileUploader fileUploader;
    FileUploader chunkUploader;
    private URL uploadUrl;
    private HttpURLConnection uploadConnection;
    private String logTag = "UnReplyActivity";
    private FileInputStream voiceFileStream;
    private DataOutputStream uploadStream;
    private InputStream chunkInputStream;
    private InputStream finishInputStream;
    /**
     * Reset to false at the start of uploadInChunks and set to true when a block reply is one of
     * readResponse's error markers; while true, the finish request is skipped.
     */
    boolean uploadFailed = false;

    RelativeLayout uploadProgressLayout;
    TextView percentText;
    ProgressBar progressBar;
    AnswerInfo answerInfo;
    private Button sendButton;
    private ImageView recordButton;
    private ImageView doctorHeadView;
    ImageView waveImage;

    private GridView imageGrid;

    private TimerTask levelTask;
    private Timer levelTimer;
    MediaPlayer mediaPlayer = null;
    private MediaRecorder mediaRecorder = null;
    /**
     * Holds either a local path under recordDir or, when the answer already has a server voice, a
     * full URL starting with "http"; send, play and re-record all branch on which of the two it
     * is, and null means there is nothing to play or send.
     */
    String voiceFilePath = null;
    /**
     * Timestamp string taken whenever voiceFilePath is chosen; it is sent as X-FileHashCode on
     * every ready, block and finish request, so all requests of one upload carry the same value.
     */
    private String fileHashCode = null;

    private boolean isRecording = false;
    /**
     * Tracks playback that has been paused by a tap so the next tap resumes rather than prepares
     * the player again.
     */
    private boolean isPaused = false;

    /**
     * Becomes true only when a recording is kept (longer than the size threshold in stopRecording)
     * or when a matching file is restored in onCreate; sending a local file is refused while it is
     * false.
     */
    private boolean recordFinished = false;

    AnimationDrawable waveAnimation;
    /**
     * Chooses the upload route on send: 1 runs RefreshAnswersRunnable on a new thread, 2 uses
     * fileUploader and 3 uses chunkUploader; no other value triggers an upload.
     */
    int configureId = 1;
    private File recordDir;
    private EditText supplementEdit;
    private String wordContent;
    double fileSize;

    /**
     * Answer type from the intent, defaulting to "2" when the extra is null or empty; "0" and "1"
     * mean the AnswerInfo is assembled from separate extras.
     */
    String answerType = "2";
    String expertId;
    String consultationContent;
    String image1;
    String image2;
    String image3;
    String image4;
    String image5;
    String image6;
    String createTime;
    String hearCount;
    String imageUrl;
    String doctorName;
    String traceId;
    String voiceLength;
    String voiceTime;
    ArrayList<String> imageUrls;
    String headImageUrl;
    int docId;
    /**
     * Starts from the "uuid" extra when present and is then overwritten with answerInfo.getUuid(),
     * which feeds the share URL.
     */
    private int docUuid;
    /**
     * Created afresh in each onResume; recording, upload and submit code all post to it, so they
     * need onResume to have run first.
     */
    Handler handler;
    ProgressDialog progressDialog;
    String shareUrl;
    String shareBaseUrl = "http://share.example:8084/MobileHtml/gzh/FenXiangIndex.html";

    private VolleyCallback volleyRequester;
    private String activityTag = "UnReplyActivity";

    /**
     * Limited to two fraction digits in onCreate, so a block percentage like 66.666… is shown as
     * 66.67.
     */
    private NumberFormat percentFormat = NumberFormat.getInstance();
    private int uploadIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_reply);
        setBackButtonEnabled(true);
        EmotionHelper.setup(this);

        // The login user id must be read before loadConfigures and fetchExpertId, which both send
        // it as UserID.
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        loginUserId = systemSetting.getValue("loginUser", 0);

        // A missing or zero "docID" extra triggers a server lookup of the expert id for the
        // logged-in user.
        docId = getIntent().getIntExtra("docID", 0);
        if (docId == 0) {
            fetchExpertId();
        }
        percentFormat.setMaximumFractionDigits(2);
        answerInfo = new AnswerInfo();

        answerType = getIntent().getStringExtra("answerType");
        if (answerType == null || answerType.length() == 0) {
            answerType = "2";
        }

        // An empty or absent "uuid" extra leaves docUuid at 0; a present one must be a decimal
        // integer, or parseInt throws.
        if (getIntent().getStringExtra("uuid") == null || getIntent().getStringExtra("uuid").equals("")) {
        } else {
            docUuid = Integer.parseInt(getIntent().getStringExtra("uuid"));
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
        imageUrl = getIntent().getStringExtra("imageUrl");
        traceId = getIntent().getStringExtra("TraceID");
        doctorName = getIntent().getStringExtra("doctorName");
        Log.e("answerType", "" + answerType);

        // For types "0" and "1" the answer is assembled from individual extras; TraceID and
        // hearCount are parsed as integers, so a missing extra becomes the string "null" and
        // parseInt throws NumberFormatException.
        if ("1".equals(answerType) || "0".equals(answerType)) {
            answerInfo.setUuid(docUuid);
            answerInfo.setConsultationContent(consultationContent);
            answerInfo.setCreateTime(createTime);
            answerInfo.setImageUrl(imageUrl);
            answerInfo.setImage1(image1);
            answerInfo.setImage2(image2);
            answerInfo.setImage3(image3);
            answerInfo.setImage4(image4);
            answerInfo.setImage5(image5);
            answerInfo.setImage6(image6);
            answerInfo.setType(Integer.parseInt(answerType + ""));
            answerInfo.setTraceID(Integer.parseInt(traceId + ""));
            answerInfo.setDoctorName(doctorName);
            answerInfo.setHearCount(Integer.parseInt(hearCount + ""));
        } else {
            // Any other type expects a whole serialized AnswerInfo under the "object" extra.
            answerInfo = (AnswerInfo) getIntent().getSerializableExtra("object");
        }
        docUuid = answerInfo.getUuid();

        shareUrl = "http://www.service.example/MobileHtml/gzh/fenda/wentixiangqing.html?Consultation=" + docUuid;
        //获取系统配置信息
        loadConfigures();

        progressDialog = DialogUtil.createProgressDialog(this, "数据正在更新中，请稍后...");
        volleyRequester = new AddAnswerCallback(this);
        // initViews reads answerInfo for the images, question and head picture, so it must run
        // after answerInfo is set, and before the restore steps below, which write to the views it
        // looks up.
        initViews();

        initUploaders();
        // A daemon timer, so it does not keep the process alive; startRecording schedules the
        // level task on it and onDestroy cancels it.
        levelTimer = new Timer(true);

        // Recordings live in one folder on external storage, shared across all questions, and are
        // told apart by the uuid prefix in their names.
        recordDir = new File(Environment.getExternalStorageDirectory(), "zhangshangerbao2/");
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }

        if (recordDir.exists()) {

            File[] files = recordDir.listFiles();

            // When the folder has files but none matches this question, voiceFilePath stays null
            // until a recording is started; only an empty folder gets a fresh file name here.
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (!files[i].isDirectory()) {
                        String[] telFileNameLength = files[i].getName().split("-");
                        // File names look like "uuid-timestamp.amr", so the part before the first
                        // dash is the question uuid; for uuid 42 a file named "42-….amr" matches
                        // and its recording is treated as finished.
                        if (telFileNameLength[0].equals("" + answerInfo.getUuid())) {
                            voiceFilePath = recordDir + File.separator + files[i].getName();
                            fileHashCode = currentTimestamp();
                            // The length label saved by stopRecording is restored from the "voice"
                            // preferences under the key uuid + "luyinlength", with "0''" as the
                            // default.
                            String result = getSharedPreferences("voice", MODE_PRIVATE).getString(answerInfo.getUuid() + "luyinlength", "0''");

                            if (result != null) {
                                voiceLengthText.setText(result);
                            }
                            recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.ht_lued));
                            recordButton.setClickable(false);
                            playButton.setClickable(true);
                            recordFinished = true;
                            recordTipText.setText("录音完成");
                            playButton.setClickable(true);
                            playButton.getDrawable().setAlpha(255);
                            playingText.setVisibility(View.VISIBLE);
                            playingText.setText("播放");
                            isRecording = false;
                        }

                    }
                }

            } else {
                voiceFilePath = recordDir + File.separator + newVoiceFileName();
                fileHashCode = currentTimestamp();
            }
        }

        // A voice already on the server takes precedence over any local file: voiceFilePath
        // becomes the full URL, and later sends resubmit it without uploading.
        if (answerInfo.getVoiceUrl() != null) {
            voiceFilePath = "https://service.example" + answerInfo.getVoiceUrl();
            fileHashCode = currentTimestamp();
            playButton.getDrawable().setAlpha(255);
            playingText.setVisibility(View.VISIBLE);
            playingText.setText("播放");
            playButton.setClickable(true);
            voiceLengthText.setText(answerInfo.getVoiceTime() + "''");
            Log.e("语音FileName", "" + voiceFilePath + "传过来的");
            recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.ht_lued));
            recordButton.setClickable(false);
            Log.e("录音不可点击", "录音不可点击");
            recordTipText.setText("录音完成");
            Log.e("录音完成", "录音完成");
        }

        // Saved supplementary text is put back into the edit box only when it is non-empty.
        if (answerInfo.getWordContent() != null && !"".equals(answerInfo.getWordContent())) {
            wordContent = answerInfo.getWordContent();
            supplementEdit.setText(wordContent);
            Log.e("语音WordContent", "" + wordContent);

        }

    }

    /**
     * 显示带有特定内容的Toast消息对话框
     */
    public String showToast(String msg) {
        Toast.makeText(UnReplyActivity.this, msg, Toast.LENGTH_SHORT).show();
        return msg;
    }

    /**
     * 初始化界面元素
     */
    private void initViews() {
        setTitle("待回复");
        questionText = (TextView) findViewById(R.id.tv_question);
        answerTimeText = (TextView) findViewById(R.id.tv_answer_time);
        heardCountText = (TextView) findViewById(R.id.tv_heard_count);
        answerStatusText = (TextView) findViewById(R.id.tv_answer_status);
        voiceLengthText = (TextView) findViewById(R.id.tv_luyin_length);
        recordTipText = (TextView) findViewById(R.id.tv_luyin_tishi);
        playingText = (TextView) findViewById(R.id.tv_playing);
        reRecordText = (TextView) findViewById(R.id.tv_reLu);
        playButton = (ImageView) findViewById(R.id.iv_yuyin);
        imageGrid = (GridView) findViewById(R.id.gridview);
        uploadProgressLayout = (RelativeLayout) findViewById(R.id.rl_pb);
        percentText = (TextView) findViewById(R.id.tv_percent);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        supplementEdit = (EditText) findViewById(R.id.text_supplements);
        waveImage = (ImageView) findViewById(R.id.animation);

        // Collects up to six question images, skipping null or empty fields and prefixing each
        // relative path with the server host; the grid is hidden when all six are blank.
        imageUrls = new ArrayList<>();

        if (answerInfo.getImage1() != null && !answerInfo.getImage1().equals("")) {
            imageUrls.add("https://service.example" + answerInfo.getImage1());
        }

        if (answerInfo.getImage2() != null && !answerInfo.getImage2().equals("")) {
            imageUrls.add("https://service.example" + answerInfo.getImage2());
        }

        if (answerInfo.getImage3() != null && !answerInfo.getImage3().equals("")) {
            imageUrls.add("https://service.example" + answerInfo.getImage3());
        }

        if (answerInfo.getImage4() != null && !answerInfo.getImage4().equals("")) {
            imageUrls.add("https://service.example" + answerInfo.getImage4());
        }

        if (answerInfo.getImage5() != null && !answerInfo.getImage5().equals("")) {
            imageUrls.add("https://service.example" + answerInfo.getImage5());
        }

        if (answerInfo.getImage6() != null && !answerInfo.getImage6().equals("")) {
            imageUrls.add("https://service.example" + answerInfo.getImage6());
        }

        if (imageUrls == null || imageUrls.size() == 0) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(new ImageGridAdapter(this, imageUrls));
        }

        imageGrid.setOnItemClickListener(new ImageItemClickListener(UnReplyActivity.this));
        recordButton = (ImageView) findViewById(R.id.iv_start_luyin);
        heardCountText.setText("听过   " + answerInfo.getHearCount());
        questionText.setText(answerInfo.getConsultationContent());
        answerStatusText.setVisibility(View.INVISIBLE);
        answerTimeText.setText(answerInfo.getCreateTime() + "");
        doctorHeadView = (ImageView) findViewById(R.id.iv_doctor_head);
        headImageUrl = answerInfo.getImageUrl();
        // The doctor's head picture is cropped to a circle, with a placeholder shown while it
        // loads or if the URL is null.
        Glide.with(this).load(headImageUrl).transform(
                new CircleCropTransformation(this)).placeholder(R.mipmap.doc_photo).into(doctorHeadView);

        sendButton = (Button) findViewById(R.id.bt_sure_send);
        sendButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        reRecordText.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    /**
     * 从服务器获取系统设置
     */
    private void loadConfigures() {
        // The same callback object is passed as both the success and the error listener of the
        // request.
        UploadConfigCallback callback = new UploadConfigCallback(this);
        String url = "https://service.example/Mobile/Mobile.do";
        String what = "Get_Configures";
        Map<String, String> fileFullPath = null;
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "Get_Configures");
        params.put("UserID", loginUserId + "");
        VolleyManager.getInstance().sendRequest(url, what, fileFullPath, params, callback, callback);
    }

    /**
     * Produces "uuid-yyyyMMddHHmmss.amr"; the uuid prefix is what onCreate matches when restoring,
     * and the second-level timestamp keeps successive recordings apart.
     */
    private String newVoiceFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return answerInfo.getUuid() + "-" + format.format(date) + ".amr";
    }

    /**
     * Returns the current time to the second as a 14-digit string, used as fileHashCode.
     */
    private String currentTimestamp() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
        return fmt.format(date) + "";
    }

    /**
     * chunkUploader serves configureId 3 and the fallback after a failed finish in uploadInChunks,
     * while fileUploader serves configureId 2; each has its own endpoint and callback.
     */
    private void initUploaders() {
        chunkUploader = new FileUploader();
        chunkUploader.setUrl("https://service.example/Mobile/upload.do");
        chunkUploader.setCallback(new UploadCallback(this));

        fileUploader = new ProgressFileUploader();
        fileUploader.setUrl("https://service.example/upload44");
        fileUploader.setCallback(new FileUploadCallback(this));
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Recording Methods
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    /**
     * 开始录音
     *
     */
    private void startRecording() {
        // Each recording gets a new file name and a new fileHashCode, so re-recording never
        // appends to an earlier file, and AMR narrowband is used for both container and encoder.
        recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.ht_parse));
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        voiceFilePath = recordDir + File.separator + newVoiceFileName();
        fileHashCode = currentTimestamp();
        mediaRecorder.setOutputFile(voiceFilePath);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(UnReplyActivity.this, "请确认录音权限已打开", Toast.LENGTH_SHORT).show();
            // On a failed prepare or start, for example when the microphone permission is missing,
            // the recorder is released and nulled so onDestroy and re-record do not touch it, and
            // the idle icon is restored.
            mediaRecorder.release();
            mediaRecorder = null;
            recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.ht_unparse));
            return;
        }
        // isRecording is only set once prepare and start succeed, so the next tap after a failure
        // starts a new recording.
        isRecording = true;
        recordStartTime = new Timestamp(System.currentTimeMillis());
        RecordTimerHandler timerHandler = new RecordTimerHandler(this);
        levelTask = new RecordTimerTask(this,timerHandler);
        // The level task first runs after one second and then every half second until
        // stopRecording or re-record cancels it.
        levelTimer.schedule(levelTask, 1000, 500);
        recordTipText.setText("正在录音，再次点击结束录音");
    }

    /**
     * 停止录音
     *
     * @param prompt 提示参数，传true时长度太小提示，传false时没有提示
     */
    private void stopRecording(boolean prompt) {
        // Needs a started mediaRecorder; onClick only calls this when isRecording is true and
        // mediaRecorder is non-null, and onDestroy checks mediaRecorder first.
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder = null;
        levelTask.cancel();
        fileSize = getFileSize(voiceFilePath);

        Log.e("fileSize------", "" + fileSize);
        // Files of 10 × 1024 = 10240 bytes or less are discarded as too short: the file is
        // deleted, voiceFilePath is cleared and the controls go back to their idle state, with a
        // toast only when prompt is true.
        if (fileSize <= 10 * 1024) {
            if (prompt) {
                Toast.makeText(UnReplyActivity.this, "录音时间太短或异常，请您重新录制", Toast.LENGTH_SHORT).show();
            }
            isRecording = false;

            Log.e("fileSize----<<<<<>>>>--", "" + fileSize);
            deleteFile(voiceFilePath);
            voiceFilePath = null;
            if (levelTask != null) {
                Log.e("fileSize---->>>>--", "" + fileSize);
                levelTask.cancel();
            }
            Log.e("fileSize---->>>00000>--", "" + fileSize);
            voiceLengthText.setText("0''");
            recordButton.setClickable(true);
            recordTipText.setText("点击开始录音");
            playingText.setText("");
            voiceLengthText.setText("0''");
            recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.ht_unparse));
            playButton.setClickable(false);
            isRecording = false;
        } else {
            recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.ht_lued));
            recordButton.setClickable(false);
            playButton.setClickable(true);
            recordFinished = true;
            recordTipText.setText("录音完成");
            playButton.setClickable(true);
            playButton.getDrawable().setAlpha(255);
            playingText.setVisibility(View.VISIBLE);
            playingText.setText("播放");
            // A kept recording saves the length label under uuid + "luyinlength" so onCreate can
            // show it again when the same question is reopened with the file still on disk.
            SharedPreferences settings = getSharedPreferences(
                    "voice", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(answerInfo.getUuid() + "luyinlength", voiceLengthText.getText().toString());
            editor.commit();
            isRecording = false;
        }
    }

    @Override
    public void onClick(View v) {

        // Four views share this listener and are told apart by id.
        switch (v.getId()) {

            // 播放录音
            case R.id.iv_yuyin:
                // With no voice there is nothing to play, so the play view is made unclickable.
                if (voiceFilePath == null) {
                    Log.e("语音", "语音不可点击");
                    playButton.setClickable(false);

                } else {
                    playButton.setClickable(true);
                    waveAnimation = (AnimationDrawable) getResources().getDrawable(
                            R.drawable.animationdr);

                    waveImage.setImageDrawable(waveAnimation);

                    Log.e("语音", "语音可点击");
                    // The player is created and given its source once; later taps reuse it until
                    // re-record or a failed prepare sets it back to null.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();

                        try {
                            mediaPlayer.setDataSource(voiceFilePath);
                        } catch (Exception e) {
                            Toast.makeText(UnReplyActivity.this, "请确认录音权限已打开", Toast.LENGTH_SHORT).show();
                        }

                    }
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                    Log.e("fFileNameff", voiceFilePath);
                    // When neither playing nor paused, the player is prepared and started; a
                    // failed prepare releases it and leaves the switch early, so the next tap
                    // builds a new player.
                    if (!mediaPlayer.isPlaying() && !isPaused) {
                        try {

                            mediaPlayer.prepare();
                            waveAnimation.stop();
                            waveImage.setImageResource(R.mipmap.yuying3);

                        } catch (IOException e) {

                            Log.e("111111111", "播放失败");
                            mediaPlayer.release();
                            mediaPlayer = null;
                            break;
                        }

                        mediaPlayer.start();
                        Log.e("111", "start");
                        playingText.setText("正在播放");
                        waveAnimation.start();
                        waveImage.setImageDrawable(waveAnimation);

                    } else {
                        // While playing, a tap pauses and sets isPaused; while paused, a tap
                        // resumes and clears it.
                        if (!isPaused) {
                            Log.e("111", "pause");
                            waveAnimation.stop();
                            waveImage.setImageResource(R.mipmap.yuying3);
                            playingText.setText("暂停");
                            mediaPlayer.pause();
                            isPaused = true;
                        } else if (isPaused == true) {
                            mediaPlayer.start();
                            Log.e("111", "restart");
                            waveAnimation.start();
                            waveImage.setImageDrawable(waveAnimation);
                            isPaused = false;
                            playingText.setText("正在播放");
                        }
                    }
                }
                break;

            // 发送
            case R.id.bt_sure_send:
                Log.e("configureId", "" + configureId);
                // Sending needs a voice; a URL path resubmits the existing server voice, by trace
                // for type 1 and by consultation otherwise.
                if (voiceFilePath == null) {
                    Toast.makeText(UnReplyActivity.this, "请录制完成后再上传", Toast.LENGTH_SHORT).show();
                } else {
                    if (voiceFilePath.startsWith("http")) {
                        if (answerInfo.getType() == 1) {
                            setTraceVoice(voiceFilePath);
                        } else {
                            updateConsultation(voiceFilePath);
                        }

                        Log.e("更新网络上传", "" + voiceFilePath);
                    } else {
                        // A local file must be a finished recording, and a logged-out user (id 0)
                        // is sent to the login page instead of uploading.
                        if (!recordFinished) {
                            Toast.makeText(UnReplyActivity.this, "请您先完成语音录制", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("更新本地上传", "" + voiceFilePath);
                            if (loginUserId == 0) {
                                new AlertDialog.Builder(UnReplyActivity.this)
                                        .setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                                        .setPositiveButton("确定", new LoginRedirectListener(UnReplyActivity.this)).show();
                            } else if (configureId == 1) {
                                MobclickAgent.onEvent(this, "upload_tapes");
                                new Thread(new RefreshAnswersRunnable(UnReplyActivity.this)).start();

                            } else if (configureId == 2) {
                                // For configureId 2 the progress bar's maximum is the file size in
                                // bytes and the percentage label is hidden while fileUploader
                                // posts the file with fileType "voice".
                                TreeMap<String, String> params = new TreeMap<String, String>();
                                fileSize = getFileSize(voiceFilePath);
                                params.put("fileType", "voice");
                                uploadProgressLayout.setVisibility(View.VISIBLE);
                                Log.e("进度条上传1", "进度条上传1");
                                percentText.setVisibility(View.INVISIBLE);
                                progressBar.setMax((int) fileSize);
                                DownloadProgressListener progressListener = new DownloadProgressListener(this);
                                fileUploader.upload(voiceFilePath, params, progressListener);
                            } else if (configureId == 3) {
                                // configureId 3 does the same with
                                // chunkUploader.uploadWithProgress.
                                TreeMap<String, String> params = new TreeMap<String, String>();
                                fileSize = getFileSize(voiceFilePath);

                                uploadProgressLayout.setVisibility(View.VISIBLE);
                                Log.e("进度条上传2", "进度条上传2");
                                percentText.setVisibility(View.INVISIBLE);
                                params.put("fileType", "voice");
                                progressBar.setMax((int) fileSize);
                                DownloadProgressListener progressListener = new DownloadProgressListener(this);
                                chunkUploader.uploadWithProgress(voiceFilePath, params, progressListener);
                            }
                        }

                    }
                }
                break;

            case R.id.tv_reLu:
                // Re-record stops and releases any player and recorder, cancels the level task,
                // deletes the local file and returns every control to its idle state; nothing
                // happens when there is no voice.
                if (voiceFilePath != null) {
                    isRecording = false;
                    isPaused = false;
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        waveAnimation.stop();
                    }
                    waveImage.setImageResource(R.mipmap.yuying3);
                    playingText.setText("");
                    mediaPlayer = null;
                    Log.e("清空", "清空");
                    deleteFile(voiceFilePath);
                    voiceFilePath = null;
                    if (levelTask != null) {
                        levelTask.cancel();
                    }
                    if (mediaRecorder != null) {
                        mediaRecorder.stop();
                        mediaRecorder.release();
                        mediaRecorder = null;
                    }

                    voiceLengthText.setText("0''");
                    recordButton.setClickable(true);
                    recordTipText.setText("点击开始录音");
                    playingText.setText("");
                    voiceLengthText.setText("0''");
                    recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.ht_unparse));
                    playButton.setClickable(false);
                }
                break;

            // 开始/结束录音
            case R.id.iv_start_luyin:
                // The record view toggles: the first tap starts recording and the next stops it
                // with the too-short toast enabled.
                if (!isRecording) {
                    startRecording();

                } else {
                    if (isRecording && mediaRecorder != null) {

                        stopRecording(true);
                    }
                }
                break;

        }
    }

    @Override
    public boolean deleteFile(String fileName) {
        File file = new File(fileName);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    // 获取文件大小
    public static int getFileSize(String filePath) {
        File f = new File(filePath);

        int fileSizenum = 0;
        try {

            fileSizenum = fileSizeOf(f);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }

        return fileSizenum;
    }

    /**
     * Uses available() on a freshly opened stream as the file length; when the file does not exist
     * it creates an empty file at that path and returns 0.
     */
    private static int fileSizeOf(File file) throws IOException {
        int fileSize = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            try {
                fileSize = fis.available();
            } finally {
                fis.close();
            }
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return fileSize;
    }

    /************************* 更新问题状态 ***********************************/

    final void updateConsultation(String voiceFilePath) {
        handler.sendEmptyMessage(6);
        ResponseCallback callback = new ResponseCallback(this);
        String voicePath = voiceFilePath;
        if (this.voiceFilePath.startsWith("http")) {
            voiceTime = answerInfo.getVoiceTime();
            voicePath = answerInfo.getVoiceUrl();

        } else if (this.voiceFilePath.startsWith("/storage")) {
            voiceLength = voiceLengthText.getText().toString();
            voiceTime = voiceLength.substring(0, voiceLength.length() - 2);
        }

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "UpdateExpertConsultation");
        params.put("ConsultationID", answerInfo.getUuid() + "");
        Log.e("uuid", "" + answerInfo.getUuid());
        params.put("VoiceUrl", voicePath);
        params.put("VoiceTime", voiceTime + "");
        params.put("WordContent", supplementEdit.getText().toString() + "");
        params.put("ConsultationStatus", "1");
        System.out.println("更新我答内容=====" + params);
        String url = "https://service.example/Mobile/Mobile.do";
        String what = "UpdateExpertConsultation";
        Map<String, String> fileFullPath = null;

        VolleyManager.getInstance().sendRequest(url, what, fileFullPath, params, callback, callback);
    }

    /**
     * Same flow as updateConsultation for a trace answer: it keys the request by the trace id,
     * adds docId as the expert id and uses lowercase parameter names.
     */
    final void setTraceVoice(String voiceFilePath) {
        handler.sendEmptyMessage(6);
        SubmitCallback callback = new SubmitCallback(this);
        String voicePath = voiceFilePath;
        if (this.voiceFilePath.startsWith("http")) {
            voiceTime = answerInfo.getVoiceTime();
            voicePath = answerInfo.getVoiceUrl();

        } else if (this.voiceFilePath.startsWith("/storage")) {
            voiceLength = voiceLengthText.getText().toString();
            voiceTime = voiceLength.substring(0, voiceLength.length() - 2);
        }
        Log.d("voice_len", "" + voiceTime);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SetExpertConsultationTraceVoice");
        params.put("uuid", "" + answerInfo.getTraceID());
        params.put("expert_ID", "" + docId);
        params.put("voiceUrl", voicePath);
        params.put("WordContent", "" + supplementEdit.getText().toString());
        params.put("voiceTime", "" + voiceTime);
        params.put("consultationStatus", "1");

        String url = "https://service.example/Mobile/Mobile.do";
        String what = "SetExpertConsultationTraceVoice";
        Map<String, String> fileFullPath = null;

        VolleyManager.getInstance().sendRequest(url, what, fileFullPath, params, callback, callback);

    }

    /*******************************************************************************/

    @Override
    protected void onDestroy() {
        // Releases the player, cancels the level timer and, when a recording is still running,
        // stops it without the too-short toast.
        super.onDestroy();
        if(mediaPlayer!=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (levelTimer != null) {
            levelTimer.cancel();
        }
        if (mediaRecorder != null && voiceFilePath != null) {
            stopRecording(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the details menu with its item retitled for sharing and the commit item hidden.
        getMenuInflater().inflate(R.menu.menu_view_details, menu);
        MenuItem item = menu.findItem(R.id.view_detail);
        item.setTitle("分享");
        menu.findItem(R.id.commit).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.view_detail:
                // Picking the share item opens a ShareDialog for this activity.
                ShareDialog dialog = new ShareDialog(this);
                dialog.setNavigationClickListener(new CloseMenuClickListener(UnReplyActivity.this, dialog));
                dialog.setNavigationClickListener(new ShareItemClickListener(UnReplyActivity.this, dialog));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {

    }

    @Override
    public void onComplete(Platform platform, int arg, HashMap<String, Object> arg2) {
        if (platform.getName().equals(QQ.NAME)) {

        }

    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        // Share failures are passed to the handler as message 3 with the throwable's message as
        // its object.
        arg2.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = arg2.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new handler is built on every resume, replacing the one from any earlier resume.
        handler = new ActivityMessageHandler(this);
        Log.e("handler", "" + handler.hashCode());
    }

    /**
     * Uploads the recorded voice file block by block (ready, block, finish)
     * and then submits the answer with the returned server file path.
     */
    final void uploadInChunks() {
        String boundary = UUID.randomUUID().toString();
        int responseCode;
        uploadFailed = false;

        try {
            uploadUrl = new URL("https://service.example/Mobile/uploadV1.do");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            uploadConnection = (HttpURLConnection) uploadUrl.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Setup the connection
        setupConnection(uploadConnection, boundary);
        // Add ready-to-upload actions
        uploadConnection.setRequestProperty("X-Action", "ready");
        // Only the last path segment is sent as X-FileName, for example "42-….amr".
        String[] filePathElements = voiceFilePath.split("/");
        String fileName = filePathElements[filePathElements.length - 1];
        uploadConnection.setRequestProperty("X-FileName", "" + fileName);
        uploadConnection.setRequestProperty("X-FileHashCode", "" + fileHashCode);
        // X-FileSize is the local file size in bytes as measured by getFileSize.
        uploadConnection.setRequestProperty("X-FileSize", "" + getFileSize(voiceFilePath));

        Log.e("X-FileSize", "" + getFileSize(voiceFilePath));
        String contentEncoding = uploadConnection.getContentEncoding();
        // Start the connections
        InputStream in;
        try {
            in = uploadConnection.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            in = uploadConnection.getErrorStream();
        } catch (NullPointerException e) {
            e.printStackTrace();
            in = uploadConnection.getErrorStream();
        }
        // Parse the reply data
        String out = readResponse(in, contentEncoding);

        // These strings are readResponse's markers for a missing or cut reply stream. Message 9 is
        // sent and nothing else is attempted.
        if ("网络未连接".equals(out) || "Error: InputStream is cut".equals(out)) {
            handler.sendEmptyMessage(9);
        } else {

            JsonParser outParser = new JsonParser();
            // The ready reply is JSON with Status and Data, where Data carries BlockInfos, the
            // list of byte ranges the server still wants.
            JsonObject outObj = outParser.parse(out).getAsJsonObject();
            responseCode = outObj.get("Status").getAsInt();
            String dataStr = outObj.get("Data").toString();
            JsonParser dataParser = new JsonParser();
            JsonObject dataObj = dataParser.parse(dataStr).getAsJsonObject();
            dataObj.get("Finish").getAsDouble();
            String blockInfos = dataObj.get("BlockInfos").toString();
            JsonParser blocksParser = new JsonParser();
            JsonArray blockInfoArray = blocksParser.parse(blockInfos).getAsJsonArray();

            Log.e("out", out);
            Log.e("out", blockInfos);

            // Close connection
            closeStreams(uploadConnection, null, null, in);
            // Status 206 means blocks are still wanted; other statuses skip the block loop and go
            // straight to the finish request unless uploadFailed was set.
            if (responseCode == 206) {
                // Partial finished, continue uploading
                handler.sendEmptyMessage(8);
                Log.e("进度条上传3", "进度条上传3");

                // Input stream to read from the selected file
                try {
                    voiceFileStream = new FileInputStream(voiceFilePath);
                    Log.e("FileName", voiceFilePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    closeStreams(uploadConnection, uploadStream, null, null);
                }
                // The progress bar switches to counting blocks instead of bytes.
                progressBar.setMax(blockInfoArray.size());
                for (int index = 0; index < blockInfoArray.size(); index++) {
                    try {
                        uploadConnection = (HttpURLConnection) uploadUrl.openConnection();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "无法建立连接", Toast.LENGTH_LONG).show();
                    }
                    // Setup the connection
                    setupConnection(uploadConnection, boundary);

                    // Get the block information
                    JsonParser infoParser = new JsonParser();
                    JsonObject infoObj = infoParser.parse(blockInfoArray.get(index).toString()).getAsJsonObject();
                    // Add ready-to-upload actions
                    uploadConnection.setRequestProperty("X-Action", "block");

                    uploadConnection.setRequestProperty("X-StartIndex", infoObj.get("StartIndex").getAsString());
                    uploadConnection.setRequestProperty("X-FileHashCode", "" + fileHashCode);
                    uploadConnection.setRequestProperty("X-EndIndex", infoObj.get("EndIndex").getAsString());
                    uploadConnection.setRequestProperty("X-Index", "" + infoObj.get("Index").getAsString());
                    Log.e("X-Index", "" + infoObj.get("Index").getAsString());
                    Log.e("X-FileHashCode", "" + fileHashCode);

                    Log.e("X-StartIndex", "" + infoObj.get("StartIndex").getAsString());
                    Log.e("size", "" + blockInfoArray.size());

                    // Each block covers EndIndex minus StartIndex bytes, so a block from 0 to 4096
                    // reads 4096 bytes; blocks are read one after another from one stream, so the
                    // list must follow file order with no gaps.
                    int bufferSize = infoObj.get("EndIndex").getAsInt()
                            - infoObj.get("StartIndex").getAsInt();

                    Log.e("bufferSize", "" + bufferSize);
                    Log.e("StartIndex", "" + infoObj.get("StartIndex").getAsInt());
                    Log.e("EndIndex", "" + infoObj.get("EndIndex").getAsInt());
                    byte[] buffer = new byte[bufferSize];
                    //Read file
                    try {
                        int length = voiceFileStream.read(buffer, 0, bufferSize);
                        Log.e("length", "" + length);
                        // Output stream to write
                        uploadStream = new DataOutputStream(uploadConnection.getOutputStream());
                        // The whole buffer is written whatever read returned, so a short read
                        // sends leftover zero bytes.
                        uploadStream.write(buffer, 0, buffer.length);
                        Log.e("length2", "" + length);
                        uploadStream.flush();

                    } catch (IOException e) {
                        e.printStackTrace();
                        // Close connection
                        closeStreams(uploadConnection, uploadStream, null, null);
                    } finally {
                        try {
                            if (uploadStream != null) {
                                uploadStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                    try {
                        chunkInputStream = uploadConnection.getInputStream();
                    } catch (IOException e) {
                        e.printStackTrace();
                        chunkInputStream = uploadConnection.getErrorStream();
                    }
                    String out2 = readResponse(chunkInputStream, contentEncoding);
                    closeStreams(uploadConnection, null, null, chunkInputStream);
                    Log.e("out2", out2);
                    // An error marker stops the loop by pushing index past any block count, closes
                    // the file stream, flags the failure and posts message 9.
                    if ("网络未连接".equals(out2) || "Error: InputStream is cut".equals(out2)) {
                        index = 100000;
                        uploadFailed = true;
                        closeStreams(null, null, voiceFileStream, null);
                        handler.sendEmptyMessage(9);
                    } else {
                        JsonParser blocksParser2 = new JsonParser();
                        JsonObject outObj2 = blocksParser2.parse(out2).getAsJsonObject();
                        int status2 = outObj2.get("Status").getAsInt();
                        Log.e("Status3", "" + status2);
                        progressBar.setProgress(index + 1);

                        // Progress is blocks done over total, so after the second of three blocks
                        // the text is 66.67.
                        uploadPercent = percentFormat.format((index + 1) / (float) blockInfoArray.size() * 100);
                        handler.sendEmptyMessage(4);
                    }
                }
            }

            // Close the streams
            if (!uploadFailed) {
                try {
                    if (voiceFileStream != null) {
                        voiceFileStream.close();
                    }
                    Log.e(logTag, "Close FileInputStream is success");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                closeStreams(uploadConnection, null, null, chunkInputStream);

                try {
                    uploadConnection = (HttpURLConnection) uploadUrl.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Setup the connection
                setupConnection(uploadConnection, boundary);
                // Add finished actions
                uploadConnection.setRequestProperty("X-Action", "finish");
                uploadConnection.setRequestProperty("X-FileHashCode", "" + fileHashCode);

                // Start the connections
                try {
                    finishInputStream = uploadConnection.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    finishInputStream = uploadConnection.getErrorStream();
                }
                String out3 = readResponse(finishInputStream, contentEncoding);

                Log.e("out3", out3);
                if ("网络未连接".equals(out3) || "Error: InputStream is cut".equals(out3)) {
                    handler.sendEmptyMessage(9);

                } else {
                    JsonParser blocksParser3 = new JsonParser();
                    JsonObject outObj3 = blocksParser3.parse(out3).getAsJsonObject();
                    int finishStatus = outObj3.get("Status").getAsInt();
                    // Status 200 means the upload is complete: the local file is deleted, message
                    // 5 is posted and the answer is submitted with ServiceFilePath, by trace for
                    // type 1 and by consultation otherwise.
                    if (finishStatus == 200) {
                        deleteFile(voiceFilePath);
                        Log.e("5", "finish");
                        handler.sendEmptyMessage(5);
                        outObj3.get("Data").toString();
                        JsonParser blocksParser4 = new JsonParser();
                        JsonObject outObj4 = blocksParser4.parse(dataStr).getAsJsonObject();
                        String data2 = outObj4.get("ServiceFilePath").getAsString();
                        if (answerInfo.getType() == 1) {
                            setTraceVoice(data2);
                        } else {
                            updateConsultation(data2);
                        }
                    } else {
                        // Any other finish status falls back to a whole-file upload through
                        // chunkUploader, with the bar's maximum set to the file size plus 20.
                        handler.sendEmptyMessage(8);
                        Log.e("进度条上传4", "进度条上传4");
                        TreeMap<String, String> params = new TreeMap<String, String>();
                        fileSize = getFileSize(voiceFilePath);
                        params.put("fileType", "voice");
                        progressBar.setMax((int) fileSize + 20);
                        UploadProgressListener progressListener = new UploadProgressListener(this);
                        chunkUploader.uploadWithProgress(voiceFilePath, params, progressListener);
                    }

                }
            }
        }

    }

    /**
     * Decompresses with GzipUtils when the encoding mentions gzip, otherwise reads UTF-8 lines and
     * joins them without separators; a null stream yields the network marker, and a failed read
     * yields the cut-stream marker.
     */
    private static String readResponse(InputStream in, String contentEncoding) {
        String r = null;
        if (contentEncoding != null && contentEncoding.contains("gzip")) {
            try {
                r = GzipUtils.inflateStream(in);
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.e("Error", "网络未连接");
                r = "网络未连接";
            }
        } else {
            StringBuilder total = new StringBuilder();
            BufferedReader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    total.append(line);
                }
                r = total.toString();
            } catch (IOException e) {
                e.printStackTrace();
                r = "Error: InputStream is cut";
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.e("Error", "网络未连接");
                r = "网络未连接";
            }
            Log.d("上传图片", "返回结果：" + r);
        }
        return r;
    }

    /**
     * Every request is a POST with input and output enabled, no caching, a 60-second connect
     * timeout, a gzip Accept-Encoding header and a multipart content type naming the shared
     * boundary.
     */
    private static void setupConnection(HttpURLConnection connection, String boundary) {
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        try {
            connection.setRequestMethod("POST");
        } catch (ProtocolException e) {
            e.printStackTrace();
        }
        connection.setConnectTimeout(60 * 1000);
        connection.setRequestProperty("Accept-Encoding", "gzip");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        connection.setRequestProperty("Content-Type",
                "multipart/form-data;boundary=" + boundary);
    }

    /**
     * Any argument may be null and is then skipped; the streams close in the order file, output,
     * input before the connection is disconnected, and close failures are only logged.
     */
    private void closeStreams(HttpURLConnection connection,
                              DataOutputStream outputStream, FileInputStream fileInputStream,
                              InputStream inputStream) {
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
                Log.d(logTag, "Close FileInputStream is success");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (outputStream != null) {
            try {
                outputStream.close();
                Log.d(logTag, "Close DataOutputStream is success");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
                Log.d(logTag, "Close InputStream is success");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (connection != null) {
            connection.disconnect();
            Log.d(logTag, "Close HttpURLConnection is success");
        }
    }

    /**
     * Asks the server for the expert id tied to the logged-in user, with one callback serving as
     * both the success and the error listener.
     */
    private void fetchExpertId() {
        ExperIdCallback experIdCallback = new ExperIdCallback(this);
        String url = "https://service.example/Mobile/Mobile.do";
        String what = "GetExperIDByUserID";
        Map<String, String> fileFullPath = null;
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetExperIDByUserID");
        params.put("UserID", "" + loginUserId);
        VolleyManager.getInstance().sendRequest(url, what, fileFullPath, params, experIdCallback, experIdCallback);
    }
}
