/*
 * When a baby is picked in the list, copies only its name into the case history of the fragment's
 * consult order; no other baby field is stored.
 */
package com.zenvira.family.ui.medical.booking;

import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.view.babyListView.BabyListAdapter;

 class  BabySelectListener implements BabyListAdapter.OnSelectBabyListener {
     final ConsultingCaseFragment fragment;

     BabySelectListener(ConsultingCaseFragment consultingCaseFragment){
        this.fragment=consultingCaseFragment;
     }

     @Override
     public void onSelect(BabyInfo info) {
         fragment.getConsultOrder().getCaseHistory().setBabyName(info.getName());
     }
}
