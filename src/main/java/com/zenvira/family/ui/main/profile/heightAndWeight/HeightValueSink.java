/*
 * HeightValueReceiver that stores each height it receives in BabyDataChartActivity.heightInput,
 * replacing the earlier value.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

class HeightValueSink implements HeightFragment.HeightValueReceiver {
    HeightValueSink(BabyDataChartActivity activity) {
        this.activity = activity;
    }

    final BabyDataChartActivity activity;

    @Override
    public void accept(String height) {
        activity.heightInput = height;
    }
}
