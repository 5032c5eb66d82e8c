/*
 * Fills the two spinner lists of the second baby step from the data-dictionary response.
 * onOperation deserializes the JSON into a list of Guardian entries. It keeps those with parent ID
 * 393 for the tire spinner and 392 for the childbirth spinner, copying each into a new Guardian.
 * It then replaces the fragment's lists in place and notifies both adapters, without calling
 * loadData afterwards.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.util.Log;

import com.zenvira.family.model.Guardian;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

class TireGuardianCallback extends BabyInfoSubmitListener {
    final PerinatalStepTwoFragment fragment;

    TireGuardianCallback(PerinatalStepTwoFragment stepFragment, BabyStepFragment baseFragment) {
        super(baseFragment);
        this.fragment = stepFragment;
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass gives Gson the element type, so the list holds the Guardian
        // objects that the casts below expect.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new TireGuardianType(this)).getType(), response);
        Log.i("guardianList11", "" + ((List) entity.getData()).size());
        // Dictionary entries are split into groups by their parent ID
        ArrayList tireList = new ArrayList();

        int index;
        Guardian guardian;
        for (index = 0; index < ((List) entity.getData()).size(); ++index) {
            guardian = new Guardian();
            // Parent IDs are compared as text: an entry with parent ID 393 joins the tire list,
            // 392 the childbirth list, and any other ID, or a null one, is skipped.
            if ("393".equals("" + ((Guardian) ((List) entity.getData()).get(index)).getParentID())) {
                Log.i("responseEntity", ((Guardian) ((List) entity.getData()).get(index)).getDictionaryName());
                guardian.setParentID(((Guardian) ((List) entity.getData()).get(index)).getParentID());
                guardian.setDictionaryName(((Guardian) ((List) entity.getData()).get(index)).getDictionaryName());
                guardian.setID(((Guardian) ((List) entity.getData()).get(index)).getID());
                guardian.setCreateDate(((Guardian) ((List) entity.getData()).get(index)).getCreateDate());
                tireList.add(guardian);
            }
        }

        ArrayList childBirthList = new ArrayList();

        for (index = 0; index < ((List) entity.getData()).size(); ++index) {
            guardian = new Guardian();
            if ("392".equals("" + ((Guardian) ((List) entity.getData()).get(index)).getParentID())) {
                Log.i("responseEntity", ((Guardian) ((List) entity.getData()).get(index)).getDictionaryName());
                guardian.setParentID(((Guardian) ((List) entity.getData()).get(index)).getParentID());
                guardian.setDictionaryName(((Guardian) ((List) entity.getData()).get(index)).getDictionaryName());
                guardian.setID(((Guardian) ((List) entity.getData()).get(index)).getID());
                guardian.setCreateDate(((Guardian) ((List) entity.getData()).get(index)).getCreateDate());
                childBirthList.add(guardian);
            }
        }

        // Lists change in place because the adapters were built on these same objects; an empty
        // group leaves its spinner with nothing selectable, which makes the next button return
        // early.
        this.fragment.childBirthItems.clear();
        this.fragment.childBirthItems.addAll(childBirthList);
        this.fragment.childBirthAdapter.notifyDataSetChanged();
        this.fragment.tireItems.clear();
        this.fragment.tireItems.addAll(tireList);
        this.fragment.tireAdapter.notifyDataSetChanged();
    }
}
