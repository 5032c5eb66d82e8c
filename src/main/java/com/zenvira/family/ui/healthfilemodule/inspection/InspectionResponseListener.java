/*
 * Handles the inspection-list reply for InspectionListFragment. It parses the JSON into records,
 * stores them on the fragment, and flattens each record into a string map. It then installs a
 * type-6 RecordListAdapter whose rows open the detail screen through ItemClickListener.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HospitalInspectionFilesInfo;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.healthfilemodule.list.RecordListAdapter;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InspectionResponseListener extends StatusResponseHandler {
    final InspectionListFragment fragment;

    InspectionResponseListener(InspectionListFragment inspectionListFragment) {
        this.fragment = inspectionListFragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<HospitalInspectionFilesInfo>> hospitalFnspectionFiles;
        // A null parse result is treated as an unreadable reply and shows a toast; the list is
        // left unchanged.
        hospitalFnspectionFiles = GsonUtil.getInstance().fromJsonType(new InspectionListTypeToken(this).getType(), response);
        if (null == hospitalFnspectionFiles) {
            fragment.showToast("");
        } else {
            fragment.inspectionFiles = hospitalFnspectionFiles.getData();
            // A reply that parses but carries no data list leaves the list empty and skips the
            // loading-dialog call.
            if (fragment.inspectionFiles != null) {
                fragment.showLoadingDialog(true);
                List<Map<String, String>> items = new ArrayList<Map<String, String>>();
                // Each record becomes one map. A field is written only when present, and an id of
                // 0 counts as absent. The adapter then gets null for missing keys and shows empty
                // text.
                for (int i = 0; i < fragment.inspectionFiles.size(); i++) {
                    fragment.currentFile = fragment.inspectionFiles.get(i);
                    //convert to map
                    Map<String, String> item = new HashMap<String, String>();
                    if (fragment.currentFile.getId() != 0) {
                        item.put("", fragment.currentFile.getId() + "");
                    }
                    if (fragment. currentFile.getHName() != null) {
                        item.put("HName", fragment.currentFile.getHName().toString());
                    }
                    if (fragment.currentFile.getYm() != null) {
                        item.put("", fragment.currentFile.getYm().toString());
                    }
                    if (fragment.currentFile.getInspectTime() != null) {
                        // The stored time is a string holding a long timestamp, converted here
                        // into display text; parseLong throws on a non-numeric value.
                        String inspectTime = BaseHealthFileFragment.formatTimestamp("",
                                Long.parseLong(fragment. currentFile.getInspectTime()));
                        item.put("InspectTime", inspectTime);
                        Log.d("InspectTime",inspectTime);
                    }
                    items.add(item);
                }
                // Type 6 selects the branch in RecordListAdapter and RecordViewHolder that shows
                // hospital name, second text line and time.
                RecordListAdapter adapter = new RecordListAdapter(items, 6);
                adapter.setItemClickListener(new ItemClickListener(this));
                fragment. recyclerView.setAdapter(adapter);
            }

        }

    }

    @Override
    public void onServerError(String response) {

    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
