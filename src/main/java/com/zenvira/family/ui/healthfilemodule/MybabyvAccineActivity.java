/*
 * Shows one vaccine's details, taken from the launching intent's string extras. Time and name
 * appear as plain text. Effect, schedule, contraindications and possible reactions each get a
 * label prefix whose text is colored, and the schedule line is hidden when its extra is absent.
 */
package com.zenvira.family.ui.healthfilemodule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

/**
 * 宝贝疫苗
 *
 */
public class MybabyvAccineActivity extends BackActivity {
    private Intent intent;
    private TextView timeView, nameView, actionView, vaccineView, noView, reactionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybabyv_accine);

        // Views must be bound before fillData writes to them.
        bindViews();
        setBackButtonEnabled(true);
        fillData();
    }

    private void bindViews() {
        timeView = (TextView) findViewById(R.id.text_time);
        nameView = (TextView) findViewById(R.id.textview_name);
        actionView = (TextView) findViewById(R.id.textView_action);
        vaccineView = (TextView) findViewById(R.id.textView_vaccine);
        noView = (TextView) findViewById(R.id.text_no);
        reactionView = (TextView) findViewById(R.id.text_reaction);
    }

    private void fillData() {
        intent = getIntent();

        timeView.setText(intent.getStringExtra("Time"));
        nameView.setText(intent.getStringExtra("Name"));

        // A missing extra is concatenated as the text null; only Program is checked for absence.
        String effect = "作用：" + intent.getStringExtra("Effect");
        SpannableStringBuilder effectStyle = new SpannableStringBuilder(effect);
        // The span from 0 to 2 covers the two-character label and leaves the full-width colon at
        // index 2 uncolored; each later span likewise ends just before its colon.
        // INCLUSIVE_EXCLUSIVE lets text inserted at the span start take the color, but not text
        // inserted at its end.
        effectStyle.setSpan(new ForegroundColorSpan(Color.rgb(41, 182, 246)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        actionView.setText(effectStyle);

        if (intent.getStringExtra("Program") != null) {
            String program = "免疫程序：" + intent.getStringExtra("Program");
            SpannableStringBuilder programStyle = new SpannableStringBuilder(program);
            // Blue label of four characters, with end index 4 exclusive.
            programStyle.setSpan(new ForegroundColorSpan(Color.rgb(41, 182, 246)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            vaccineView.setText(programStyle);
        } else {
            vaccineView.setVisibility(View.GONE);
        }

        String contraindication = "接种禁忌症：" + intent.getStringExtra("Contraindication");
        SpannableStringBuilder contraindicationStyle = new SpannableStringBuilder(contraindication);
        // The contraindication and reaction labels are red and span five and seven characters.
        contraindicationStyle.setSpan(new ForegroundColorSpan(Color.rgb(211, 47, 47)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        noView.setText(contraindicationStyle);

        String reactions = "可能发生的反应：" + intent.getStringExtra("PossibleReactions");
        SpannableStringBuilder reactionStyle = new SpannableStringBuilder(reactions);
        reactionStyle.setSpan(new ForegroundColorSpan(Color.rgb(211, 47, 47)), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        reactionView.setText(reactionStyle);
    }
}
