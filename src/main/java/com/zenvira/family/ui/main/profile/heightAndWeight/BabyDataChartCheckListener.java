/*
 * Swaps the fragment in the activity's frame whenever the radio selection changes. It creates each
 * fragment on first use with the activity's shared args and stores it back into the activity's
 * fields. Later switches, and showFragment, therefore reuse the same instance.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.widget.RadioGroup;

import com.zenvira.family.R;

class BabyDataChartCheckListener implements RadioGroup.OnCheckedChangeListener {
    final BabyDataChartActivity activity;

    BabyDataChartCheckListener(BabyDataChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button; any other id leaves the frame unchanged.
        switch (i) {
            case R.id.rb_height:
                //显示身高Fragment
                if (activity.heightFragment == null) {
                    activity.heightFragment = new HeightFragment();
                    activity.heightFragment.setArguments(activity.args);
                }
                // A new transaction is begun per switch, because the previous one in
                // activity.transaction has already been committed.
                activity.transaction = activity.getSupportFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.frameLayout, activity.heightFragment);
                activity.transaction.commit();
                break;

            case R.id.rb_weight:
                //显示体重Fragment
                if (activity.weightFragment == null) {
                    activity.weightFragment = new WeightFragment();
                    activity.weightFragment.setArguments(activity.args);
                }
                activity.transaction = activity.getSupportFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.frameLayout, activity.weightFragment);
                activity.transaction.commit();
                break;

            default:
                break;
        }
    }
}
