/*
 * Shows a trend chart fragment for one baby. The title comes from the "type" extra, and the chart
 * fragment receives the BabyInfo and the type through its arguments.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.os.Bundle;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.BabyInfo;

public class DoubleLineChartActivity extends BackActivity {

    private Bundle args;
    private String type;
    private BabyInfo babyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_line_chart);
        type = getIntent().getStringExtra("type");
        babyInfo = (BabyInfo) getIntent().getSerializableExtra("object");
        setBackButtonEnabled(true);
        // A missing "type" extra throws; any value other than "height" takes the weight title.
        if (type.equals("height")) {
            setTitle("身高趋势");
        } else {
            setTitle("体重趋势");
        }
        args = new Bundle();
        args.putSerializable("object", babyInfo);
        args.putString("type", type);

        //显示Fragment
        DoubleLineChartFragment doubleLineChartFragment = new DoubleLineChartFragment();
        if (doubleLineChartFragment != null) {
            doubleLineChartFragment.setArguments(args);
            // The replace is added to the back stack, so the first back press reverses it before
            // the activity itself finishes.
            getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout, doubleLineChartFragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
