/*
 * Opens BabyDataChartActivity for the weight chart, with the current baby info, the type weight
 * and the fragment's age string in the extras.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvira.family.ui.main.profile.heightAndWeight.BabyDataChartActivity;

class WeightChartClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    WeightChartClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // babyInfo goes in as it is, which is null if the info reply carried no data.
        bundle.putSerializable("object", fragment.babyInfo);
        // This is the only extra that differs from HeightChartClickListener.
        bundle.putString("type", "weight");
        bundle.putString("age", fragment.age);
        Intent intent = new Intent(fragment.getContext(), BabyDataChartActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
