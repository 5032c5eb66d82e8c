/*
 * Parses the medical record list response, turns each record into a map of display strings and
 * installs a RecordListAdapter on the fragment's list. It stores the parsed list in the fragment
 * so row clicks can hand it to the detail view; request and server errors only show a toast, and a
 * Volley error is ignored.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.android.volley.VolleyError;
import com.zenvira.family.model.MedicalRecordsInfo;
import com.zenvira.family.ui.healthfilemodule.list.RecordListAdapter;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MedicalRecordsResponseListener extends StatusResponseHandler {
    final MedicalRecordsFragment fragment;

    MedicalRecordsResponseListener(MedicalRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestError(String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onServerError(String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onOperation(String json) {
        System.out.println("json数据==" + json);
        ResponseEntity<List<MedicalRecordsInfo>> resp = GsonUtil.getInstance().fromJsonType(new MedicalRecordsTypeToken(this).getType(), json);
        if (resp == null) {
            fragment.showToast("服务器数据错误");
        } else {
            fragment.records = resp.getData();
            // A null data list leaves any earlier adapter in place.
            if (fragment.records != null) {
                fragment.showLoadingDialog(true);
                List<Map<String, String>> map = new ArrayList<>();
                for (int i = 0; i < fragment.records.size(); i++) {
                    fragment.currentRecord = fragment.records.get(i);
                    Map<String, String> s = new HashMap<>();
                    // Keys are added only for values that are present, so a row map can lack ID,
                    // HName, ChiefComplaint or InspectTime; an id of 0 counts as absent.
                    if (fragment.currentRecord.getId() != 0) {
                        s.put("ID", "" + fragment.currentRecord.getId());
                        System.out.println("数据id==" + fragment.currentRecord.getId());
                    }
                    if (fragment.currentRecord.getHName() != null) {
                        s.put("HName", fragment.currentRecord.getHName().toString());
                    }
                    if (fragment.currentRecord.getChiefComplaint() != null) {
                        s.put("ChiefComplaint", fragment.currentRecord.getChiefComplaint().toString());
                    }
                    if (fragment.currentRecord.getInspectTime() != null) {
                        // InspectTime must be a numeric string of seconds, since Long.parseLong
                        // throws on anything else; a value of 0 formats to an empty string.
                        s.put("InspectTime", MedicalRecordsFragment.formatDate("yyyy年MM月dd日", Long.parseLong(fragment.currentRecord.getInspectTime())));
                    }
                    map.add(s);
                }
                // Maps stay in record order, so adapter position i matches records.get(i), which
                // the click listener relies on.
                RecordListAdapter mAdapter = new RecordListAdapter(map, 1);
                mAdapter.setItemClickListener(new MedicalRecordClickListener(this));
                fragment.recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
