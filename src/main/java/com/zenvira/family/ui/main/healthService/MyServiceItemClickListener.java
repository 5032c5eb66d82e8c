/*
 * Opens a screen when a row in the user's service list is tapped, choosing it from the tapped
 * MyServicelistInfo's isbuy and ischaoshi flags.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Intent;

import com.zenvira.family.model.MyServicelistInfo;

class MyServiceItemClickListener implements MyServiceAdapter.OnServiceItemClickListener {
    final MyServiceActivity activity;

    MyServiceItemClickListener(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position is the holder's layout position, used as an index into activity.list.
        MyServicelistInfo info = activity.list.get(position);
        // isbuy 1 with ischaoshi 0 or 1 opens ServiceOkActivity, and both branches pass the item
        // under the key info.
        if (info.getIsbuy() == 1 && info.getIschaoshi() == 0) {
            Intent callIntent = new Intent(activity, ServiceOkActivity.class);
            callIntent.putExtra("info", info);
            activity.startActivity(callIntent);
        } else if (info.getIsbuy() == 1 && info.getIschaoshi() == 1) {
            Intent callIntent = new Intent(activity, ServiceOkActivity.class);
            callIntent.putExtra("info", info);
            activity.startActivity(callIntent);
        } else {
            // Any other combination goes to payment with type 2. Examples are isbuy 0, or isbuy 1
            // with ischaoshi other than 0 or 1.
            Intent callIntent = new Intent(activity, MyServicePayActivity.class);
            callIntent.putExtra("info", info);
            callIntent.putExtra("type", 2);
            activity.startActivity(callIntent);
        }
    }
}
