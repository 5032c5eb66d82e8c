/*
 * Opens the detail screen for a tapped reminder row. It passes the reminder's URL to a new
 * RemindDetailFragment, which replaces the content of the frame container.
 */
package com.zenvira.family.ui.main.profile.remind;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.model.GetMessageAlertList;

class ReminderClickListener implements View.OnClickListener {
    final RemindListFragment fragment;

    ReminderClickListener(RemindListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag is the adapter position set in bindItem, and it indexes directly into the
        // fragment's reminder list.
        int position = (int) v.getTag();
        GetMessageAlertList reminder = fragment.reminders.get(position);
        Log.d("tag",""+position);
        Bundle bundle=new Bundle();
        bundle.putString("url",reminder.getUrl());
        RemindDetailFragment remindDetailFragment=new RemindDetailFragment();
        remindDetailFragment.setArguments(bundle);
        // The transaction is added to the back stack so that Back returns to the list.
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(null).replace(R.id.frameLayout,remindDetailFragment).commit();
    }
}
