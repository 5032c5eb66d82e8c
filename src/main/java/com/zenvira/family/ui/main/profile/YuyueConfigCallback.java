/*
 * Handles the Get_Configures response for the appointment entry. The configuration list is
 * appended to ProfileFragment.configList and scanned for the key openmzyyurl2. That entry's
 * URL-decoded value opens HospitalChildH5Activity with type my_yuyue. Only transport errors give
 * feedback, as a short toast; request and server errors are ignored.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.ui.main.profile.myBooking.HospitalChildH5Activity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.List;

class YuyueConfigCallback extends StatusResponseHandler {
    final ProfileFragment fragment;

    YuyueConfigCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<PeizhiInfo2>> configResponse = GsonUtil.getInstance()
                .fromJsonType(new ConfigListTypeToken(this).getType(), response);
        if (configResponse.getData() != null) {
            List<PeizhiInfo2> configList = configResponse.getData();
            if (configList != null) {
                // Appended to the fragment's shared list, which is cleared only when the key is
                // found; without a match, this response's entries stay and are scanned again on
                // the next tap.
                fragment.configList.addAll(configList);
            }

            for (int i = 0; i < fragment.configList.size(); i++) {

                if (fragment.configList.get(i).getKey().equals("openmzyyurl2")) {
                    // Uri.decode turns percent-escapes back into characters before the value is
                    // passed on as the page address.
                    fragment.yuyueUrl = Uri.decode(fragment.configList.get(i).getValue());
                    Log.e("url", fragment.yuyueUrl);
                    Intent intent = new Intent(fragment.getContext(), HospitalChildH5Activity.class);
                    intent.putExtra("type", "my_yuyue");
                    intent.putExtra("url", fragment.yuyueUrl);
                    fragment.startActivity(intent);
                    // Clearing inside the loop ends it, since size() is 0 at the next check; one
                    // match opens one activity, and the next request starts from an empty list.
                    fragment.configList.clear();
                }
            }

        }
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getContext(), "无法正常连接服务器，请检查您的网络"
                , Toast.LENGTH_SHORT).show();
    }
}
