/*
 * Handles the follow-up query sent for the current date. A stored record opens VisitLuActivity
 * with st "2" and all its fields. An empty result or a Volley error opens it with st "1" and only
 * the baby ID and date, and the error path also adds a today value from preferences. A null parse
 * result and the request and server error callbacks do nothing.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.FollowRecordInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 当天随访记录的监听器
 */

class FollowVisitListener extends StatusResponseHandler {

    final FollowRecordFragment owner;

    FollowVisitListener (final FollowRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<FollowRecordInfo> entity = GsonUtil.getInstance().fromJsonType(new FollowVisitTypeToken(this).getType(), data);
        // A body that Gson cannot map to an entity returns here without opening any screen.
        if (entity == null) {
            return;
        }
        if (entity.getData() != null) {
            Log.e("____________________-", entity.getData()+"4545");
            FollowRecordInfo record = entity.getData();
            if (record != null) {
                Intent i = new Intent();
                i.setClass(owner.getActivity(), VisitLuActivity.class);
                // st "2" goes with a full record and st "1" below with only ID and date; the extra
                // keys match FollowRecordListener's key for key.
                i.putExtra("st","2");
                i.putExtra("MRWY",record.getMRWY());
                i.putExtra("ID",owner.year+"");
                i.putExtra("SSNL",record.getSSNL());
                i.putExtra("YN",record.getYN());
                i.putExtra("SM",record.getSM());
                i.putExtra("NL",record.getNL());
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
        } else {
            // With no data object, only ID, st "1" and SCTIME are sent, so no record field is
            // present in the intent.
            Intent i = new Intent();
            i.setClass(owner.getActivity(), VisitLuActivity.class);
            i.putExtra("ID",owner.year+"");
            i.putExtra("st","1");
            //随访日期传过去
            i.putExtra("SCTIME",owner.month+"-"+(owner.dayOfMonth +1)+"-"+owner.hour);
            owner.startActivity(i);
        }

    }

    @Override
    public void onRequestError(String data) {

    }

    @Override
    public void onServerError(String data) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The fragment may already be detached when the Volley error arrives; getActivity() would
        // then be null, and reading preferences or building the intent would fail.
        if (owner.getActivity() == null) {
            return;
        }
        // Reads the string under key "age" in the "age" preferences file, or an empty string when
        // none is stored, and passes it on as today.
        String today = owner.getActivity().getSharedPreferences("age",Context.MODE_PRIVATE).getString("age","");
        Intent i = new Intent();
        i.setClass(owner.getActivity(), VisitLuActivity.class);
        i.putExtra("ID",owner.year+"");
        i.putExtra("st","1");
        i.putExtra("SCTIME",owner.month+"-"+(owner.dayOfMonth +1)+"-"+owner.hour);
        i.putExtra("today",today);
        owner.startActivity(i);

    }
}
