/*
 * Applies a sort choice from the filter popup by showing the chosen label and mapping it to the
 * activity's order code. It then closes the popup, empties the list and reloads from page 1. Any
 * label other than the two checked leaves order unchanged.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.DoctorPopupWindow;

class SortFilterListener implements DoctorPopupWindow.PopupSelectionListener {
    final AllConsultingListActivity activity;

    SortFilterListener(AllConsultingListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemSelected(int position){
        String filterText = activity.filterItems.get(position);
        TextView textView = (TextView) activity.findViewById(R.id.text_shaixuan);
        textView.setText(filterText);

        if(filterText.equals("最新"))
        {
            activity.order=2;
        }
        if(filterText.equals("热门"))
        {
            activity.order=1;
        }
        activity.filterPopup.dismiss();
        // Clearing and notifying before the reload drops rows sorted the old way, so the first new
        // page does not land after them.
        activity.consultings.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;

        activity.loadConsultations(activity.pageIndex, activity.order);
    }
}
