/*
 * Opens BabyDataChartActivity for the height chart. It passes the current baby info as a
 * serializable extra, the type height, and the fragment's age string.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvira.family.ui.main.profile.heightAndWeight.BabyDataChartActivity;

class HeightChartClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    HeightChartClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // babyInfo is put into the bundle as it is, which is null if the info reply carried no
        // data.
        bundle.putSerializable("object", fragment.babyInfo);
        // WeightChartClickListener builds the same bundle except for this value.
        bundle.putString("type", "height");
        bundle.putString("age", fragment.age);
        Intent intent = new Intent(fragment.getContext(), BabyDataChartActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
