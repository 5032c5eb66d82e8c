/*
 * Shows one consultation comment as the header of a reply list, pages through its replies, posts
 * new replies, and deletes either the comment or a reply. onCreate reads the logged-in user and
 * the uuid and uuid2 extras, requests the comment, and marks a message read when uuid2 is given.
 * initViews, bindCommentInfo, loadComments and addReply all read consultingInfo, so they can run
 * only after it has been set. Each request goes through VolleyManager with a listener class that
 * holds this activity and works on its package-private fields and methods. The replies list is the
 * one the adapter is built on.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.SpannableString;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommenActivity extends BackActivity {

    private ImageView photoView;
    private TextView nameView;
    private TextView floorView;
    private TextView contentView;
    private TextView timeView;
    private NoScrollGridView imageGrid;
    TextView replyButton;
    private View headerView;

    private RecyclerView replyList;
    /**
     * Built in initViews over the replies list and given the header view.
     */
    CommentAdapter replyAdapter;
    int userId;


    SwipeToLoadLayout swipeLayout;


    EmotionMainFragment inputFragment;
    private LinearLayout rootLayout;
    private String commentUuid;
    private String replyUuid;

    private ImageView deleteButton;
    Double value;
    /**
     * Sent as CID by deleteReply, so it must hold the chosen reply's id before that call.
     */
    int replyId;
    /**
     * Replaced by each showDelete call, so it holds the dialog for whichever delete was asked for
     * last.
     */
    AlertDialog deleteDialog;
    ConsultingInfo consultingInfo;
    Dialog progressDialog;
    /**
     * Shared with CommentAdapter from initViews onward, so changes here change what the list
     * shows.
     */
    List<CommentInfo> replies = new ArrayList<>();

    /**
     * Paging starts at 1, not 0.
     */
    int pageIndex=1;


    List<ConsultingInfo> consultings = new ArrayList<>();


    //页面创建时的操作
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_commen);
        // Set up before any emoji text is built in bindCommentInfo.
        EmotionHelper.init(this);
        rootLayout = (LinearLayout) findViewById(R.id.content);
        setBackButtonEnabled(true);

        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);

        commentUuid = getIntent().getStringExtra("uuid");
        replyUuid = getIntent().getStringExtra("uuid2");
        // Created here but not shown.
        progressDialog = DialogUtil.createProgressDialog(this, "正在删除...");


        // A missing uuid extra is sent as the text null in commentID.
        loadComment();

        //有消息id时向服务器标记消息已读
        if (replyUuid != null && !"".equals(replyUuid)) {
            // Runs only when uuid2 is present and not empty.
            markMessageRead();
        }
    }

    //布局初始化

    final void initViews() {
        replyList = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        // consultingInfo must already be set when this runs, since the delete button's visibility
        // below depends on its author id.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        replyList.setLayoutManager(manager);
        SimpleItemAnimator animator = (SimpleItemAnimator) replyList.getItemAnimator();
        // The cast relies on the list's default item animator being a SimpleItemAnimator; turning
        // off change animations stops an updated row from cross-fading.
        animator.setSupportsChangeAnimations(false);

        // The header is inflated against the list for its layout params but not attached, since
        // the adapter places it.
        headerView = LayoutInflater.from(this).inflate(R.layout.com_item, replyList, false);
        replyAdapter = new CommentAdapter(this, replies);
        replyAdapter.setHeaderView(headerView);//为适配器添加头部视图
        replyList.setAdapter(replyAdapter);
        photoView = (ImageView) headerView.findViewById(R.id.photo);
        nameView = (TextView) headerView.findViewById(R.id.name);
        floorView = (TextView) headerView.findViewById(R.id.lou);
        contentView = (TextView) headerView.findViewById(R.id.content);
        timeView = (TextView) headerView.findViewById(R.id.time);
        imageGrid = (NoScrollGridView) headerView.findViewById(R.id.gridview);
        replyButton = (TextView) headerView.findViewById(R.id.pinglun);
        deleteButton = (ImageView) headerView.findViewById(R.id.delete);
        // Only the comment's author sees the delete button, by comparing the logged-in user id
        // with the comment's user id.
        if (userId == consultingInfo.getUserID())
            deleteButton.setVisibility(View.VISIBLE);
        else
            deleteButton.setVisibility(View.GONE);
        ((View) deleteButton.getParent()).setVisibility(deleteButton.getVisibility()); // the word over it goes too


        deleteButton.setOnClickListener(new CommentSubmitClickListener(this));
        // Load-more and pull-to-refresh both go to listener classes that hold this activity.
        swipeLayout.setOnLoadMoreListener(new CommentLoadMoreListener(this));

        swipeLayout.setOnRefreshListener(new CommentRefreshListener(this));



    }


    //删除帖子的确认
    final void showDeleteCommentDialog() {
        // Both delete dialogs use the same message and buttons; they differ only in the listener
        // passed, so that listener decides which delete follows.
        deleteDialog = DialogUtil.createNeutralDialog(this, null, "确定删除这条评论？", "确定", "取消", null, new DeleteConfirmListener(this), true);
    }

    //删除回复的确认
    final void showDeleteReplyDialog() {

        deleteDialog = DialogUtil.createNeutralDialog(this, null, "确定删除这条评论？", "确定", "取消", null, new ReplyConfirmListener(this), true);
    }

    //回复点击事件-- -- -- -- -- --
    final void setupRefresh() {


        // Needs replyAdapter from initViews, so it must run after that method.
        replyAdapter.setDeleteListener(new ItemActionListener(this));

    }


