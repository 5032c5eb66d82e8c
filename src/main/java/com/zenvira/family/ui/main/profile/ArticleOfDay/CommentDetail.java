package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetArticleCommentList;
import com.zenvira.family.model.GetArticleCommentReplyList;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论详情: one article comment ("One", uuid "CommentID_", "articleID") with its replies. Its writer
 * may delete it (result 902); a reply's writer may delete the reply.
 */
public class CommentDetail extends BackActivity {
    Dialog loadingDialog;
    Dialog deleteDialog;
    SwipeToLoadLayout swipeToLoadLayout;
    List<GetArticleCommentReplyList> replyList = new ArrayList<>();
    CommentAdapter replyAdapter;
    TextView replyCountText;
    EditText replyInput;
    int page = 1;
    int currentUserId;
    int commentUserId;
    int commentId;
    int articleId;
    int replyId;
    int replyUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        setBackButtonEnabled(true);
        currentUserId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        GetArticleCommentList comment = (GetArticleCommentList) getIntent().getSerializableExtra("One");
        commentId = getIntent().getIntExtra("CommentID_", 0);
        articleId = getIntent().getIntExtra("articleID", 0);
        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");

        ImageView deleteButton = (ImageView) findViewById(R.id.delete);
        if (comment != null) {
            commentUserId = comment.getUserID();
            ((TextView) findViewById(R.id.name)).setText(comment.getNickName());
            ((TextView) findViewById(R.id.content)).setText(comment.getCommentContent());
            ((TextView) findViewById(R.id.lou)).setText("1楼");
            Glide.with(this).load("https://server.example" + comment.getCHILD_IMG())
                    .transform(new CircleCropTransformation(this)).placeholder(R.mipmap.tou_quanzi)
                    .into((ImageView) findViewById(R.id.photo));
        }
        deleteButton.setVisibility(comment != null && currentUserId == commentUserId ? View.VISIBLE : View.GONE);
        ((View) deleteButton.getParent()).setVisibility(deleteButton.getVisibility()); // the word over it goes too
        deleteButton.setOnClickListener(new ReplyButtonClickListener(this));

        replyCountText = (TextView) findViewById(R.id.reply_count);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        replyAdapter = new CommentAdapter(replyList, this);
        replyAdapter.setDeleteListener(new ReplyItemClickListener(this));
        recyclerView.setAdapter(replyAdapter);

        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(new CommentRefreshListener(this));
        swipeToLoadLayout.setOnLoadMoreListener(new CommentLoadMoreListener(this));

        replyInput = (EditText) findViewById(R.id.et_comment);
        findViewById(R.id.send).setOnClickListener(new ReplySendClickListener(this));

        requestReplyList(page);
    }

    /** Appends one page of ten replies to replyList. */
    final void requestReplyList(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetArticleCommentReplyList");
        params.put("CommentID", "" + commentId);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        ReplyListCallback callback = new ReplyListCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetArticleCommentReplyList", null, params, callback, callback);
    }

    /** The replies are in: the spinner of a reply deletion goes. */
    final void onReplyListLoaded() {
        loadingDialog.dismiss();
    }

    final void sendReply() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertArticleComment");
        params.put("ArticleID", "" + articleId);
        params.put("UserID", "" + currentUserId);
        params.put("CommentID", "" + commentId);
        params.put("CommentContent", replyInput.getText().toString());
        ReplyPostCallback callback = new ReplyPostCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "InsertArticleComment", null, params, callback, callback);
    }

    final void createCommentDeleteDialog() {
        CommentDeleteDialogListener listener = new CommentDeleteDialogListener(this);
        deleteDialog = new AlertDialog.Builder(this).setMessage("确认删除该评论吗？")
                .setPositiveButton("确定", listener).setNegativeButton("取消", listener).create();
    }

    final void createReplyDeleteDialog() {
        ReplyDeleteDialogListener listener = new ReplyDeleteDialogListener(this);
        deleteDialog = new AlertDialog.Builder(this).setMessage("确认删除该回复吗？")
                .setPositiveButton("确定", listener).setNegativeButton("取消", listener).create();
    }

    final void deleteComment() {
        DetailDeleteCallback callback = new DetailDeleteCallback(this);
        sendDelete(commentId, callback, callback);
    }

    final void deleteReply() {
        CommentDeleteCallback callback = new CommentDeleteCallback(this);
        sendDelete(replyId, callback, callback);
    }

    private void sendDelete(int uuid, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "DeleteArticleComment");
        params.put("uuid", "" + uuid);
        params.put("UserID", "" + currentUserId);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "DeleteArticleComment", null, params, listener, errorListener);
    }
}
