/*
 * Handles the data-dictionary reply for the family-history page. It parses the response into
 * guardian entries, keeps those whose parent id reads "390", and hands copies of them to the
 * owning fragment's father and mother education lists. After refilling both lists and refreshing
 * their adapters, it calls loadData so saved education ids can now be selected.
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
 * 监护人数据字典的回调，填充父母文化程度列表
 */
class GuardianListCallback extends BabyInfoSubmitListener {
    final BabyFamilyHistoryFragment owner;
    /**
     * 构造函数
     *
     * @param fragment 片段
     * @param babyStepFragment 分步信息片段
     */
    GuardianListCallback(BabyFamilyHistoryFragment fragment, BabyStepFragment babyStepFragment) {
        // The base listener receives the step fragment, while owner is kept separately for direct
        // access to its lists.
        super(babyStepFragment);
        this.owner = fragment;
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass keeps the generic List<Guardian> type so Gson can build the typed
        // entity.
        ResponseEntity<List<Guardian>> responseEntity = GsonUtil.getInstance().fromJsonType(
                new GuardianListTypeToken(this).getType(), response);
        Log.i("guardianList11",responseEntity.getData().size() + "");

        List<Guardian> motherList = new ArrayList<>();
        // The parent id is compared in its text form. For a reply with parent ids 390, 12 and 390,
        // each list ends up with two copied entries; both loops apply the same test, so both lists
        // hold the same choices.
        for (int i = 0; i < responseEntity.getData().size(); i++) {
            Guardian guardian = new Guardian();
            if ("390".equals(responseEntity.getData().get(i).getParentID() + "")) {
                Log.i("responseEntity", responseEntity.getData().get(i).getDictionaryName());
                guardian.setParentID(responseEntity.getData().get(i).getParentID());
                guardian.setDictionaryName(responseEntity.getData().get(i).getDictionaryName());
                guardian.setID(responseEntity.getData().get(i).getID());
                guardian.setCreateDate(responseEntity.getData().get(i).getCreateDate());
                motherList.add(guardian);
            }
        }

        List<Guardian> fatherList = new ArrayList<>();
        for (int i = 0; i < responseEntity.getData().size(); i++) {
            Guardian guardian = new Guardian();
            if ("390".equals(responseEntity.getData().get(i).getParentID() + "")) {
                Log.i("responseEntity", responseEntity.getData().get(i).getDictionaryName());
                guardian.setParentID(responseEntity.getData().get(i).getParentID());
                guardian.setDictionaryName(responseEntity.getData().get(i).getDictionaryName());
                guardian.setID(responseEntity.getData().get(i).getID());
                guardian.setCreateDate(responseEntity.getData().get(i).getCreateDate());
                fatherList.add(guardian);
            }
        }

        // clear and addAll keep the list objects the adapters were built with, so
        // notifyDataSetChanged shows the new rows.
        owner.fatherEducationList.clear();
        owner.fatherEducationList.addAll(fatherList);
        owner.fatherEducationAdapter.notifyDataSetChanged();
        owner.motherEducationList.clear();
        owner.motherEducationList.addAll(motherList);
        owner.motherEducationAdapter.notifyDataSetChanged();
        owner.loadData();
    }
}
