/*
 * Shows the activity_article_view_more layout and adds no behaviour of its own.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenvira.family.R;

public class ArticleViewMoreActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_view_more);
    }
}
