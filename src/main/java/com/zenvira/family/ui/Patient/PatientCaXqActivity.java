/*
 * Shows one admission record's details in a list header and pages its comments below it. An
 * emotion input bar lets the user post a new comment with up to six images. onCreate reads the
 * PatientInfo passed in, builds the views, and then sends the detail request and the first
 * comment-page request. The response, swipe, send, upload and comment-action handlers are separate
 * classes built with this Activity, and the package-visible fields and methods are open to them.
 * The comments list is owned here but handed to the adapter, so it is changed in place and
 * followed by notifyDataSetChanged. Images are sent one per call through FileUploader before the
 * comment itself is posted.
 */
package com.zenvira.family.ui.Patient;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.PatientComInfo;
import com.zenvira.family.model.PatientInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientCaXqActivity extends BackActivity
{
    private RecyclerView recyclerView;
    private LinearLayout contentLayout;
    private View headerView;
    PatientCommentAdapter commentAdapter;
    /**
     * Backing list shared with commentAdapter, which reads it directly, so clearing or filling it
     * only shows after notifyDataSetChanged.
     */
    List<PatientComInfo> comments = new ArrayList<PatientComInfo>();
    EmotionMainFragment emotionFragment;
    /**
     * Page number starting at 1, sent as PageIndex with a page size of 10; reset to 1 when the
     * list is rebuilt after result code 945.
     */
    int pageIndex = 1;
    private String recordId;
    private PatientInfo patientInfo;

    // 副文本相关TextView
    TextView departNameText,createTimeText,diseaseNameText,chiefComplaintText;

    //正文相关TextView
    TextView nowMedicalHistoryText,pastMedicalHistoryText,personalMedicalHistoryText,
            familyMedicalHistoryText,physicalExaminationText,operativeDiagnosisText,operationProcedureText;
    TextView readText,pingText,nowMedicalText,pastMedicalText,personalMedicalText,familyMedicalText,physicalText,operativeText,operationPText;
    TextView commentText;
    int userId;//登录用户ID
    ProgressDialog sendDialog;
    /**
     * Index into comments whose reply count onActivityResult updates; it must name an existing
     * entry when result code 8 arrives, or get throws.
     */
    int position;
    //图片相关
    List<String> imagePaths = new ArrayList<>();
    /**
     * Images to upload; uploadImagesThenComment compresses the entry at index imagePaths.size()
     * next, and only sizes 1 to 6 match any branch.
     */
    ArrayList<String> imageUrls;
    /**
     * Comment text held while the images upload, then passed to addComment once every image is
     * accounted for.
     */
    String commentContent;
    FileUploader uploader;
    SwipeToLoadLayout swipeLayout;
    String pendingText;
    Intent intent;
    Dialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_ca_xq);
        // 初始化表情工具类
        EmotionHelper.init(this);
        // Empty Intent kept as a field for results set back to the caller.
        intent = new Intent();
        loadingDialog = DialogUtil.createProgressDialog(this, "正在玩命加载,请稍等...");
        loadingDialog.show();
        // The starting Intent must carry a PatientInfo under "object"; without it, reading the
        // admission record id below throws a NullPointerException.
        patientInfo = (PatientInfo) getIntent().getSerializableExtra("object");
        sendDialog = DialogUtil.createProgressDialog(this, "正在发送...");
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // Falls back to 0 when no logged-in user is stored; this value is sent as UserID when a
        // comment is added.
        userId = systemSetting.getValue("loginUser", 0);
        Log.e("UserId", userId+"");
        // Concatenating with an empty string turns the numeric id into the string that every
        // request sends as AdmissionRecordID.
        recordId = "" + patientInfo.getAdmissionRecordID();
        Log.e("RecordID",recordId);
        setBackButtonEnabled(true);
        // Views, adapter and header TextViews must exist before the requests below, because their
        // callbacks fill the header and list.
        initViews();
        loadDetail();
        loadComments(pageIndex);
        setListeners();
        initEmotionBar();
        setCommentItemListener();
        initUploader();
    }

    private void initViews()
    {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        contentLayout = (LinearLayout) findViewById(R.id.content);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Inflated against the RecyclerView for its layout params but not attached, because the
        // adapter places it as the first row through setHeaderView.
        headerView = LayoutInflater.from(this).inflate(R.layout.patientcom_heard_, recyclerView, false);
        commentAdapter = new PatientCommentAdapter(this, comments);
        commentAdapter.setHeaderView(headerView);
        // All header TextViews are looked up inside headerView rather than the Activity layout,
        // since they live in the inflated header.
        recyclerView.setAdapter(commentAdapter);
        //header相关TextView
        departNameText = (TextView) headerView.findViewById(R.id.departName);
        createTimeText = (TextView) headerView.findViewById(R.id.createTime);
        diseaseNameText = (TextView) headerView.findViewById(R.id.diseaseName);
        chiefComplaintText = (TextView) headerView.findViewById(R.id.chiefComplaint);

        // 正文部分TextView
        readText = (TextView) headerView.findViewById(R.id.read);
        pingText = (TextView) headerView.findViewById(R.id.ping_tv);
        nowMedicalHistoryText = (TextView) headerView.findViewById(R.id.nowMedicalHistory);
        pastMedicalHistoryText = (TextView) headerView.findViewById(R.id.pastMedicalHistory);
        personalMedicalHistoryText = (TextView) headerView.findViewById(R.id.personalMedicalHistory);
        familyMedicalHistoryText = (TextView) headerView.findViewById(R.id.familyMedicalHistory);
        physicalExaminationText = (TextView) headerView.findViewById(R.id.PhysicalExamination);
        operativeDiagnosisText = (TextView) headerView.findViewById(R.id.OperativeDiagnosis);
        operationProcedureText = (TextView) headerView.findViewById(R.id.OperationProcedure);
        commentText = (TextView) headerView.findViewById(R.id.comment1);
        nowMedicalText = (TextView) headerView.findViewById(R.id.nowmedical);
        pastMedicalText = (TextView) headerView.findViewById(R.id.pastMedical);
        personalMedicalText = (TextView) headerView.findViewById(R.id.personalMedical);
        familyMedicalText = (TextView) headerView.findViewById(R.id.FamilyMedical);
        physicalText = (TextView) headerView.findViewById(R.id.Physical);
        operativeText = (TextView) headerView.findViewById(R.id.Operative);
        operationPText = (TextView) headerView.findViewById(R.id.OperationP);
    }

    private void setListeners()
    {
        /**
         * 加载下一页
         */
        swipeLayout.setOnLoadMoreListener(new CaXqLoadMoreListener(this));
        /**
         * 下拉刷新
         */
        swipeLayout.setOnRefreshListener(new CaXqRefreshListener(this));
    }

    private void loadDetail()
    {
        CaXqResponseCallback callback = new CaXqResponseCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetAdmissionRecordDetailV1");
        params.put("AdmissionRecordID", recordId);
        // The callback object is passed twice, once as the success listener and once as the error
        // listener, so it must handle both outcomes.
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetAdmissionRecordDetail", null, params, callback, callback);
    }

    /**
     * The parameter shadows the pageIndex field, so callers choose the page; the field is only
     * changed by whoever assigns it.
     */
    void loadComments(int pageIndex)
    {
        CommentListCallback callback = new CommentListCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetAdmissionCommentV2");
        params.put("AdmissionRecordID", recordId);
        // Fixed page size of 10; paging code relying on a full page to detect more data must match
        // this number.
        params.put("PageSize", "10");
        params.put("PageIndex", "" + pageIndex);
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetAdmissionComment", null, params, callback, callback);
    }

    private void setCommentItemListener()
    {
        commentAdapter.setOnCommentActionListener(new CommentActionListener(this));
    }

    /**
     * Posts a comment with the text and one ImageN parameter per entry in imagePaths. For example,
     * two paths give Image1 and Image2. Zero paths, or more than six, add no image parameters at
     * all.
     */
    void addComment(String text)
    {
        ReplyCallback callback = new ReplyCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "AddAdmissionCommentV1");
        params.put("AdmissionRecordID", recordId);
        params.put("UserID", "" + userId);
        params.put("IsDelete", "");
        params.put("CommentContent", text);
        // The size checks are mutually exclusive, so exactly one block runs for sizes 1 to 6 and
        // each block rewrites every lower index as well.
        if(imagePaths.size()==1){
            params.put("Image1", "" + imagePaths.get(0));
        }
        if(imagePaths.size()==2){
            params.put("Image1", "" + imagePaths.get(0));
            params.put("Image2", "" + imagePaths.get(1));
        }
        if(imagePaths.size()==3){
            params.put("Image1", "" + imagePaths.get(0));
            params.put("Image2", "" + imagePaths.get(1));
            params.put("Image3", "" + imagePaths.get(2));
        }
        if(imagePaths.size()==4){
            params.put("Image1", "" + imagePaths.get(0));
            params.put("Image2", "" + imagePaths.get(1));
            params.put("Image3", "" + imagePaths.get(2));
            params.put("Image4", "" + imagePaths.get(3));
        }
        if(imagePaths.size()==5){
            params.put("Image1", "" + imagePaths.get(0));
            params.put("Image2", "" + imagePaths.get(1));
            params.put("Image3", "" + imagePaths.get(2));
            params.put("Image4", "" + imagePaths.get(3));
            params.put("Image5", "" + imagePaths.get(4));
        }
        if(imagePaths.size()==6){
            params.put("Image1", "" + imagePaths.get(0));
            params.put("Image2", "" + imagePaths.get(1));
            params.put("Image3", "" + imagePaths.get(2));
            params.put("Image4", "" + imagePaths.get(3));
            params.put("Image5", "" + imagePaths.get(4));
            params.put("Image6", "" + imagePaths.get(5));
        }
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "AddAdmissionComment", null, params, callback, callback);
    }

    //EmotionBar有关
    public void initEmotionBar()
    {
        Bundle bundle = new Bundle();
        // Flags read by EmotionMainFragment: show the add button, bind to the edit text, and keep
        // the bar's edit text and send button visible.
        bundle.putBoolean("isVisibleAddButton", true);
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        emotionFragment = (EmotionMainFragment) EmotionMainFragment.newFragment(EmotionMainFragment.class, bundle);
        // Binds the content area so the fragment can adjust it when its emotion panel opens or
        // closes.
        emotionFragment.setBindView(contentLayout);
        //评论button按下的监听
        emotionFragment.setOnEmotionSendListener(new EmotionSelectListener(this));
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.frameLayout_send, emotionFragment);
        // Adding the transaction to the back stack means a back press can pop the fragment.
        // onKeyDown below intercepts back while the emotion panel is visible.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean temp = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && !emotionFragment.isPanelVisible())
        {
            Log.d("ReleaseActivity", emotionFragment.isPanelVisible() + "000");
            temp = super.onKeyDown(keyCode, event);
        }
        return temp;
    }

    private void initUploader()
    {
        uploader = new FileUploader();
        uploader.setUrl("https://clinic.example/Mobile/upload.do");
        uploader.setCallback(new ImageUploadCallback(this));
    }

    /**
     * Advances the image upload by one step, choosing the branch from how many images were
     * selected (imageUrls) and how many entries imagePaths holds. While imagePaths is shorter, it
     * compresses and uploads imageUrls.get(imagePaths.size()); once the sizes match, it posts the
     * comment. For example, 3 selected with 2 paths uploads index 2, and 3 with 3 calls
     * addComment. With imagePaths empty, or either size outside the handled pairs, no branch
     * matches and nothing is sent.
     */
    final void uploadImagesThenComment()
    {
        if(imageUrls.size() ==6&&imagePaths.size()==1){
            Log.d("上传图片","上传一张成功-------"+System.currentTimeMillis());
            // Compressed before upload. The upload result arrives in ImageUploadCallback, which calls
            // back into this method.
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(1).toString()), null);
        }
        if(imageUrls.size() ==6&&imagePaths.size()==2){
            Log.d("上传图片","上传二张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(2).toString()), null);
        }
        if(imageUrls.size() ==6&&imagePaths.size()==3){
            Log.d("上传图片","上传三张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(3).toString()), null);
        }
        if(imageUrls.size() ==6&&imagePaths.size()==4){
            Log.d("上传图片","上传四张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(4).toString()), null);
        }
        if(imageUrls.size() ==6&&imagePaths.size()==5){
            Log.d("上传图片","上传五张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(5).toString()), null);
        }
        if(imageUrls.size() ==6&&imagePaths.size()==6){
            Log.d("上传图片","上传六张成功-------"+System.currentTimeMillis());
            addComment(commentContent);
        }
        if(imageUrls.size() ==5&&imagePaths.size()==1){
            Log.d("上传图片","上传一张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(1).toString()), null);
        }
        if(imageUrls.size() ==5&&imagePaths.size()==2){
            Log.d("上传图片","上传二张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(2).toString()), null);
        }
        if(imageUrls.size() ==5&&imagePaths.size()==3){
            Log.d("上传图片","上传三张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(3).toString()), null);
        }
        if(imageUrls.size() ==5&&imagePaths.size()==4){
            Log.d("上传图片","上传四张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(4).toString()), null);
        }
        if(imageUrls.size() ==5&&imagePaths.size()==5){
            Log.d("上传图片","上传五张成功-------"+System.currentTimeMillis());
            addComment(commentContent);
        }
        if(imageUrls.size() ==4&&imagePaths.size()==1){
            Log.d("上传图片","上传一张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(1).toString()), null);
        }
        if(imageUrls.size() ==4&&imagePaths.size()==2){
            Log.d("上传图片","上传二张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(2).toString()), null);
        }
        if(imageUrls.size() ==4&&imagePaths.size()==3){
            Log.d("上传图片","上传三张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(3).toString()), null);
        }
        if(imageUrls.size() ==4&&imagePaths.size()==4){
            Log.d("上传图片","上传四张成功-------"+System.currentTimeMillis());
            addComment(commentContent);
        }
        if(imageUrls.size() ==3&&imagePaths.size()==1){
            Log.d("上传图片","上传一张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(1).toString()), null);
        }
        if(imageUrls.size() ==3&&imagePaths.size()==2){
            Log.d("上传图片","上传二张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(2).toString()), null);
        }
        // Unlike the other branches, this one writes no log line before posting the comment.
        if(imageUrls.size() ==3&&imagePaths.size()==3){
            addComment(commentContent);
        }
        if(imageUrls.size() ==2&&imagePaths.size()==1){
            Log.d("上传图片","上传一张成功-------"+System.currentTimeMillis());
            uploader.upload(ImageCompressor.compressFile(imageUrls.get(1).toString()), null);
        }
        if(imageUrls.size() ==2&&imagePaths.size()==2){
            Log.d("上传图片","上传二张成功-------"+System.currentTimeMillis());
            addComment(commentContent);
        }
        // A single selected image goes straight to posting the comment once imagePaths holds one
        // entry.
        if(imageUrls.size() ==1&&imagePaths.size()==1){
            Log.d("上传图片","上传一张成功-------"+System.currentTimeMillis());
            addComment(commentContent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8 with result 8 copies the returned TotalCount (default -2 when absent) into the
        // reply count of the entry at position. The list is then cleared and the current pageIndex
        // is reloaded.
        if (resultCode == 8 && requestCode == 8) {
            int TotalCount = data.getIntExtra("TotalCount",-2);
            // This must run before clear, because afterwards position no longer indexes anything.
            comments.get(position).setReplayCount(TotalCount);
            comments.clear();
            loadComments(pageIndex);
            commentAdapter.notifyDataSetChanged();
        }else if(resultCode == 945 && requestCode == 8){
            comments.clear();
            commentAdapter.notifyDataSetChanged();
        for(int i=0;i<comments.size();i++){
            comments.get(position).getReplayList().clear();
        }
            pageIndex=1;
            loadComments(pageIndex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds the emotion bar to its edit text when the Activity comes back to the foreground.
        emotionFragment.bindToEditText();
    }
}
