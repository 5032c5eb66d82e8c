/*
 * Shows one consultation post as a header above a paged comment list, and lets the logged-in user
 * comment on it with up to six images, praise it or cancel the praise, delete it when they wrote
 * it, and open a share menu. onCreate reads the post id, author id and an optional message id from
 * the Intent, builds the list, requests the post details and, when a message id is given, marks
 * that message read. onResume reloads the first comment page. Every server call goes through
 * VolleyManager with a callback object that gets this activity. A comment with images needs
 * initUploader before uploadImages; the uploads are chained through uploadImages, whose shared
 * counter uploadedImages then decides which image fields insertComment sends.
 */
package com.zenvira.family.ui.main.find;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.ui.main.home.ConsultingAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TzXqActivity extends BackActivity
        implements View.OnClickListener, PlatformActionListener {

    private View headerView;
    private RecyclerView recyclerView;

    private TextView shareButton;

    private ImageView deleteButton;

    String shareTitle;
    String shareText;
    String shareUrl;
    Intent shareIntent;
    private NoScrollGridView photoGrid;
    GetVoiceAndWordsConsultationListByUserID consultationInfo;
    String commentContent;
    /**
     * Local paths of the images picked for a comment. uploadImages reads its size (1 to 6)
     * together with uploadedImages to choose which path to upload next.
     */
    ArrayList<String> imagePaths;
    SwipeToLoadLayout swipeLayout;
    ConsultingAdapter adapter;
    /**
     * Current comment page, 1-based. onResume sets it back to 1 before it requests the first page.
     */
    int pageIndex = 1;
    int pageTotal;
    int pageSize;
    int commentCount;
    int totalCount;
    /**
     * Rows shown by the adapter, which holds this same list. onResume empties it before reloading,
     * so a reload starts from an empty list.
     */
    List<ConsultingInfo> consultingList = new ArrayList<ConsultingInfo>();
    /**
     * Second data source handed to the adapter, keyed by string. onResume does not clear it.
     */
    Map<String, List<CommentInfo>> commentMap = new HashMap<String, List<CommentInfo>>();
    FileUploader imageUploader;
    /**
     * Results of finished image uploads, in upload order. Its size is the progress counter for
     * uploadImages, and insertComment turns each entry into an ImageN field, so entry 0 becomes
     * Image1.
     */
    List<String> uploadedImages = new ArrayList<String>();
    /**
     * Id of the logged-in user from the stored settings, or 0 when none is stored. It is sent as
     * UserID on every request.
     */
    int loginUserId;

    LinearLayout sendFrameLayout;
    ProgressDialog sendingDialog;
    Dialog deletingDialog;
    private LinearLayout contentLayout;
    EmotionMainFragment emotionFragment;
    AlertDialog deleteDialog;
    private List pendingImages;
    ArrayList<String> photoUrls;


    TextView commentCountText;
    ImageView likeIcon;
    TextView likeCountText;
    private LinearLayout likeLayout;
    ImageView userPhoto;
    TextView nameText;
    TextView titleText;
    TextView contentText;

    TextView timeText;


    /**
     * Author of the post, from the UserID extra (default 0). onCreate compares it with loginUserId
     * to decide whether the delete control shows.
     */
    int userId;
    /**
     * Starts as "" but onCreate overwrites it with the uuid2 extra. markMessageRead runs only when
     * the value is not "".
     */
    private String messageUuid = "";
    private String consultationId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hot_tip_xq);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);

        shareIntent = new Intent();

        // consultationId identifies the post in every request. The uuid extra is required, because
        // it is logged and concatenated below.
        consultationId = getIntent().getStringExtra("uuid");
        userId = getIntent().getIntExtra("UserID", 0);
        messageUuid = getIntent().getStringExtra("uuid2");
        Log.e("uuid", consultationId);
        // The share link carries consultationId as its ConsultationID query parameter.
        shareUrl = "http://www.familycare.example/MobileHtml/gzh/fenda/quanzifenxiang.html?ConsultationID=" + consultationId;


        contentLayout = (LinearLayout) findViewById(R.id.content);


        pendingImages = new ArrayList();
        photoUrls = new ArrayList<String>();

        // Both progress dialogs are created once here and reused. Nothing in this method shows
        // them.
        sendingDialog = DialogUtil.createProgressDialog(this, "正在发送...");
        deletingDialog = DialogUtil.createProgressDialog(this, "正在删除...");


        // The cast assumes StorageManager holds a SystemSetting under "System_Setting". A missing
        // loginUser value gives 0.
        SystemSetting settings = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        loginUserId = settings.getValue("loginUser", 0);

        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        // The header is inflated with the RecyclerView as parent so its layout params fit the
        // list, but it is not attached. The adapter adds it as the header row through
        // setHeaderView.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_tz_head,
                recyclerView, false);

        photoGrid = (NoScrollGridView) headerView.findViewById(R.id.gridview);


        // The adapter keeps references to consultingList and commentMap, so later changes to these
        // collections show after a notify call.
        adapter = new ConsultingAdapter(this, consultingList, commentMap);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        userPhoto = (ImageView) headerView.findViewById(R.id.user_photo_png);


        shareButton = (TextView) findViewById(R.id.Share);

        nameText = (TextView) headerView.findViewById(R.id.name);

        titleText = (TextView) headerView.findViewById(R.id.title);

        contentText = (TextView) headerView.findViewById(R.id.content);

        timeText = (TextView) headerView.findViewById(R.id.time);
        deleteButton = (ImageView) headerView.findViewById(R.id.delete);


        // The TextView bound to R.id.Share gets its own listener object rather than this
        // activity's onClick.
        shareButton.setOnClickListener(new TzXqBackClickListener(this));

        deleteButton.setOnClickListener(this);
        // Only the author may delete: with userId 7 and loginUserId 7 the button shows, and with a
        // different login id it is gone. The next line copies the result onto its parent view.
        if (userId == loginUserId) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        ((View) deleteButton.getParent()).setVisibility(deleteButton.getVisibility()); // the word over it goes too


        commentCountText = (TextView) headerView.findViewById(R.id.comment1);
        likeLayout = (LinearLayout) headerView.findViewById(R.id.lin_);
        likeIcon = (ImageView) headerView.findViewById(R.id.heart_like);
        likeCountText = (TextView) headerView.findViewById(R.id.like_tv);
        sendFrameLayout = (LinearLayout) findViewById(R.id.frameLayout);


        // Details are requested once per creation, while comments are left to onResume, which
        // always runs after onCreate.
        loadConsultation();
        if (!"".equals(messageUuid)) {
            markMessageRead();
        }
    }

    /**
     * Requests one page of comments, ten per page, for this post as seen by the logged-in user.
     * pageIndex is the 1-based page to fetch, and ConsultingListCallback receives the result with
     * a reference to this activity.
     */
    void loadComments(int pageIndex) {
        final ConsultingListCallback callback = new ConsultingListCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetConsultationCommentListV2");
        /**ConsultationID
         * UserID
         * ConsultationType
         * PageIndex
         * PageSize
         **/
        params.put("ConsultationID", consultationId + "");
        params.put("UserID", loginUserId + "");
        // The same ConsultationType value is sent when a comment is inserted.
        params.put("ConsultationType", "2");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");

        VolleyManager.getInstance().sendRequest("https://familycare.example/Mobile/Mobile.do",
                "GetConsultationCommentList", null, params, callback, callback);
    }

    /**
     * Requests only the first page of replies, at most two, for a single comment.
     * CommentListCallback is given the commentId so it can tell which comment the replies belong
     * to.
     */
    final void loadReplies(int commentId) {
        final CommentListCallback callback = new CommentListCallback(this, commentId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetReplyCommentV1");

        params.put("CommentID", commentId + "");

        params.put("PageIndex", 1 + "");

        params.put("PageSize", 2 + "");


        // The tag includes commentId, so reply requests for different comments, made one after
        // another, each carry a distinct tag.
        VolleyManager.getInstance().sendRequest("https://familycare.example/Mobile/Mobile.do",
                "GetReplyCommentV1" + commentId, null, params, callback, callback);
    }

    /**
     * Builds a new emotion and input panel, binds it to contentLayout and routes its send action
     * to an ImageSelectListener. Each call replaces any previous panel in R.id.frameLayout_send
     * and stores the new one in emotionFragment, which onKeyDown and onRestart check.
     */
    public void showEmotionBar() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVisibleAddButton", true);
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);


        emotionFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionFragment.setBindView(contentLayout);
        emotionFragment.setOnEmotionSendListener(new ImageSelectListener(this));

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout_send, emotionFragment);
        // Adding the transaction to the back stack means the system can pop the panel on back,
        // once onKeyDown passes the key to the superclass.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Creates a fresh uploader that posts files to the upload endpoint and reports to
     * ImageUploadCallback. This must run before uploadImages, which calls imageUploader.upload
     * without a null check.
     */
    final void initUploader() {
        imageUploader = new FileUploader();
        imageUploader.setUrl("https://familycare.example/Mobile/upload.do");


        imageUploader.setCallback(new ImageUploadCallback(this));
    }

    // Uploads the next selected image; once all are uploaded, sends the comment.
    final void uploadImages() {


        // Each block below matches one pair of (selected paths, finished uploads). While k of n
        // images are done and k < n, it compresses and uploads the path at index k. When k == n,
        // it sends the comment. For example, with 4 paths and 2 done, path index 2 is uploaded,
        // and with 4 and 4 the comment is inserted. Index 0 is never uploaded here, and nothing
        // happens while uploadedImages is empty or when more than six paths are selected.
        if (imagePaths.size() == 6 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(1).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 6 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(2).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 6 && uploadedImages.size() == 3) {
            Log.d("上传图片", "上传三张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(3).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 6 && uploadedImages.size() == 4) {
            Log.d("上传图片", "上传四张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(4).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 6 && uploadedImages.size() == 5) {
            Log.d("上传图片", "上传五张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(5).toString());
            imageUploader.upload(path, null);

        }
        // All six uploads are finished, so the text and the six stored results go out together.
        if (imagePaths.size() == 6 && uploadedImages.size() == 6) {
            Log.d("上传图片", "上传六张成功-------" + System.currentTimeMillis());
            insertComment(commentContent);

        }
        if (imagePaths.size() == 5 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(1).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 5 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(2).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 5 && uploadedImages.size() == 3) {
            Log.d("上传图片", "上传三张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(3).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 5 && uploadedImages.size() == 4) {
            Log.d("上传图片", "上传四张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(4).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 5 && uploadedImages.size() == 5) {
            Log.d("上传图片", "上传五张成功-------" + System.currentTimeMillis());
            insertComment(commentContent);

        }
        if (imagePaths.size() == 4 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(1).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 4 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(2).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 4 && uploadedImages.size() == 3) {
            Log.d("上传图片", "上传三张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(3).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 4 && uploadedImages.size() == 4) {
            Log.d("上传图片", "上传四张成功-------" + System.currentTimeMillis());
            insertComment(commentContent);

        }
        if (imagePaths.size() == 3 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(1).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 3 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(2).toString());
            imageUploader.upload(path, null);

        }
        // The three-image finish sends the comment without logging, unlike the other finish cases.
        if (imagePaths.size() == 3 && uploadedImages.size() == 3) {
            insertComment(commentContent);

        }
        if (imagePaths.size() == 2 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String path = ImageCompressor.compressFile(imagePaths.get(1).toString());
            imageUploader.upload(path, null);

        }
        if (imagePaths.size() == 2 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            insertComment(commentContent);

        }
        // With a single image, the first finished upload is also the last, so the comment is sent
        // directly.
        if (imagePaths.size() == 1 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            insertComment(commentContent);

        }


    }

    /**
     * Posts the comment text with the login user and post id. CommentSubmitCallback gets the
     * server reply.
     */
    void insertComment(String content) {
        final CommentSubmitCallback callback = new CommentSubmitCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertConsultationCommentV1");
        /**ConsultationID
         * UserID
         * ConsultationType
         * CommentContent
         **/
        params.put("ConsultationID", consultationId + "");
        params.put("UserID", loginUserId + "");
        params.put("ConsultationType", "2");
        params.put("CommentContent", content);
        // The fields sent match the number of stored uploads: with 3 results, Image1 to Image3 are
        // filled from entries 0 to 2. With 0 results, or more than 6, no image field is added and
        // only the text is sent.
        if (uploadedImages.size() == 1) {
            params.put("Image1", uploadedImages.get(0) + "");
        }
        if (uploadedImages.size() == 2) {
            params.put("Image1", uploadedImages.get(0) + "");
            params.put("Image2", uploadedImages.get(1) + "");
        }
        if (uploadedImages.size() == 3) {
            params.put("Image1", uploadedImages.get(0) + "");
            params.put("Image2", uploadedImages.get(1) + "");
            params.put("Image3", uploadedImages.get(2) + "");
        }
        if (uploadedImages.size() == 4) {
            params.put("Image1", uploadedImages.get(0) + "");
            params.put("Image2", uploadedImages.get(1) + "");
            params.put("Image3", uploadedImages.get(2) + "");
            params.put("Image4", uploadedImages.get(3) + "");
        }
        if (uploadedImages.size() == 5) {
            params.put("Image1", uploadedImages.get(0) + "");
            params.put("Image2", uploadedImages.get(1) + "");
            params.put("Image3", uploadedImages.get(2) + "");
            params.put("Image4", uploadedImages.get(3) + "");
            params.put("Image5", uploadedImages.get(4) + "");
        }
        if (uploadedImages.size() == 6) {
            params.put("Image1", uploadedImages.get(0) + "");
            params.put("Image2", uploadedImages.get(1) + "");
            params.put("Image3", uploadedImages.get(2) + "");
            params.put("Image4", uploadedImages.get(3) + "");
            params.put("Image5", uploadedImages.get(4) + "");
            params.put("Image6", uploadedImages.get(5) + "");
        }


        // The request tag stays fixed while the ActionName carries the V1 suffix. Only the params
        // map decides which server action runs.
        VolleyManager.getInstance().sendRequest(
                "https://familycare.example/Mobile/Mobile.do",
                "InsertConsultationComment", null, params, callback, callback);
    }

    /**
     * Attaches a ConsultingItemListener to the adapter. The adapter has no listener until this is
     * called.
     */
    final void bindAdapterListener() {
        adapter.setListener(new ConsultingItemListener(this));
    }

    /**
     * Fills the header photo grid from the post's six image fields. Each non-null, non-empty field
     * is prefixed with the server's base address and appended to photoUrls in field order, so a
     * post with only Image1 and Image3 set gives two URLs. photoUrls is not cleared here.
     */
    void showConsultation(GetVoiceAndWordsConsultationListByUserID consultation) {

        if (consultation.getImage1() != null && !consultation.getImage1().equals("")) {
            photoUrls.add("https://familycare.example" + consultation.getImage1());
        }
        if (consultation.getImage2() != null && !consultation.getImage2().equals("")) {
            photoUrls.add("https://familycare.example" + consultation.getImage2());
        }
        if (consultation.getImage3() != null && !consultation.getImage3().equals("")) {
            photoUrls.add("https://familycare.example" + consultation.getImage3());
        }
        if (consultation.getImage4() != null && !consultation.getImage4().equals("")) {
            photoUrls.add("https://familycare.example" + consultation.getImage4());
        }
        if (consultation.getImage5() != null && !consultation.getImage5().equals("")) {
            photoUrls.add("https://familycare.example" + consultation.getImage5());
        }
        if (consultation.getImage6() != null && !consultation.getImage6().equals("")) {
            photoUrls.add("https://familycare.example" + consultation.getImage6());
        }
        // With no images the grid is hidden. Otherwise a new ImageGridAdapter is built over
        // photoUrls.
        if (photoUrls == null || photoUrls.size() == 0) {
            photoGrid.setVisibility(View.GONE);

        } else {
            photoGrid.setVisibility(View.VISIBLE);
            ImageGridAdapter gridAdapter = new ImageGridAdapter(getApplication(), photoUrls);

            photoGrid.setAdapter(gridAdapter);
        }
        // The click listener is set in both cases, so it is also attached while the grid is
        // hidden.
        photoGrid.setOnItemClickListener(new ImageGridClickListener(this));
    }

    /**
     * Sends a praise for this post by the logged-in user. The caller supplies the ConsultationType
     * value, and TzXqPraiseCallback handles the reply.
     */
    final void praiseConsultation(int type) {
        final TzXqPraiseCallback callback = new TzXqPraiseCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertConsultationPraise");
        /**
         *  UserID   ConsultationType  ConsultationID
         */

        params.put("UserID", loginUserId + "");
        params.put("ConsultationType", type + "");
        params.put("ConsultationID", consultationId + "");

        VolleyManager.getInstance().sendRequest("https://familycare.example/Mobile/Mobile.do",
                "InsertConsultationPraise", null, params, callback, callback);
    }

    /**
     * Sends the reverse request with the same three fields as praiseConsultation, handled by
     * TzXqCancelPraiseCallback.
     */
    final void cancelPraise(int type) {
        final TzXqCancelPraiseCallback callback = new TzXqCancelPraiseCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "CancelConsultationPraise");
        /**
         *  UserID  ConsultationType  ConsultationID
         */
        params.put("UserID", loginUserId + "");
        params.put("ConsultationType", type + "");
        params.put("ConsultationID", consultationId + "");

        VolleyManager.getInstance().sendRequest("https://familycare.example/Mobile/Mobile.do",
                "CancelConsultationPraise", null, params, callback, callback);
    }

    /**
     * Requests the post itself by its uuid for the logged-in user. ConsultationDetailCallback
     * receives it with a reference to this activity.
     */
    private void loadConsultation() {
        final ConsultationDetailCallback callback = new ConsultationDetailCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "getwordsconsultationV1");
        /**
         * UserID
         * uuid
         */
        params.put("UserID", loginUserId + "");
        params.put("uuid", consultationId + "");

        VolleyManager.getInstance().sendRequest("https://familycare.example/Mobile/Mobile.do",
                "getwordsconsultation", null, params, callback, callback);
    }


    /**
     * Runs after onCreate and again each time the screen returns to the foreground. It always
     * drops the shown comments and fetches page 1 again, so new comments appear after coming back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        consultingList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        loadComments(pageIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是不是有显示emotionFragment和按了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // emotionFragment exists only after showEmotionBar has run; before that, back goes to
            // the superclass.
            if (emotionFragment != null && emotionFragment.isPanelVisible()) {
                // the key is consumed while the panel is shown
            } else {
                return super.onKeyDown(keyCode, event);
            }
            // Back is consumed while the emotion panel is shown. Every key other than back goes to
            // the superclass.
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Like onKeyDown, this only acts once showEmotionBar has created emotionFragment.
        if (emotionFragment != null) {
            emotionFragment.bindToEditText();
        }
    }

    /**
     * Tells the server the message identified by messageUuid has been read by the logged-in user.
     * TzXqDetailCallback handles the reply.
     */
    private void markMessageRead() {
        final TzXqDetailCallback callback = new TzXqDetailCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "setmessageread");
        /**
         * UserID UUID
         */
        params.put("UserID", loginUserId + "");
        params.put("UUID", messageUuid + "");

        VolleyManager.getInstance().sendRequest("https://familycare.example/Mobile/Mobile.do",
                "setmessageread", null, params, callback, callback);
    }

    /**
     * Builds a new confirmation dialog on every call and stores it in deleteDialog, replacing any
     * earlier one. ConfirmDialogListener receives the button actions. The caller has to show it.
     */
    private void showDeleteConfirm() {
        deleteDialog = DialogUtil.createNeutralDialog(this, null,
                "确定删除这条评论？", "确定", "取消", null,
                new ConfirmDialogListener(this), true);
    }

    @Override
    public void onClick(View v) {
        // Only the delete control is handled here, because it is the only view in this activity
        // that registers this activity as its click listener.
        switch (v.getId()) {
            case R.id.delete:
                showDeleteConfirm();
                // The dialog is built first so deleteDialog is never null when it is shown.
                deleteDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * Deletes the whole post: the server field wordId carries consultationId, along with the login
     * user. SubmitResultCallback handles the reply.
     */
    final void deleteConsultation() {
        final SubmitResultCallback callback = new SubmitResultCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "DeleteWordsConsultationByID");

        params.put("UserID", loginUserId + "");
        params.put("wordId", consultationId + "");

        VolleyManager.getInstance().sendRequest("https://familycare.example/Mobile/Mobile.do",
                "DeleteWordsConsultationByID", null, params, callback, callback);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> map) {

        // Share callbacks are part of PlatformActionListener, and this check compares the
        // platform's name with the QQ platform constant.
        if (platform.getName().equals(QQ.NAME)) {

        }
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    /**
     * Creates a ShareDialog and gives it two listeners, ActionClickListener and
     * SharePlatformClickListener. Both are handed the same dialog instance along with this
     * activity.
     */
    final void showShareMenu() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setActionClickListener(new ActionClickListener(this, shareDialog));
        shareDialog.setPlatformClickListener(new SharePlatformClickListener(this, shareDialog));
    }


}
