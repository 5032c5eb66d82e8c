/*
 * Records the selected baby's id in the fragment's babyId, which CommitClickListener requires to
 * be non-zero before it sends.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.view.babyListView.BabyListAdapter;

class SelectBabyListener implements BabyListAdapter.OnSelectBabyListener {
    final ChoosePackageFragment fragment;

    SelectBabyListener(ChoosePackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(BabyInfo info) {
        fragment.babyId = info.getId();
    }
}
