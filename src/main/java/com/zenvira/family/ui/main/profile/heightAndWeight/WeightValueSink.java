/*
 * WeightValueReceiver that stores each weight it receives in BabyDataChartActivity.weightInput,
 * replacing the earlier value.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class WeightValueSink implements WeightFragment.WeightValueReceiver {
    WeightValueSink(BabyDataChartActivity activity) {
        this.activity = activity;
    }

    final BabyDataChartActivity activity;

    @Override
    public void accept(String weight) {
        activity.weightInput = weight;
    }
}
