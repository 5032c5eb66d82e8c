/*
 * Click listener on the baby image that opens EditorHeightActivity for a result with request code
 * 0, passing the shared args plus a starting height.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.view.View;

class OpenHeightEditorClickListener implements View.OnClickListener {
    OpenHeightEditorClickListener(HeightFragment owner) {
        this.owner = owner;
    }

    final HeightFragment owner;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getContext(), EditorHeightActivity.class);
        // While the view still shows the "点击记录" prompt, the editor starts at 40; otherwise it
        // starts at the trimmed value shown.
        if (!"点击记录".equals(owner.heightView.getText().toString())) {
            owner.args.putString("height", owner.heightView.getText().toString().trim());
        } else {
            owner.args.putString("height", 40 + "");
        }
        intent.putExtras(owner.args);
        owner.startActivityForResult(intent, 0);
    }
}
