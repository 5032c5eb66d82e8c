/*
 * Opens the detail screen for a tapped optional vaccine, passing the ID at the same index of the
 * fragment's optional ID array under "ID".
 */
package com.zenvira.family.ui.Vaccination;

import android.content.Intent;

class SelectableVaccineClickListener implements SelectableVaccineAdapter.OnSelectableClickListener {
    final VaccinationMonthFragment fragment;
    SelectableVaccineClickListener(VaccinationMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getContext(), VaccineXqActivity.class);
        // Fills the ID arrays from the current info before this one is indexed.
        fragment.collectVaccineNames();
        String id = fragment.selectableVaccines[position];
        intent.putExtra("ID",id);
        fragment.startActivity(intent);
    }

}
