/*
 * Emotion assessment menu: it binds twelve row layouts and gives each row its own click listener
 * class, built with this activity. What a tap does is decided by those listener classes, not here.
 */
package com.zenvira.family.ui.main.home;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

//情绪测评
public class HeartscaleActivity extends BackActivity {

    /**
     * The row views are kept as fields only so the listeners can be attached in initItems.
     */
    private RelativeLayout item1;
    private RelativeLayout item2;
    private RelativeLayout item3;
    private RelativeLayout item4;
    private RelativeLayout item5;
    private RelativeLayout item6;
    private RelativeLayout item7;
    private RelativeLayout item8;
    private RelativeLayout item9;
    private RelativeLayout item10;
    private RelativeLayout item11;
    private RelativeLayout item12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heartscale);
        initItems();
        setBackButtonEnabled(true);


    }

    /**
     * The listener numbers run five ahead of the row numbers: relativeLayout1 gets the Type6
     * listener, relativeLayout2 gets Type7, and so on up to relativeLayout12 with Type17. Keep
     * this offset when adding or reordering rows.
     */
    private void initItems() {
        item1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
        item1.setOnClickListener(new HeartscaleType6ClickListener(this));
        item2 = (RelativeLayout) findViewById(R.id.relativeLayout2);
        item2.setOnClickListener(new HeartscaleType7ClickListener(this));
        item3 = (RelativeLayout) findViewById(R.id.relativeLayout3);
        item3.setOnClickListener(new HeartscaleType8ClickListener(this));
        item4 = (RelativeLayout) findViewById(R.id.relativeLayout4);
        item4.setOnClickListener(new HeartscaleType9ClickListener(this));
        item5 = (RelativeLayout) findViewById(R.id.relativeLayout5);
        item5.setOnClickListener(new HeartscaleType10ClickListener(this));
        item6 = (RelativeLayout) findViewById(R.id.relativeLayout6);
        item6.setOnClickListener(new HeartscaleType11ClickListener(this));
        item7 = (RelativeLayout) findViewById(R.id.relativeLayout7);
        item7.setOnClickListener(new HeartscaleType12ClickListener(this));
        item8 = (RelativeLayout) findViewById(R.id.relativeLayout8);
        item8.setOnClickListener(new HeartscaleType13ClickListener(this));
        item9 = (RelativeLayout) findViewById(R.id.relativeLayout9);
        item9.setOnClickListener(new HeartscaleType14ClickListener(this));
        item10 = (RelativeLayout) findViewById(R.id.relativeLayout10);
        item10.setOnClickListener(new HeartscaleType15ClickListener(this));
        item11 = (RelativeLayout) findViewById(R.id.relativeLayout11);
        item11.setOnClickListener(new HeartscaleType16ClickListener(this));
        item12 = (RelativeLayout) findViewById(R.id.relativeLayout12);
        item12.setOnClickListener(new HeartscaleType17ClickListener(this));
    }
}
