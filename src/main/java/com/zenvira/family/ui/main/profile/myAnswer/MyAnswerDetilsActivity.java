/*
 * Shows one consultation in one of three modes picked by the intent's type extra: answer, listen
 * or question. onCreate reads the logged-in user id, binds the views, then runs the matching init
 * method, if any. That method fills the shared text, image grid, avatar and relative-time views
 * from its model and sets voiceUrl. onClick either pops up a text answer or drives one lazily
 * created MediaPlayer through start, pause and resume, with a fresh one-second Timer per click.
 * The menu opens a share dialog, share errors go through shareHandler, and onDestroy releases the
 * player, timer and popup.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.model.base.myAsk.QuestionInfo;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.ui.main.home.PopupBuilder;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyAnswerDetilsActivity extends BackActivity implements View.OnClickListener,PlatformActionListener{
    private ImageView userPhoto;
    /**
     * Created on the first voice click and reused by later clicks; it is set back to null only
     * when prepare fails, and it is released in onDestroy.
     */
    MediaPlayer mediaPlayer=null;
    private Button answerAgainButton;
    private TextView questionText, answerTimeText, heardCountText,listenMoneyText,voiceLengthText;
    TextView tv_playing;
    private ImageView doctorHead;
    private ImageView playButton;//回放
    ImageView animation;
    private RelativeLayout supplementLayout;//补充
    private TextView supplementText;//补充文字
    private TextView userNameText;//用户名
    /**
     * Full voice address built by the init methods; it stays null for an unanswered question and
     * for a text answer.
     */
    private String voiceUrl;
    private int loginUserId;
    private String type = null;
    /**
     * True only between a pause click and the next click, which then resumes instead of preparing
     * again.
     */
    private boolean isPaused = false;
    TimerTask refreshTask;
    /**
     * Replaced on every voice click after the previous one is cancelled, so at most one refresh
     * timer runs.
     */
    private Timer refreshTimer;
    private String childImageUrl;
    private String messageUuid;//消息uuid
    /**
     * Set from whichever model the type extra selects and used to build consultationUrl; it stays
     * 0 if no mode matched.
     */
    private int consultationId;

    /**
     * Only question mode reads this; 0 means the question has no answer yet.
     */
    private int consultationStatus;

    private GridView imageGrid;
    /**
     * Built afresh by each init method from up to six image paths.
     */
    ArrayList<String> imageUrls;
    QuestionInfo questionInfo;
    ListenInfo listenInfo;
    AnswerInfo answerInfo;
    AnimationDrawable voiceAnimation;
    String answerImageUrl,questionImageUrl,listenImageUrl;
    /**
     * Taken when the view is filled; the relative creation time is measured from this moment.
     */
    Timestamp startTime;
    Timestamp lastRefreshTime;
    int docId;
    String consultationUrl;

    String shareBaseUrl = "http://share.example:8084/MobileHtml/gzh/FenXiangIndex.html";
    /**
     * Receives share errors from onError as message 3, with the error text as its object.
     */
    Handler shareHandler = new ShareResultHandler(this);
    /**
     * Kept so that an earlier text popup can be dismissed before a new one opens, and again on
     * destroy.
     */
    private PopupBuilder sharePopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_detils);
        setBackButtonEnabled(true);
        // The stored SystemSetting supplies the logged-in user id, defaulting to 0 when none is
        // saved; markMessageRead sends it as UserID.
        loginUserId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        type = getIntent().getStringExtra("type");
        messageUuid = getIntent().getStringExtra("uuid2");
        // The views must be bound before any init method writes to them.
        initViews();
        // The three checks are independent, but type holds a single value, so at most one matches;
        // an unknown type leaves every model null and consultationId 0.
        if (type.equals("answer")) {

            answerInfo = (AnswerInfo) this.getIntent().getSerializableExtra("object");
            consultationId = answerInfo.getUuid();
            // docID is read only in answer mode; the other modes leave it 0.
            docId = this.getIntent().getIntExtra("docID", 0);
            initAnswerView();
        }
        if (type.equals("listen")) {
            listenInfo = (ListenInfo) this.getIntent().getSerializableExtra("object");
            consultationId = listenInfo.getUuid();
            initListenView();
        }
        if (type.equals("question")) {
            questionInfo = (QuestionInfo) this.getIntent().getSerializableExtra("object");
            Log.e("uuid1111", "yyyyy");
            consultationId = questionInfo.getUuiD();
            Log.e("uuid1111", consultationId + "");
            initQuestionView();
        }
        // Built after the mode branches so it carries the id they set; consultation 42, for
        // example, gives a query value of 42.
        consultationUrl="http://www.consult.example/MobileHtml/gzh/fenda/wentixiangqing.html?Consultation="+consultationId;//问题详情页地址
        // Only an empty message uuid skips marking the message read; any other value, including
        // one the intent did not supply, sends the request.
        if(!"".equals(messageUuid)){

            markMessageRead();
        }

    }

    /**
     * Looks up every view once; the ids are shared by all three modes, which differ only in texts,
     * images and visibility.
     */
    private void initViews() {

        answerAgainButton = (Button) findViewById(R.id.answer_again);// 再次回答
        listenMoneyText = (TextView) findViewById(R.id.tv_listen_money);//金额
        questionText = (TextView) findViewById(R.id.tv_question);//问题
        answerTimeText = (TextView) findViewById(R.id.tv_answer_time);//时间

        heardCountText = (TextView) findViewById(R.id.tv_heard);// 听过
        animation = (ImageView) findViewById(R.id.animation);//动画
        voiceLengthText = (TextView) findViewById(R.id.tv_luyin_length);// 录音长度
        tv_playing = (TextView) findViewById(R.id.tv_playing);//播放状态文字

        playButton = (ImageView) findViewById(R.id.iv_yuyin);//播放录音
        doctorHead = (ImageView) findViewById(R.id.iv_doctor_head);//医生头像
        supplementLayout = (RelativeLayout) findViewById(R.id.openOrClose);//补充整个布局
        supplementText=(TextView) findViewById(R.id.text_supplements);//补充文字
        userPhoto = (ImageView) findViewById(R.id.user_photo_png);
        userNameText = (TextView) findViewById(R.id.name_user);
        imageGrid=(GridView) findViewById(R.id.gridview);
    }

    private void initQuestionView() {

        setTitle("我问详情");
        supplementLayout.setVisibility(View.GONE);//补充
        // An alpha of 255 makes the play icon fully opaque at the start.
        playButton.getDrawable().setAlpha(255);//播放初始色
        heardCountText.setText(questionInfo.getHearCount() + "");//听过
        questionText.setText(questionInfo.getConsultationContent());//问题
        listenMoneyText.setText("¥" + questionInfo.getExpertPrice());//价格

        consultationStatus=questionInfo.getConsultationStatus();
        // The answer-again button is used only in answer mode.
        answerAgainButton.setVisibility(View.GONE);

        // Each of the six image paths that is non-null and non-empty becomes a full address, kept
        // in order. With only image 1 and image 3 set, the grid shows two pictures; with none, it
        // is hidden.
        imageUrls = new ArrayList<>();


        if (questionInfo.getImage1()!=null && !questionInfo.getImage1().equals("")){
            imageUrls.add("https://consult.example"+questionInfo.getImage1());
        }
        if (questionInfo.getImage2()!=null && !questionInfo.getImage2().equals("")){
            imageUrls.add("https://consult.example"+questionInfo.getImage2());
        }
        if (questionInfo.getImage3()!=null && !questionInfo.getImage3().equals("")){
            imageUrls.add("https://consult.example"+questionInfo.getImage3());
        }
        if (questionInfo.getImage4()!=null && !questionInfo.getImage4().equals("")){
            imageUrls.add("https://consult.example"+questionInfo.getImage4());
        }
        if (questionInfo.getImage5()!=null && !questionInfo.getImage5().equals("")){
            imageUrls.add("https://consult.example"+questionInfo.getImage5());
        }
        if (questionInfo.getImage6()!=null && !questionInfo.getImage6().equals("")){
            imageUrls.add("https://consult.example"+questionInfo.getImage6());
        }
        if (imageUrls!=null && imageUrls.size()!=0){
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(new ImageGridAdapter(this,imageUrls));
        }else {
            imageGrid.setVisibility(View.GONE);
        }

        imageGrid.setOnItemClickListener(new ImageClickListener(this));

        // The creation time must match yyyy-MM-dd HH:mm:ss. A null or unparsable value throws, the
        // empty catch swallows it, and the time text keeps its layout value.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = questionInfo.getCreateTime();
        Log.e("curDate",curDate+"");

        startTime = new Timestamp(System.currentTimeMillis());
        System.out.println(startTime.toString());
        Date d1 = null;
        try {
            d1 = df.parse(curDate);
            // The elapsed milliseconds pick the largest fitting unit, using integer division:
            // 45,000 shows 45 seconds, 150,000 shows 2 minutes, 7,200,000 shows 2 hours and
            // 259,200,000 shows 3 days. A zero or negative difference sets nothing.
            long diff = startTime.getTime() - d1.getTime();
            System.out.println(diff);
            if (diff > 0 && diff < 60 * 1000) {
                answerTimeText.setText(diff / (1000) + "秒前");

            } else if (diff > (60 * 1000) && diff < 60 * 60 * 1000) {

                answerTimeText.setText(diff / (60 * 1000) + "分钟前");
            } else if (diff >= (60 * 60 * 1000) && diff < 24 * 60 * 60 * 1000) {

                answerTimeText.setText(diff / (60 * 60 * 1000) + "小时前");
            } else if (diff >= (24 * 60 * 60 * 1000)) {

                answerTimeText.setText(diff / (24 * 60 * 60 * 1000) + "天前");

            }
        } catch (Exception e) {


        }//时间


        questionImageUrl = questionInfo.getImageUrl();
        // The expert avatar is cropped to a circle, with the doctor placeholder shown while it
        // loads.
        Glide.with(this).load(questionImageUrl).transform(new CircleCropTransformation(this)).placeholder(R.mipmap.doc_photo).into(doctorHead);//头像

        // A voice time of 0 hides the length label; otherwise a value of 45 is shown as 45
        // followed by two apostrophes.
        if (questionInfo.getVoiceTime() != 0) {
            voiceLengthText.setText(questionInfo.getVoiceTime() + "\'\'");//录音长度
        } else {

            voiceLengthText.setVisibility(View.GONE);
        }

        // The listener must be set before setClickable(false) below, because setOnClickListener
        // makes the view clickable again.
        playButton.setOnClickListener(this);

        // An unanswered question (status 0) gets the waiting text and a non-clickable play icon,
        // and voiceUrl stays null; any other status builds the voice address.
        if (consultationStatus==0){
            tv_playing.setText("等待回答");
            playButton.setClickable(false);
        }else {
            voiceUrl = "https://consult.example"+questionInfo.getVoiceUrl();
        }
    }

    /**
     * Fills listen mode the same way as question mode, except that the voice address is always
     * built and the play icon always stays clickable.
     */
    private void initListenView() {
        setTitle("我听详情");
        playButton.getDrawable().setAlpha(255);
        heardCountText.setText(listenInfo.getHearCount() + "");
        questionText.setText(listenInfo.getConsultationContent());
        listenMoneyText.setText("¥" + listenInfo.getExpertPrice());
        answerAgainButton.setVisibility(View.GONE);
        supplementLayout.setVisibility(View.GONE);

        // Only a voice time of exactly 0 hides the length label.
        if (listenInfo.getVoiceTime() != 0) {
            voiceLengthText.setText(listenInfo.getVoiceTime() + "\'\'");
        } else {

            voiceLengthText.setVisibility(View.GONE);
        }

        imageUrls = new ArrayList<>();


        if (listenInfo.getImage1()!=null && !listenInfo.getImage1().equals("")){
            imageUrls.add("https://consult.example"+listenInfo.getImage1());
        }
        if (listenInfo.getImage2()!=null && !listenInfo.getImage2().equals("")){
            imageUrls.add("https://consult.example"+listenInfo.getImage2());
        }
        if (listenInfo.getImage3()!=null && !listenInfo.getImage3().equals("")){
            imageUrls.add("https://consult.example"+listenInfo.getImage3());
        }
        if (listenInfo.getImage4()!=null && !listenInfo.getImage4().equals("")){
            imageUrls.add("https://consult.example"+listenInfo.getImage4());
        }
        if (listenInfo.getImage5()!=null && !listenInfo.getImage5().equals("")){
            imageUrls.add("https://consult.example"+listenInfo.getImage5());
        }
        if (listenInfo.getImage6()!=null && !listenInfo.getImage6().equals("")){
            imageUrls.add("https://consult.example"+listenInfo.getImage6());
        }
        if (imageUrls!=null && imageUrls.size()!=0){
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(new ImageGridAdapter(this,imageUrls));
        }else {
            imageGrid.setVisibility(View.GONE);
        }

        imageGrid.setOnItemClickListener(new ImageGridClickListener(this));


        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = listenInfo.getCreateTime();
        Log.e("curDate",curDate+"");

        startTime = new Timestamp(System.currentTimeMillis());
        System.out.println(startTime.toString());
        Date d1 = null;
        try {
            d1 = df.parse(curDate);
            long diff = startTime.getTime() - d1.getTime();
            System.out.println(diff);
            if (diff > 0 && diff < 60 * 1000) {
                answerTimeText.setText(diff / (1000) + "秒前");

            } else if (diff > (60 * 1000) && diff < 60 * 60 * 1000) {

                answerTimeText.setText(diff / (60 * 1000) + "分钟前");
            } else if (diff >= (60 * 60 * 1000) && diff < 24 * 60 * 60 * 1000) {

                answerTimeText.setText(diff / (60 * 60 * 1000) + "小时前");
            } else if (diff >= (24 * 60 * 60 * 1000)) {

                answerTimeText.setText(diff / (24 * 60 * 60 * 1000) + "天前");

            }
        } catch (Exception e) {


        }//时间

        listenImageUrl = listenInfo.getImageUrl();
        Log.e("photoUrl",listenImageUrl+"");
        Glide.with(this).load(listenImageUrl).transform(new CircleCropTransformation(this)).placeholder(R.mipmap.doc_photo).into(doctorHead);//头像
        voiceUrl = "https://consult.example"+listenInfo.getVoiceUrl();
                playButton.setOnClickListener(this);

    }

    /**
     * Fills answer mode, the only mode that shows the child image and user name, the supplement
     * text, a wired answer-again button and a text-answer variant.
     */
    private void initAnswerView() {

        setTitle("我答详情");
        playButton.getDrawable().setAlpha(255);
        heardCountText.setText("听过 " + answerInfo.getHearCount());
        questionText.setText(answerInfo.getConsultationContent());
        listenMoneyText.setText("¥" + answerInfo.getExpertPrice());

        // The supplement block is shown only for non-null, non-empty word content.
        if (answerInfo.getWordContent()!=null && !"".equals(answerInfo.getWordContent())) {

            supplementText.setText(answerInfo.getWordContent());
            supplementLayout.setVisibility(View.VISIBLE);
        }else {
            supplementLayout.setVisibility(View.GONE);
        }

        childImageUrl = answerInfo.getCHILD_IMG();//孩子头像
        // The child image path is appended to the fixed host and cropped round, with the circle
        // placeholder shown while it loads.
        Glide.with(this).load("https://consult.example"+childImageUrl).placeholder(R.mipmap.tou_quanzi).transform(new CircleCropTransformation(this)).into(userPhoto);
        userNameText.setText(answerInfo.getUserName());
        // Only answer mode wires the answer-again button; the other two modes hide it.
        answerAgainButton.setOnClickListener(new ReplyClickListener(this));//再次回答;


        // Here the voice time is compared with null rather than 0, so a value of 0 is still shown.
        if (answerInfo.getVoiceTime()!=null) {
            voiceLengthText.setText(answerInfo.getVoiceTime() + "\'\'");//录音长度
        } else {

            voiceLengthText.setVisibility(View.GONE);
        }

        imageUrls = new ArrayList<>();


        if (answerInfo.getImage1()!=null && !answerInfo.getImage1().equals("")){
            imageUrls.add("https://consult.example"+answerInfo.getImage1());
        }
        if (answerInfo.getImage2()!=null && !answerInfo.getImage2().equals("")){
            imageUrls.add("https://consult.example"+answerInfo.getImage2());
        }
        if (answerInfo.getImage3()!=null && !answerInfo.getImage3().equals("")){
            imageUrls.add("https://consult.example"+answerInfo.getImage3());
        }
        if (answerInfo.getImage4()!=null && !answerInfo.getImage4().equals("")){
            imageUrls.add("https://consult.example"+answerInfo.getImage4());
        }
        if (answerInfo.getImage5()!=null && !answerInfo.getImage5().equals("")){
            imageUrls.add("https://consult.example"+answerInfo.getImage5());
        }
        if (answerInfo.getImage6()!=null && !answerInfo.getImage6().equals("")){
            imageUrls.add("https://consult.example"+answerInfo.getImage6());
        }
        if (imageUrls!=null && imageUrls.size()!=0){
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(new ImageGridAdapter(this,imageUrls));
        }else {
            imageGrid.setVisibility(View.GONE);
        }

        imageGrid.setOnItemClickListener(new ImageGridItemClickListener(this));

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = answerInfo.getCreateTime();
        Log.e("curDate",curDate+"");

        startTime = new Timestamp(System.currentTimeMillis());
        System.out.println(startTime.toString());
        Date d1 = null;
        try {
            d1 = df.parse(curDate);
            long diff = startTime.getTime() - d1.getTime();
            System.out.println(diff);
            if (diff > 0 && diff < 60 * 1000) {
                answerTimeText.setText(diff / (1000) + "秒前");

            } else if (diff > (60 * 1000) && diff < 60 * 60 * 1000) {

                answerTimeText.setText(diff / (60 * 1000) + "分钟前");
            } else if (diff >= (60 * 60 * 1000) && diff < 24 * 60 * 60 * 1000) {

                answerTimeText.setText(diff / (60 * 60 * 1000) + "小时前");
            } else if (diff >= (24 * 60 * 60 * 1000)) {

                answerTimeText.setText(diff / (24 * 60 * 60 * 1000) + "天前");

            }
        } catch (Exception e) {
        }//时间

        answerImageUrl = answerInfo.getImageUrl();
        Glide.with(this).load(answerImageUrl).transform(new CircleCropTransformation(this)).placeholder(R.mipmap.doc_photo).into(doctorHead);//头像


        // Content type 1 is a text answer: the icon becomes the eye image, the label invites
        // reading, the length is hidden and voiceUrl stays null, so onClick opens a popup instead.
        // Any other type is played as voice. The visibility set here overrides the choice made
        // from the voice time above.
        if (answerInfo.getType_content()==1){//文字回答

            tv_playing.setText("点击阅读");
            animation.setImageResource(R.mipmap.eye_text);
            voiceLengthText.setVisibility(View.GONE);
        }else {



            animation.setImageResource(R.mipmap.yuying3);
            voiceUrl = "https://consult.example"+answerInfo.getVoiceUrl();
            voiceLengthText.setVisibility(View.VISIBLE);
        }
        playButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the play icon is handled; other ids fall to default and do nothing.
        switch (v.getId()) {
            case R.id.iv_yuyin:

                // answerInfo is non-null only in answer mode, so listen and question modes always
                // take the voice branch.
                if (answerInfo != null && answerInfo.getType_content()==1){//文字回答

                    // Dismissing the old popup first keeps at most one open.
                    if(sharePopup!=null){
                        sharePopup.dismiss();
                    }
                    sharePopup = PopupBuilder.attach(this)
                            .setContent(answerInfo.getMaincontent())
                            .setAnchor(playButton)
                            .show();


                }else {

                    // A new animation drawable is loaded on each click and shown in place of the
                    // static icon.
                    voiceAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.animationdr);
                    animation.setImageDrawable(voiceAnimation);
                    // The player is built once from voiceUrl; a failed setDataSource is only
                    // printed.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(voiceUrl);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Cancelling before replacing keeps a single refresh timer. The new daemon
                    // Timer first fires after one second and then every second, running
                    // RefreshTimerTask with a TimerHandler bound to this activity.
                    if (refreshTimer != null) {
                        refreshTimer.cancel();
                    }
                    TimerHandler timerHandler = new TimerHandler(this);
                    refreshTask = new RefreshTimerTask(this, timerHandler);
                    refreshTimer = new Timer(true);
                    refreshTimer.schedule(refreshTask, 1000, 1000);

                    //播放完的监听
                    mediaPlayer.setOnCompletionListener(new MyAnswerPlaybackCompletionListener(this));

                    // The click acts by state. When the player is neither playing nor paused, it
                    // prepares and starts from the beginning. When it is playing and not paused,
                    // it pauses. When it is paused, it resumes from where it stopped.
                    if (!mediaPlayer.isPlaying() && !isPaused) {

                        try {
                            // prepare blocks until the stream is ready; meanwhile the animation is
                            // stopped and the static icon shown, and both are swapped back once
                            // start runs.
                            mediaPlayer.prepare();
                            voiceAnimation.stop();
                            animation.setImageResource(R.mipmap.yuying3);
                        } catch (IOException e) {
                            // On a failed prepare, the timer is cancelled and the player is
                            // released and nulled, so the next click builds a fresh player from
                            // voiceUrl.
                            Log.e("111111111", "播放失败");
                            refreshTimer.cancel();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            return;
                        }
                        mediaPlayer.start();
                        voiceAnimation.start();
                        animation.setImageDrawable(voiceAnimation);
                        Log.e("111", "start");
                        tv_playing.setText("正在播放");

                    } else if (!isPaused){
                        Log.e("111", "pause");

                        tv_playing.setText("暂停");
                        voiceAnimation.stop();
                        animation.setImageResource(R.mipmap.yuying3);

                        mediaPlayer.pause();
                        // A paused player reports not playing, so this flag is what makes the next
                        // click resume rather than prepare again.
                        isPaused = true;


                    } else if (isPaused) {
                        mediaPlayer.start();
                        Log.e("111", "restart");
                        isPaused = false;
                        tv_playing.setText("正在播放");
                        voiceAnimation.start();
                        animation.setImageDrawable(voiceAnimation);

                    }

                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released only if a voice click created it.
        if (mediaPlayer!=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Both the task and its timer are cancelled so no refresh fires after the activity is
        // gone; the single & evaluates both null checks.
        if(refreshTask!=null & refreshTimer!=null){
            refreshTask.cancel();
            refreshTimer.cancel();
        };
        // Closes a text popup that is still open on this window.
        if (sharePopup!=null){
            sharePopup.dismiss();
        };

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the details menu: the view-detail item is relabelled as share, and the commit
        // item is hidden.
        getMenuInflater().inflate(R.menu.menu_view_details, menu);
        menu.findItem(R.id.view_detail).setTitle("分享");
        MenuItem commit = menu.findItem(R.id.commit);
        commit.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.view_detail://分享
                // The share dialog gets a cancel listener and a platform listener, each holding
                // this activity and the dialog; other items go straight to the superclass.
                ShareDialog dialog = new ShareDialog(this);
                dialog.setCancelListener(new DialogCancelClickListener(this, dialog));
                dialog.setPlatformListener(new SharePlatformItemClickListener(this, dialog));
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

        if (platform.getName().equals(QQ.NAME)) {

        }

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        // The error text is handed to shareHandler as message 3 instead of being shown here.
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        shareHandler.sendMessage(msg);

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
    /**
     * Tells the server that the message named by messageUuid has been read for loginUserId; one
     * listener object receives both the success and the error callback.
     */
    private void markMessageRead(){
        AnswerDetailsResponseListener responseListener = new AnswerDetailsResponseListener(this);
        Map<String, String> param = new HashMap<>();
        param.put("ActionName", "setmessageread");
        param.put("UserID",loginUserId+"");//登录用户id
        param.put("UUID",messageUuid+"");//消息uuid
        VolleyManager.getInstance().sendRequest("https://consult.example/Mobile/Mobile.do", "setmessageread", null, param, responseListener, responseListener);
    }
}
