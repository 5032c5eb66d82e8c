/*
 * Shows one picture full-screen with the delete bar left visible: Glide loads the "url" extra,
 * prefixed with the site host. The delete button, the close button and the picture itself each
 * send their taps to a separate listener built around this activity.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;

public class PicDeleteActivity extends AppCompatActivity {
    private ImageView deleteButton,closeButton;
    RelativeLayout deleteLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.layout_pic);

        deleteLayout=(RelativeLayout) findViewById(R.id.del);

        closeButton=(ImageView)findViewById(R.id.esc);
        deleteButton=(ImageView)findViewById(R.id.delete);
        // Each of the three taps goes to its own listener class; the picture tap goes to
        // PicDeleteToggleListener.
        deleteButton.setOnClickListener(new PicDeleteNoopListener(this));

        closeButton.setOnClickListener(new PicDeleteCloseListener(this));

        ImageView pic = (ImageView) findViewById(R.id.pic);
        String url = getIntent().getStringExtra("url");
        Glide.with(this).load("https://health-app.example" + url).into(pic);
        pic.setOnClickListener(new PicDeleteToggleListener(this));

        super.onCreate(savedInstanceState);
    }
}
