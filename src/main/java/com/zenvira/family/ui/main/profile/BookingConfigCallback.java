/*
 * Handles the configuration response. The JSON body is parsed into key/value entries, which are
 * appended to the activity's shared configList, and that list is scanned for the entry keyed
 * openmzyyurl1. On a match, the entry's value is URL-decoded and opened in the hospital web
 * screen. Request, server and network errors are ignored, so a failed request opens nothing and
 * leaves no trace.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.ui.main.profile.myBooking.HospitalChildH5Activity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BookingConfigCallback extends StatusResponseHandler {

    final MorefunctionActivity activity;

    BookingConfigCallback(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String text) {
        ResponseEntity<List<PeizhiInfo2>> notes = GsonUtil.getInstance().fromJsonType(new BookingConfigType(this).getType(), text);

        // Entries are appended to whatever configList already holds, so entries left from an
        // earlier response are scanned again.
        if (notes.getData() != null) {
            List<PeizhiInfo2> list = notes.getData();
            if (list != null) {
                activity.configList.addAll(list);
            }

            for (int i = 0; i < activity.configList.size(); i++) {
                if (activity.configList.get(i).getKey().equals("openmzyyurl1")) {
                    String url = activity.configList.get(i).getValue();
                    String formatUrl = Uri.decode(url);
                    Log.e("url", formatUrl);
                    Intent intent = new Intent(activity, HospitalChildH5Activity.class);
                    intent.putExtra("type", "home_yuyue");
                    intent.putExtra("url", formatUrl);
                    activity.startActivity(intent);
                    // Clearing inside the loop ends it, since size() drops to 0, so at most one
                    // web screen is opened per response.
                    activity.configList.clear();
                }
            }
        }

    }

    @Override
    public void onRequestError(String text) {
    }

    @Override
    public void onServerError(String text) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
