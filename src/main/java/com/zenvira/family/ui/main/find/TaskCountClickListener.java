/*
 * Tapping the task tip opens SubActivity with the extra "Key" set to 16. It starts from the
 * BabyDiaryActivity held by the owning TaskCountCallback.
 */
package com.zenvira.family.ui.main.find;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.profile.SubActivity;

class TaskCountClickListener implements View.OnClickListener {
    final TaskCountCallback owner;

    TaskCountClickListener(TaskCountCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.activity, SubActivity.class);
        intent.putExtra("Key", 16);
        owner.activity.startActivity(intent);
    }
}
