/*
 * Click listener for the height chart row. It starts DoubleLineChartActivity with the fragment's
 * shared args, which carry the baby and the type "height".
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.view.View;

class OpenHeightChartClickListener implements View.OnClickListener {
    OpenHeightChartClickListener(HeightFragment owner) {
        this.owner = owner;
    }

    final HeightFragment owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getContext(), DoubleLineChartActivity.class);
        intent.putExtras(owner.args);
        owner.startActivity(intent);
    }
}
