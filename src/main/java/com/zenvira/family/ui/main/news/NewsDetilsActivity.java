/*
 * Shows one message from the news list (avatar, name, time, message text and the emoji-rendered
 * content), then tells the server the message was read. Everything comes from intent extras: the
 * serialized NewsObject under "object", the type string that picks which text views are filled,
 * and two ids. uuid2 goes to the read request, and uuid is passed on by NewsDetailClickListener.
 * That listener also reads and writes the news, type, intent and extras fields, which is why they
 * are package-private.
 */
package com.zenvira.family.ui.main.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class NewsDetilsActivity extends BackActivity{

    private RelativeLayout rootLayout;
    private int userId;
    String uuid;
    private String uuid2;
    private TextView messageView;
    private ImageView headImage;
    private TextView timeView;
    private TextView nameView;
    private TextView contentView;
    private TextView content2View;
    NewsObject news;
    String type;
    Intent intent;
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detils);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        setTitle("动态");
        // 0 is the default when no user is stored, and it is then sent as the UserID of the read
        // request.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // The "object" extra must be present, because news is dereferenced below without a null
        // check.
        news = (NewsObject) getIntent().getSerializableExtra("object");
        uuid = getIntent().getStringExtra("uuid");
        uuid2= getIntent().getStringExtra("uuid2");
        type = getIntent().getStringExtra("type");
        messageView = findViewById(R.id.message);
        headImage = findViewById(R.id.iv_head);
        timeView = findViewById(R.id.time);
        nameView = findViewById(R.id.name);
        contentView = findViewById(R.id.content);
        content2View = findViewById(R.id.content2);
        messageView.setText(news.getMessage());
        rootLayout = findViewById(R.id.activity_news_detils);
        // Only "commont" shows the second view with the comment text, and "like" and "listen" fill
        // just content2View. A null content leaves both views as laid out. Appending "" turns a
        // null comment into the text "null".
        if("commont".equals(type)&&news.getContent()!=null){
            SpannableString sb = EmojiSpanUtils.buildEmojiText(0,FamilyApplication.getInstance(),content2View,news.getContent()+"");
            content2View.setText(sb);
            contentView.setVisibility(View.VISIBLE);
            SpannableString sb2 = EmojiSpanUtils.buildEmojiText(0,FamilyApplication.getInstance(),contentView,news.getCommentContent()+"");
            contentView.setText(sb2);
        }
        if("like".equals(type)&&news.getContent()!=null){
            SpannableString sb = EmojiSpanUtils.buildEmojiText(0,FamilyApplication.getInstance(),content2View,news.getContent()+"");
            content2View.setText(sb);
        }
        if("listen".equals(type)&&news.getContent()!=null){
            SpannableString sb = EmojiSpanUtils.buildEmojiText(0,FamilyApplication.getInstance(),content2View,news.getContent()+"");
            content2View.setText(sb);
        }
        timeView.setText(news.getTime());
        nameView.setText(news.getNickName());
        if (news.getCHILD_IMG()!=null){
            // The avatar field holds a path, so the host is prefixed. Without an avatar the
            // layout's own image stays.
            String url = "https://health.example"+news.getCHILD_IMG();
            Glide.with(this)
                    .load(url)
                    .transform(new CircleCropTransformation(this))
                    .placeholder(R.mipmap.tou_quanzi)
                    .into(headImage);
        }
        markMessageRead();
         // Created before the click listener is set, so the listener always finds a Bundle to
         // write into.
         extras = new Bundle();
        rootLayout.setOnClickListener(new NewsDetailClickListener(this));
    }

    /**
     * Sends the setmessageread action for uuid2 through the shared Volley manager, with
     * DetailResponseCallback passed as both listener arguments. A null uuid2 is sent as the string
     * "null".
     */
    private void markMessageRead() {

        DetailResponseCallback responseHandler = new DetailResponseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "setmessageread");
        params.put("UserID", userId+"");
        params.put("UUID", uuid2+"");
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "setmessageread",
                null, params, responseHandler, responseHandler);
    }
}
