/*
 * Opens DocXqActivity for the clicked doctor, passing its ID under the extra key docID.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;

import com.zenvira.family.model.GetRapidlyDoctorListInfo;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;

class DoctorItemListener implements DoctorAdapter.OnDoctorClickListener{

    final ExtremeChatActivity activity;

    DoctorItemListener(ExtremeChatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDoctorClick(int position) {
        // Subtracting one undoes the header offset: a click at position 1 reads doctorList index
        // 0.
        int id = ((GetRapidlyDoctorListInfo) activity.doctorList.get(position - 1)).getID();

        Intent intent = new Intent(activity, DocXqActivity.class);
        intent.putExtra("docID", id);
        activity.startActivity(intent);
    }
}
