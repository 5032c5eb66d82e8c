/*
 * Click listener on the baby image that opens EditorWeightActivity for a result with request code
 * 0, passing the shared args plus a starting weight.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.view.View;

class OpenWeightEditorClickListener implements View.OnClickListener {
    OpenWeightEditorClickListener(WeightFragment owner) {
        this.owner = owner;
    }

    final WeightFragment owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getContext(), EditorWeightActivity.class);
        // While the view still shows the "点击记录" prompt, the editor starts at 0; otherwise it
        // starts at the trimmed value shown.
        if (!"点击记录".equals(owner.weightView.getText().toString())) {
            owner.args.putString("weight", owner.weightView.getText().toString().trim());
        } else {
            owner.args.putString("weight", 0 + "");
        }
        intent.putExtras(owner.args);
        owner.startActivityForResult(intent, 0);
    }
}
