/*
 * Opens the detail screen for a tapped replacement vaccine, passing the ID at the same index of
 * the fragment's replacement ID array under "ID".
 */
package com.zenvira.family.ui.Vaccination;

import android.content.Intent;

class ReplaceVaccineClickListener implements SelectableVaccineAdapter.OnSelectableClickListener {
    final VaccinationMonthFragment fragment;
    ReplaceVaccineClickListener(VaccinationMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position)  {
        Intent intent = new Intent(fragment.getContext(), VaccineXqActivity.class);
        // The ID arrays are filled only by this call, so it has to come before indexing.
        fragment.collectVaccineNames();
        String id = fragment.replaceVaccines[position];
        intent.putExtra("ID",id);
        fragment.startActivity(intent);
    }


}
