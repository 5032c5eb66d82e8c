/*
 * Shows one picture full-screen: the path from the "url" extra, prefixed with the site host, is
 * loaded into the pic view by Glide. The delete bar is hidden, and tapping the picture goes to
 * PicCloseListener.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;

public class PicActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.layout_pic);
        RelativeLayout del = (RelativeLayout) findViewById(R.id.del);
        del.setVisibility(View.GONE);

        ImageView pic = (ImageView) findViewById(R.id.pic);
        String url = getIntent().getStringExtra("url");
        // A missing extra concatenates as the text "null" after the host.
        Glide.with(this).load("https://health-app.example" + url).into(pic);
        pic.setOnClickListener(new PicCloseListener(this));
        super.onCreate(savedInstanceState);
    }
}
