/*
 * Parses the data dictionary response and keeps only the guardian relation entries. It replaces
 * the step-one fragment's guardian list in place, refreshes its adapter, and reruns loadData so
 * the stored relation can be selected.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.util.Log;

import com.zenvira.family.model.Guardian;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

class GuardianResponseHandler extends BabyInfoSubmitListener {

    private final BabyStepOneFragment fragment;

    GuardianResponseHandler(BabyStepOneFragment fragment, BabyStepFragment stepFragment) {
        super(stepFragment);
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String data) {
        // GuardianListType supplies the generic type that Gson needs to build the typed list.
        ResponseEntity<List<Guardian>> responseEntity = GsonUtil.getInstance().fromJsonType(new GuardianListType().getType(), data);
        Log.i("guardianList11", responseEntity.getData().size() + "");
        List<Guardian> list = new ArrayList<Guardian>();

        // only dictionary entries under parent 389 are guardian relations
        for (int i = 0; i < responseEntity.getData().size(); i++) {
            Guardian guardian = new Guardian();
            // The parent ID is turned into text before comparing. Each kept entry is copied into a
            // new Guardian with only four fields.
            if ("389".equals(responseEntity.getData().get(i).getParentID() + "")) {
                Log.i("responseEntity", responseEntity.getData().get(i).getDictionaryName());
                guardian.setParentID(responseEntity.getData().get(i).getParentID());
                guardian.setDictionaryName(responseEntity.getData().get(i).getDictionaryName());
                guardian.setID(responseEntity.getData().get(i).getID());
                guardian.setCreateDate(responseEntity.getData().get(i).getCreateDate());
                list.add(guardian);
            }
        }
        // The list is cleared and refilled in place because the adapter holds this same list
        // object.
        fragment.guardians.clear();
        fragment.guardians.addAll(list);
        fragment.guardianAdapter.notifyDataSetChanged();

        Log.i("pan", "" + fragment.guardianAdapter.getCount());
        // Reruns loadData now that the list has entries. This resets every other field from
        // BaseInfo as well.
        fragment.loadData();
    }
}
