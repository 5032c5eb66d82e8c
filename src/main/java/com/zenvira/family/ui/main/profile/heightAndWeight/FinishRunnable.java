/*
 * Posted by EditorSaveClickListener after its delay; it sets result 175 with isTrue true,
 * dismisses the progress dialog and finishes the editor, which DoubleLineChartFragment treats as a
 * saved edit.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;

class FinishRunnable implements Runnable {
    final EditorSaveClickListener owner;

    FinishRunnable(EditorSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent myIntent = new Intent();
        myIntent.putExtra("isTrue", true);
        owner.activity.setResult(175,myIntent);
        owner.activity.progressDialog.dismiss();
        owner.activity.finish();
    }
}
