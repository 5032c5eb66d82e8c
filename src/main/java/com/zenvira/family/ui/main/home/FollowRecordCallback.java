/*
 * Opens the follow-up visit screen from a follow-record reply. When the reply carries a record,
 * VisitLuActivity starts in mode "2" with each record field passed as an extra. When it carries
 * none, the activity starts in mode "1" with only the baby id and today's date. Error callbacks
 * are ignored.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.zenvira.family.model.FollowRecordInfo;
import com.zenvira.family.ui.healthfilemodule.follow.VisitLuActivity;
import com.zenvira.family.util.DateUtil;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class FollowRecordCallback extends StatusResponseHandler {
    final BabyProfileFragment owner;

    FollowRecordCallback(BabyProfileFragment fragment) {

        this.owner=fragment;
    }

    @Override
    public void onOperation(String s) {
        // The reply can arrive after the fragment has left its activity; with no activity there is
        // no context to build the intent, so it stops here.
        if (this.owner.getActivity() == null) {
            return;
        }
        // FollowRecordResponseType keeps the generic type, so Gson builds a FollowRecordInfo for
        // data.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new FollowRecordResponseType(this).getType(), s);
        if (entity.getData() != null) {
            FollowRecordInfo followRecordInfo = (FollowRecordInfo) entity.getData();
            if (followRecordInfo != null) {
                {
                    Intent intent = new Intent();
                    intent.setClass(this.owner.getActivity(), VisitLuActivity.class);
                    // "st" is "2" here and "1" in the no-record branch, so the visit screen can
                    // tell a filled record from an empty one.
                    intent.putExtra("st", "2");
                    intent.putExtra("MRWY", followRecordInfo.getMRWY());
                    intent.putExtra("ID", this.owner.babyId + "");
                    intent.putExtra("SSNL", followRecordInfo.getSSNL());
                    intent.putExtra("YN", followRecordInfo.getYN());
                    intent.putExtra("SM", followRecordInfo.getSM());
                    intent.putExtra("NL", followRecordInfo.getNL());
                    // SCTIME is always today's date in yyyy-MM-dd, not a date taken from the
                    // record.
                    intent.putExtra("SCTIME", DateUtil.formatDate(Long.valueOf(System.currentTimeMillis()), "yyyy-MM-dd"));
                    intent.putExtra("PFNWY", followRecordInfo.getPFNWY());
                    intent.putExtra("TJ", followRecordInfo.getTJ());
                    intent.putExtra("Child_Record", followRecordInfo.getChild_Record());
                    intent.putExtra("WSS", followRecordInfo.getWSS());
                    intent.putExtra("CreateTime", followRecordInfo.getCreateTime());
                    intent.putExtra("TZ", followRecordInfo.getTZ());
                    intent.putExtra("SG", followRecordInfo.getSG());
                    intent.putExtra("KN", followRecordInfo.getKN());
                    intent.putExtra("FSTJ", followRecordInfo.getFSTJ());
                    intent.putExtra("TW", followRecordInfo.getTW());
                    intent.putExtra("YYBC", followRecordInfo.getYYBC());
                    intent.putExtra("DB", followRecordInfo.getDB());
                    intent.putExtra("QT", followRecordInfo.getQT());
                    intent.putExtra("GJ", followRecordInfo.getGJ());
                    this.owner.startActivity(intent);
                }
            }
        } else {
            // No record came back, so only the baby id, mode and today's date are passed.
            Intent intent = new Intent();
            intent.setClass(this.owner.getActivity(), VisitLuActivity.class);
            intent.putExtra("ID", this.owner.babyId + "");
            intent.putExtra("st", "1");
            intent.putExtra("SCTIME", DateUtil.formatDate(Long.valueOf(System.currentTimeMillis()), "yyyy-MM-dd"));
            this.owner.startActivity(intent);
        }
    }

    @Override
    public void onRequestError(String s) {

    }

    @Override
    public void onServerError(String s) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
