/*
 * Click listener for the weight chart row. It starts DoubleLineChartActivity with the fragment's
 * shared args, which carry the baby and the type "weight".
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.view.View;

class OpenWeightChartClickListener implements View.OnClickListener {
    OpenWeightChartClickListener(WeightFragment owner) {
        this.owner = owner;
    }

    final WeightFragment owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getContext(), DoubleLineChartActivity.class);
        intent.putExtras(owner.args);
        owner.startActivity(intent);
    }
}
