/*
 * Opens the full consultation list for the doctor shown in DocXqActivity when tapped, passing the
 * activity's current imageUrl and docId as the "url" and "docID" extras.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Intent;
import android.view.View;

class AllConsultingClickListener implements View.OnClickListener {

    final DocXqActivity activity;

    AllConsultingClickListener(DocXqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AllConsultingListActivity.class);
        intent.putExtra("url", activity.imageUrl);
        intent.putExtra("docID", activity.docId);
        activity.startActivity(intent);
    }
}