//更新评论
    final void bindCommentInfo() {

        nameView.setText(consultingInfo.getNickName());
        // The header comment is always labelled as floor one.
        floorView.setText("1楼");
        Glide.with(this).load("https://family-health.example" + consultingInfo.getCHILD_IMG()).placeholder(R.mipmap.tou_quanzi).transform(new CircleCropTransformation(this)).into(photoView);
        SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, this, contentView, consultingInfo.getCommentContent());
        contentView.setText(spannableString);

        timeView.setText("" + consultingInfo.getCreateTime());
        List<String> images = new ArrayList<>();

        // Each of the six image paths is added only when it is non-null and non-empty, and the
        // site host is put in front of it. For example, if only image1 and image3 are set, the
        // grid shows two images in that order.
        if (consultingInfo.getImage1() != null&&!consultingInfo.getImage1().equals("")) {
            images.add("https://family-health.example" + consultingInfo.getImage1());
        }
        if (consultingInfo.getImage2() != null&&!consultingInfo.getImage2().equals("")) {
            images.add("https://family-health.example" + consultingInfo.getImage2());
        }
        if (consultingInfo.getImage3() != null&&!consultingInfo.getImage3().equals("")) {
            images.add("https://family-health.example" + consultingInfo.getImage3());
        }
        if (consultingInfo.getImage4() != null&&!consultingInfo.getImage4().equals("")) {
            images.add("https://family-health.example" + consultingInfo.getImage4());
        }
        if (consultingInfo.getImage5() != null&&!consultingInfo.getImage5().equals("")) {
            images.add("https://family-health.example" + consultingInfo.getImage5());
        }
        if (consultingInfo.getImage6() != null&&!consultingInfo.getImage6().equals("")) {
            images.add("https://family-health.example" + consultingInfo.getImage6());
        }

        // The grid is hidden when no image path is set.
        if (images == null || images.size() == 0) {
            imageGrid.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setAdapter(new ImageGridAdapter(this, images));
        }


        // The click listener is set even when the grid is hidden.
        imageGrid.setOnItemClickListener(new ImageItemClickListener(this));


    }

    //获得评论列表
    final void loadComments(int pageIndex) {

        CommentListCallback responseListener = new CommentListCallback(this);

        Map<String, String> paras = new HashMap<>();
        paras.put("ActionName", "GetReplyCommentV1");
        // The reply list is keyed by the loaded comment's uuid, not by the uuid extra.
        paras.put("CommentID", "" + consultingInfo.getUuid());
        paras.put("PageIndex", ""+pageIndex);
        // Each request asks for pages of 10 replies.
        paras.put("PageSize","10");
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "GetReplyCommentV1", null, paras, responseListener, responseListener);
    }


    //输入文字框
    public void initReplyInput() {

        Bundle bundle = new Bundle();
        // These two flags go to EmotionMainFragment through its arguments bundle.
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        inputFragment = (EmotionMainFragment) EmotionMainFragment.newFragment(EmotionMainFragment.class, bundle);
        //将表情的Fragment绑定到主界面
        inputFragment.setBindView(rootLayout);
        //拿到事件的回调
        inputFragment.setOnEmotionSendListener(new CommentEmotionSendListener(this));

        //添加显示表情的Fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any input fragment already in the frame, so calling this again leaves
        // one input fragment there.
        fragmentTransaction.replace(R.id.frameLayout_send, inputFragment);
        //添加到回退栈中
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is passed on only while the emotion panel is hidden. Every other key, and Back with
        // the panel open, is consumed here. Before initReplyInput has created inputFragment, Back is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && (inputFragment == null || !inputFragment.isPanelVisible())) {
            Log.d("ReleaseActivity", (inputFragment != null && inputFragment.isPanelVisible()) + "000");
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }


    //回复
    final void addReply(String content) {


        CommentSubmitResponseListener listener = new CommentSubmitResponseListener(this);
        Map<String, String> paras = new HashMap<>();
        paras.put("ActionName", "AddReplyComment");
        paras.put("UserID", "" + userId);
        // Posts the text as given, with no empty check here, and the reply goes under the loaded
        // comment's uuid.
        paras.put("CommentID", "" + consultingInfo.getUuid());
        paras.put("CommentContent", content);
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "AddReplyComment", null, paras, listener, listener);

    }


    private void loadComment() {

        ConsultingInfoResponseListener listener = new ConsultingInfoResponseListener(this);

        Map<String, String> paras = new HashMap<>();
        paras.put("ActionName", "GetConsultationCommentV1");

        paras.put("userID", "" + userId);
        // The comment is fetched by the uuid extra, and ConsultingInfoResponseListener handles the
        // reply.
        paras.put("commentID", "" + commentUuid);


        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "GetConsultationComment", null, paras, listener, listener);

    }

    //activity停止时激活
    @Override
    protected void onStop() {
        super.onStop();

        Log.d("commenActivity", "onStop");
    }


    //通过网络标记消息已读
    private void markMessageRead(){

        CommentLoadResponseListener responseListener = new CommentLoadResponseListener(this);

        Map<String,String> paras = new HashMap<>();
        paras.put("ActionName","setmessageread");
        paras.put("UserID",""+userId);
        // Sends the uuid2 extra, which onCreate has already checked is non-empty.
        paras.put("UUID",""+replyUuid);
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do","setmessageread",null,paras,
                responseListener,responseListener);

    }


    //删除评论----------
    final void deleteComment() {

        PostDeleteResponseListener listener = new PostDeleteResponseListener(this);

        Map<String, String> paras = new HashMap<>();

        paras.put("ActionName", "DeleteConsultationComment");
        paras.put("UserID", "" + userId);
        // The comment is deleted by the uuid extra, while replies are loaded and added using
        // consultingInfo's uuid.
        paras.put("CommentID", "" + commentUuid);
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "DeleteWordsConsultationByID", null, paras, listener, listener);
    }

    //删除回复
    final void deleteReply() {

        DeleteCommentCallback listener = new DeleteCommentCallback(this);
        Map<String, String> paras = new HashMap<>();
        paras.put("ActionName", "DeleteReplyCommentByID");
        // Only the reply id is sent here, without the user id.
        paras.put("CID", "" + replyId);
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do", "DeleteWordsConsultationByID", null, paras, listener, listener);
    }

}
