/*
 * Opens an upload screen for the hospital row the user taps in the hospital list. The row's
 * position comes from the RecyclerView and indexes the hospitals list.
 * HospitalListResponseListener both stored that list and built the adapter rows from it in the
 * same order, so each position matches its hospital. The screen that opens depends on the source
 * field HospitalListFragment read from its arguments.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.ui.healthfilemodule.inspection.UploadCheckFileFragment;

class HospitalItemClickListener implements View.OnClickListener {

    final HospitalListResponseListener owner;

    HospitalItemClickListener(HospitalListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LinearLayout ll = (LinearLayout) v;
        // Assumes each row view is a LinearLayout whose direct parent is the RecyclerView, since
        // getChildAdapterPosition needs that child view.
        RecyclerView rc = (RecyclerView) ll.getParent();
        if (owner.owner.caseFileSource != null && owner.owner.caseFileSource.equals("UploadCaseFileFragment")) {
            UploadCaseFileFragment uc = new UploadCaseFileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Keyid", "" + owner.owner.hospitals.get(rc.getChildAdapterPosition(v)).getKeyid());
            bundle.putString("HName", owner.owner.hospitals.get(rc.getChildAdapterPosition(v)).getHName());
            uc.setArguments(bundle);
            owner.owner.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, uc).commit();
        }
        // This check is separate from the one above. If both sources are set, a second replace is
        // committed after the first, and its fragment ends up shown.
        if (owner.owner.checkFileSource != null && owner.owner.checkFileSource.equals("UploadCheckFileContentFragment")) {
            UploadCheckFileFragment uc = new UploadCheckFileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Keyid", "" + owner.owner.hospitals.get(rc.getChildAdapterPosition(v)).getKeyid());
            bundle.putString("HName", owner.owner.hospitals.get(rc.getChildAdapterPosition(v)).getHName());
            uc.setArguments(bundle);
            owner.owner.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, uc).commit();
        }
    }

}
