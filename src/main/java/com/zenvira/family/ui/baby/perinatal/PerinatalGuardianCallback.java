/*
 * Turns the data-dictionary response for the third baby step into four spinner lists. onOperation
 * deserializes the JSON into a ResponseEntity whose data is a List of Guardian. It then makes one
 * pass per group, keeping the entries whose parent ID is 398, 399, 400 or 401 and copying each
 * match into a fresh Guardian. Last, it swaps the contents of the fragment's four shared lists,
 * notifies each adapter and calls the fragment's loadData.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.util.Log;

import com.zenvira.family.model.Guardian;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the step fragment whose package-visible lists and adapters it writes; the base fragment
 * goes to the BabyInfoSubmitListener superclass.
 */
class PerinatalGuardianCallback extends BabyInfoSubmitListener {
    final BabyStepThreeFragment fragment;

    PerinatalGuardianCallback(BabyStepThreeFragment stepFragment, BabyStepFragment baseFragment) {
        super(baseFragment);
        this.fragment = stepFragment;
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass supplies the full generic type, so Gson builds Guardian objects
        // for the list elements; the casts below rely on that.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new PerinatalGuardianType(this)).getType(), response);
        // Logs the entry count before filtering; data must be a non-null list here, since size is
        // called on it directly.
        Log.i("guardianList11", "" + ((List)entity.getData()).size());
        // Dictionary entries are split into groups by their parent ID
        ArrayList complicationsItems = new ArrayList();

        int index;
        Guardian guardian;
        for(index = 0; index < ((List)entity.getData()).size(); ++index) {
            guardian = new Guardian();
            // Prefixing an empty string compares the parent ID as text whatever its type, and a
            // null parent ID becomes "null" and never matches. An entry with parent ID 398 lands
            // here, one with 399 only in the next pass, and IDs outside 398 to 401 are dropped.
            if("398".equals("" + ((Guardian)((List)entity.getData()).get(index)).getParentID())) {
                Log.i("responseEntity", ((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                // Only parent ID, name, ID and creation date are copied; any other field of the
                // parsed entry stays at the fresh object's default.
                guardian.setParentID(((Guardian)((List)entity.getData()).get(index)).getParentID());
                guardian.setDictionaryName(((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                guardian.setID(((Guardian)((List)entity.getData()).get(index)).getID());
                guardian.setCreateDate(((Guardian)((List)entity.getData()).get(index)).getCreateDate());
                complicationsItems.add(guardian);
            }
        }

        ArrayList acuteInfectionItems = new ArrayList();

        // Same filter for parent ID 399; each group rescans the whole list, and because the four
        // IDs differ an entry joins at most one group.
        for(index = 0; index < ((List)entity.getData()).size(); ++index) {
            guardian = new Guardian();
            if("399".equals("" + ((Guardian)((List)entity.getData()).get(index)).getParentID())) {
                Log.i("responseEntity", ((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                guardian.setParentID(((Guardian)((List)entity.getData()).get(index)).getParentID());
                guardian.setDictionaryName(((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                guardian.setID(((Guardian)((List)entity.getData()).get(index)).getID());
                guardian.setCreateDate(((Guardian)((List)entity.getData()).get(index)).getCreateDate());
                acuteInfectionItems.add(guardian);
            }
        }

        ArrayList hazardousItems = new ArrayList();

        for(index = 0; index < ((List)entity.getData()).size(); ++index) {
            guardian = new Guardian();
            if("400".equals("" + ((Guardian)((List)entity.getData()).get(index)).getParentID())) {
                Log.i("responseEntity", ((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                guardian.setParentID(((Guardian)((List)entity.getData()).get(index)).getParentID());
                guardian.setDictionaryName(((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                guardian.setID(((Guardian)((List)entity.getData()).get(index)).getID());
                guardian.setCreateDate(((Guardian)((List)entity.getData()).get(index)).getCreateDate());
                hazardousItems.add(guardian);
            }
        }

        ArrayList abnormalItems = new ArrayList();

        for(index = 0; index < ((List)entity.getData()).size(); ++index) {
            guardian = new Guardian();
            if("401".equals("" + ((Guardian)((List)entity.getData()).get(index)).getParentID())) {
                Log.i("responseEntity", ((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                guardian.setParentID(((Guardian)((List)entity.getData()).get(index)).getParentID());
                guardian.setDictionaryName(((Guardian)((List)entity.getData()).get(index)).getDictionaryName());
                guardian.setID(((Guardian)((List)entity.getData()).get(index)).getID());
                guardian.setCreateDate(((Guardian)((List)entity.getData()).get(index)).getCreateDate());
                abnormalItems.add(guardian);
            }
        }

        // clear and addAll change the existing list objects in place, so adapters built on them
        // see the new rows, and notifyDataSetChanged redraws each spinner. A response with no
        // entries for a group empties that spinner.
        this.fragment.complicationsList.clear();
        this.fragment.complicationsList.addAll(complicationsItems);
        this.fragment.complicationsAdapter.notifyDataSetChanged();
        this.fragment.acuteInfectionList.clear();
        this.fragment.acuteInfectionList.addAll(acuteInfectionItems);
        this.fragment.acuteInfectionAdapter.notifyDataSetChanged();
        this.fragment.hazardousList.clear();
        this.fragment.hazardousList.addAll(hazardousItems);
        this.fragment.hazardousAdapter.notifyDataSetChanged();
        this.fragment.abnormalList.clear();
        this.fragment.abnormalList.addAll(abnormalItems);
        this.fragment.abnormalAdapter.notifyDataSetChanged();
        // Runs only after all four lists are refilled, so the fragment's reload sees the new
        // dictionary entries.
        this.fragment.loadData();
    }
}
