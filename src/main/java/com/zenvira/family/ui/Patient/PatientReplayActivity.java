/*
 * Shows one patient-case comment as the header row of a reply list, loads its replies ten per
 * page, and lets the user post replies and delete the comment or replies they own. Helper classes
 * in this package each keep a reference to the activity and read or write its package-private
 * fields directly. Listeners change pageIndex and call loadReplies, response handlers fill
 * replies, update adapter and stop swipeLayout, and delete listeners set deleteUserId and
 * deleteReplyUuid before deleteReply runs. onCreate fixes the setup order, because later steps use
 * fields that earlier steps fill.
 */
package com.zenvira.family.ui.Patient;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.PatientComInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.patientPeplayInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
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

public class PatientReplayActivity extends BackActivity {
    private View headerView;
    private NoScrollGridView imageGrid;
    /**
     * Package-visible so the response handlers can end the refresh and load-more spinners.
     */
    SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    /**
     * Bottom input bar. InsertReplyResponse resets it after a successful post, and onKeyDown asks
     * it whether its panel is open.
     */
    EmotionMainFragment emotionBar;
    /**
     * Author of the reply picked for deletion. ReplyItemDeleteListener sets it, and it is compared
     * with loginUserId before deleteReply runs.
     */
    int deleteUserId;
    private ImageView photoView;
    private TextView nameView;
    private TextView floorView;
    private TextView contentView;
    private TextView timeView;
    private LinearLayout contentLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_patient_replay);
        setBackButtonEnabled(true);
        // contentLayout must exist before initEmotionBar, which binds the bar to it.
        contentLayout = (LinearLayout) findViewById(R.id.content);
        setBackButtonEnabled(true);
        // The comment must be read before initViews, because its delete-button check calls
        // comment.getUserID().
        comment = (PatientComInfo) this.getIntent().getSerializableExtra("object");
        // The stored setting falls back to 0 when no login user is saved.
        loginUserId = ((SystemSetting) StorageManager.getInstance()
                .get("System_Setting")).getValue("loginUser", 0);
        resultIntent = new Intent();
        // Views are built before bindComment fills them and before loadReplies, whose handler
        // touches adapter and swipeLayout.
        initEmotionBar();
        initViews();
        bindComment();
        loadReplies(pageIndex);
    }
    int loginUserId;




    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The commented post is shown as the list's header row
        headerView = LayoutInflater.from(this).inflate(R.layout.com_item, recyclerView, false);
        adapter = new ReplyAdapter(this, replies);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        nameView = (TextView) headerView.findViewById(R.id.name);
        floorView = (TextView) headerView.findViewById(R.id.lou);
        contentView = (TextView) headerView.findViewById(R.id.content);
        timeView = (TextView) headerView.findViewById(R.id.time);
        imageGrid = (NoScrollGridView) headerView.findViewById(R.id.gridview);
        photoView = (ImageView) headerView.findViewById(R.id.photo);
        replyCountView = (TextView) headerView.findViewById(R.id.pinglun);
        deleteView = (ImageView) headerView.findViewById(R.id.delete);
        // Only the comment's own author sees the delete button.
        if (loginUserId == comment.getUserID()) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        ((View) deleteView.getParent()).setVisibility(deleteView.getVisibility()); // the word over it goes too
        deleteView.setOnClickListener(new ShowDialogClickListener(this));
        swipeLayout.setOnLoadMoreListener(new ReplyLoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new ReplyRefreshListener(this));
    }

    /**
     * Copied from the comment in bindComment. deleteComment sends this value, so it is only valid
     * after bindComment has run.
     */
    private int commentUuid;
    private ImageView deleteView;

    private void bindComment() {
        commentUuid = comment.getUuid();
        Log.e("CommentID", commentUuid + "");
        nameView.setText(comment.getNickName());
        // The comment itself is floor 1, and ReplyAdapter numbers the replies from floor 2.
        floorView.setText("1楼");
        Glide
                .with(this)
                .load("https://app.example" + comment.getCHILD_IMG())
                .transform(new CircleCropTransformation(this))
                .placeholder(R.mipmap.tou_quanzi)
                .into(photoView);
        SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, this, contentView, comment.getCommentContent());
        contentView.setText(spannableString);
        timeView.setText(comment.getCreateTime() + "");
        // Image fields 1 to 6 are collected in order, skipping null or empty ones. For example, if
        // only image1 and image3 are set, the grid shows two cells and index 1 is image3.
        // ReplyImageClickListener rebuilds the list the same way, so a tapped index maps to the
        // same URL.
        ArrayList<String> images = new ArrayList<>();
        if (comment.getImage1() != null && !comment.getImage1().equals("")) {
            images.add("https://app.example" + comment.getImage1());
        }
        if (comment.getImage2() != null && !comment.getImage2().equals("")) {
            images.add("https://app.example" + comment.getImage2());
        }
        if (comment.getImage3() != null && !comment.getImage3().equals("")) {
            images.add("https://app.example" + comment.getImage3());
        }
        if (comment.getImage4() != null && !comment.getImage4().equals("")) {
            images.add("https://app.example" + comment.getImage4());
        }
        if (comment.getImage5() != null && !comment.getImage5().equals("")) {
            images.add("https://app.example" + comment.getImage5());
        }
        if (comment.getImage6() != null && !comment.getImage6().equals("")) {
            images.add("https://app.example" + comment.getImage6());
        }
        // With no images the grid is hidden.
        if (images != null && images.size() != 0) {
            imageGrid.setVisibility(View.VISIBLE);
            ImageGridAdapter containerAdapter = new ImageGridAdapter(this, images);
            imageGrid.setAdapter(containerAdapter);
        } else {
            imageGrid.setVisibility(View.GONE);
        }

        imageGrid.setOnItemClickListener(new ReplyImageClickListener(this));
    }

    /**
     * The same list instance is handed to ReplyAdapter, so handlers change rows by mutating it and
     * then calling notifyDataSetChanged.
     */
    List<patientPeplayInfo> replies = new ArrayList<>();
    PatientComInfo comment;
    /**
     * 1-based page number: load-more increments it, while refresh and a successful post reset it
     * to 1.
     */
    int pageIndex = 1;

    /**
     * Creates the emotion input fragment bound to the content layout, routes its send action to
     * ReplySendListener, and places it in frameLayout_send on the back stack.
     */
    public void initEmotionBar() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        emotionBar = (EmotionMainFragment) EmotionMainFragment.newFragment(EmotionMainFragment.class, bundle);
        emotionBar.setBindView(contentLayout);
        emotionBar.setOnEmotionSendListener(new ReplySendListener(this));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_send, emotionBar);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reaches the default handling only while the emotion panel is closed; back with the
        // panel open, and every other key, is reported as consumed.
        boolean isConsume = true;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && !emotionBar.isPanelVisible()) {
            Log.d("ReleaseActivity", emotionBar.isPanelVisible() + "000");
            isConsume = super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    /**
     * Each call builds a new GetRepliesResponse, used as both the success and the error listener,
     * and requests the given page of replies for this comment with a page size of 10.
     */
    void loadReplies(int pageIndex) {
        GetRepliesResponse repliesResponse = new GetRepliesResponse(this);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("ActionName", "GetPatientCaseCommentReplayV1");
        paramsMap.put("CommentID", comment.getUuid() + "");
        paramsMap.put("PageIndex", pageIndex + "");
        paramsMap.put("PageSize ", 10 + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetReplyComment", null, paramsMap, repliesResponse, repliesResponse);
    }

    /**
     * Uuid of the reply chosen for deletion, set by ReplyItemDeleteListener just before the
     * confirm dialog is built.
     */
    int deleteReplyUuid;


    /**
     * Called by GetRepliesResponse after every loaded page; it replaces the adapter's listener
     * with a fresh ReplyItemDeleteListener.
     */
    final void setAdapterListener() {
        adapter.setClickListener(new ReplyItemDeleteListener(this));
    }


    ReplyAdapter adapter;

    /**
     * Posts the reply text as the logged-in user against this comment; InsertReplyResponse reloads
     * page 1 on success.
     */
    void sendReply(String reply) {
        InsertReplyResponse insertResponse = new InsertReplyResponse(this);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("ActionName", "InsertPatientCommentReplay");
        paramsMap.put("UserID", loginUserId + "");
        paramsMap.put("CommentID", comment.getUuid() + "");
        paramsMap.put("CommentContent", reply);
        paramsMap.put("IsDelete", "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "InsertPatientCommentReplay", null, paramsMap, insertResponse, insertResponse);
    }

    /**
     * Deletes the header comment by commentUuid; DeleteCommentResponse finishes the activity with
     * code 945 on success.
     */
    final void deleteComment() {
        DeleteCommentResponse deleteResponse = new DeleteCommentResponse(this);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("ActionName", "DeleteAdmissionComment");
        paramsMap.put("CommentID", commentUuid + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do",
                "DeleteWordsConsultationByID", null, paramsMap, deleteResponse, deleteResponse);
    }


    /**
     * Builds the confirmation dialog for deleting the comment and stores it in deleteDialog
     * without showing it; DeleteDialogListener handles its buttons.
     */
    final void confirmDeleteComment() {
        deleteDialog = DialogUtil.createNeutralDialog(this,
                null, "确定删除这条评论？", "确定", "取消",
                null, new DeleteDialogListener(this), true);
    }

    /**
     * Holds the TotalCount extra that is returned with result code 8.
     */
    Intent resultIntent;
    /**
     * Whichever confirm dialog was built last, for the comment or for a reply;
     * ReplyDeleteDialogListener dismisses it on the negative button.
     */
    AlertDialog deleteDialog;

    /**
     * Header label showing the reply total, rewritten on each loaded page.
     */
    TextView replyCountView;

    /**
     * Sends the delete request for deleteReplyUuid, so ReplyItemDeleteListener must set that field
     * first; DeletePatientCallback handles the result.
     */
    final void deleteReply() {
        DeletePatientCallback deleteReplyListener = new DeletePatientCallback(this);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("ActionName", "DeletePatientCommentReplay");
        paramsMap.put("uuid", deleteReplyUuid + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do",
                "DeleteWordsConsultationByID", null, paramsMap, deleteReplyListener, deleteReplyListener);
    }

    /**
     * Builds the reply-delete confirmation with ReplyDeleteDialogListener and stores it in
     * deleteDialog; ReplyItemDeleteListener shows it right after.
     */
    final void confirmDeleteReply() {
        deleteDialog = DialogUtil.createNeutralDialog(this,
                null, "确定删除这条评论？", "确定", "取消",
                null, new ReplyDeleteDialogListener(this), true);
    }
}
