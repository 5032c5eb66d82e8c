package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetArticleCommentList;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.ShareDialog;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 文章详情: the article page (extras ArticleID, URL, Photo, Title), its like heart, sharing, and
 * the comment list with replies to a floor. A like or unlike returns result 199 with "status" 0 or 1.
 */
public class ArticleOfDay extends BackActivity implements PlatformActionListener {
    WebView webView;
    Dialog loadingDialog;
    SwipeToLoadLayout swipeToLoadLayout;
    List<GetArticleCommentList> commentList = new ArrayList<>();
    ArticleCommentAdapter commentAdapter;
    TextView commentCountText;
    EditText commentInput;
    ImageView likeButton;
    boolean liked;
    int page = 1;
    /** The uuid of the comment that the next post replies to; 0 posts a new comment. */
    int replyCommentId;
    int articleId;
    int userId;
    String title;
    String imageUrl;
    String url;
    Intent resultIntent = new Intent();
    Handler shareHandler = new ShareResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_of_day);
        setBackButtonEnabled(true);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        Intent intent = getIntent();
        articleId = intent.getIntExtra("ArticleID", 0);
        url = intent.getStringExtra("URL");
        imageUrl = intent.getStringExtra("Photo");
        title = intent.getStringExtra("Title");

        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");
        webView = (WebView) findViewById(R.id.webview1);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(true);
        webView.setWebViewClient(new ArticleWebViewClient(this));
        webView.setWebChromeClient(new ArticleWebChromeClient(this));
        webView.loadUrl(url);

        commentCountText = (TextView) findViewById(R.id.comment_count);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        commentAdapter = new ArticleCommentAdapter(commentList, this);
        commentAdapter.setListener(new CommentItemListener(this));
        recyclerView.setAdapter(commentAdapter);

        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(new ArticleRefreshListener(this));
        swipeToLoadLayout.setOnLoadMoreListener(new ArticleLoadMoreListener(this));
        ((IMMListenerRelativeLayout) findViewById(R.id.root_layout)).setOnKeyboardStateListener(new KeyboardListener(this));

        commentInput = (EditText) findViewById(R.id.et_comment);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commentInput.getText().toString().equals("")) {
                    sendComment();
                }
            }
        });
        likeButton = (ImageView) findViewById(R.id.iv_like);
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        requestLikeStatus();
        requestCommentList(page);
    }

    private void requestLikeStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetArticleIsPraise");
        params.put("ArticleID", "" + articleId);
        params.put("UserID", "" + userId);
        LikeStatusCallback callback = new LikeStatusCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetArticleIsPraise", null, params, callback, callback);
    }

    /** Appends one page of ten comments to commentList. */
    final void requestCommentList(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetArticleCommentList");
        params.put("ArticleID", "" + articleId);
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        ArticleCommentListCallback callback = new ArticleCommentListCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetArticleCommentList", null, params, callback, callback);
    }

    private void sendComment() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertArticleComment");
        params.put("ArticleID", "" + articleId);
        params.put("UserID", "" + userId);
        params.put("CommentID", "" + replyCommentId);
        params.put("CommentContent", commentInput.getText().toString());
        CommentPostCallback callback = new CommentPostCallback(this);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "InsertArticleComment", null, params, callback, callback);
    }

    private void toggleLike() {
        Map<String, String> params = new HashMap<>();
        params.put("ArticleID", "" + articleId);
        params.put("UserID", "" + userId);
        // The article lists that start this screen read result 199 with "status" 0 as liked and
        // any other status as unliked: CancelCollectCallback reports 0, CollectCallback 1.
        if (liked) {
            params.put("ActionName", "CancelArticlePraise");
            CollectCallback callback = new CollectCallback(this);
            VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "CancelArticlePraise", null, params, callback, callback);
            likeButton.setImageResource(R.mipmap.heart_no);
        } else {
            params.put("ActionName", "InsertArticlePraise");
            CancelCollectCallback callback = new CancelCollectCallback(this);
            VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "InsertArticlePraise", null, params, callback, callback);
            likeButton.setImageResource(R.mipmap.heart_agin);
        }
        liked = !liked;
    }

    private void share() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setItemClickListener(new ShareItemClickListener(this, shareDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CommentDetail (request 309) may have deleted the comment or added replies.
        if (requestCode == 309) {
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
            page = 1;
            requestCommentList(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        shareHandler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message message = shareHandler.obtainMessage(3, throwable.getMessage());
        shareHandler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        shareHandler.sendEmptyMessage(2);
    }
}
