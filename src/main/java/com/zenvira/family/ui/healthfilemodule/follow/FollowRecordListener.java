/*
 * Handles the follow-up query sent for a past date. A parsed record opens VisitLuActivity with st
 * set to "2", the baby ID, the picked date and each record field as a string extra. All three
 * error callbacks show the same toast.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.FollowRecordInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 历史日期随访记录的监听器
 */

class FollowRecordListener extends StatusResponseHandler {

    final FollowRecordFragment owner;

    FollowRecordListener (final FollowRecordFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onOperation(String data) {
        ResponseEntity<FollowRecordInfo> entity = GsonUtil.getInstance().fromJsonType(new FollowRecordTypeToken(this).getType(), data);
        // A null entity or a null data object ends here, with no toast and no screen change.
        if (entity != null && entity.getData() != null) {
            Log.e("____________________-", ""+entity.getData());
            FollowRecordInfo record = entity.getData();
            if (record != null) {
                Intent i = new Intent();
                i.setClass(owner.getActivity(), VisitLuActivity.class);
                i.putExtra("st","2");
                // Each extra key equals its getter name, so a new form field needs a matching
                // putExtra here and in FollowVisitListener.
                i.putExtra("MRWY",record.getMRWY());
                // owner.year holds the baby ID, not a year; appending "" turns it into a string
                // extra.
                i.putExtra("ID",owner.year+"");
                i.putExtra("SSNL",record.getSSNL());
                i.putExtra("YN",record.getYN());
                i.putExtra("SM",record.getSM());
                i.putExtra("NL",record.getNL());
                // SCTIME rebuilds year-month-day from the fields set by CalendarDateChangeListener
                // and adds 1 to the zero-based month: stored values Y, 2 and 5 give "Y-3-5".
                i.putExtra("SCTIME",owner.month+"-"+(owner.dayOfMonth +1)+"-"+owner.hour);
                i.putExtra("PFNWY",record.getPFNWY());
                i.putExtra("TJ",record.getTJ());
                i.putExtra("Child_Record",record.getChild_Record());
                i.putExtra("WSS",record.getWSS());
                i.putExtra("CreateTime",record.getCreateTime());
                i.putExtra("TZ",record.getTZ());
                i.putExtra("SG",record.getSG());
                i.putExtra("KN",record.getKN());
                i.putExtra("FSTJ",record.getFSTJ());
                i.putExtra("TW",record.getTW());
                i.putExtra("YYBC",record.getYYBC());
                i.putExtra("DB",record.getDB());
                i.putExtra("QT",record.getQT());
                i.putExtra("GJ",record.getGJ());
                owner.startActivity(i);
            }
        }
    }

    @Override
    public void onRequestError(String data) {
        owner.showToast("此日未录入信息");
    }

    @Override
    public void onServerError(String data) {
        owner.showToast("此日未录入信息");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.showToast("此日未录入信息");
    }
}
