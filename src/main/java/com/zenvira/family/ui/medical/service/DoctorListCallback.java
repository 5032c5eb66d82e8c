/*
 * Fills the doctor header from the doctor list reply. The parsed list is appended to the
 * activity's hotTipXqInfos, and the first entry of that list supplies the name, title, hospital,
 * department and domain for the top views and for headerView. A null or empty list changes
 * nothing, and all error callbacks are ignored.
 */
package com.zenvira.family.ui.medical.service;

import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.HotTipXqInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListCallback extends StatusResponseHandler {

    final HotTipXqActivity activity;

    DoctorListCallback(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<HotTipXqInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new DoctorListTypeToken(this).getType(), response);
        if (responseEntity.getData() == null || responseEntity.getData().size() == 0) {
        } else {
            // addAll appends, so if hotTipXqInfos already held entries, index 0 is the earlier
            // first entry and not the first entry of this reply.
            activity.hotTipXqInfos.addAll(responseEntity.getData());
            activity.doctorNameView.setText(activity.hotTipXqInfos.get(0).getDoctorName());
            // A null title leaves the top job view's previous text in place; the header copy below
            // is set without this check.
            if (activity.hotTipXqInfos.get(0).getDoctorTitle() != null) {
                activity.doctorJobView.setText(activity.hotTipXqInfos.get(0).getDoctorTitle());
            }
            ((TextView) activity.headerView.findViewById(R.id.doc_name_rate)).setText(activity.hotTipXqInfos.get(0).getDoctorName());
            ((TextView) activity.headerView.findViewById(R.id.yishi_rate)).setText(activity.hotTipXqInfos.get(0).getDoctorTitle());
            ((TextView) activity.headerView.findViewById(R.id.yiyuan_rate)).setText("医院：" + activity.hotTipXqInfos.get(0).getHospitalName());
            ((TextView) activity.headerView.findViewById(R.id.keshi_rate)).setText("科室：" + activity.hotTipXqInfos.get(0).getDepartName());
            // Domains longer than 15 characters are cut to their first 15 characters plus "...";
            // for example, a 20-character domain shows 15 characters and then the ellipsis. A null
            // or short domain is set as it is.
            if (activity.hotTipXqInfos.get(0).getDomain() != null && activity.hotTipXqInfos.get(0).getDomain().length() > 15) {
                ((TextView) activity.headerView.findViewById(R.id.lingyu_rate)).setText(activity.hotTipXqInfos.get(0).getDomain().substring(0, 15) + "...");
            } else {
                ((TextView) activity.headerView.findViewById(R.id.lingyu_rate)).setText(activity.hotTipXqInfos.get(0).getDomain());
            }
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
