/*
 * Opens the detail screen for a tapped required vaccine, passing the ID at the same index of the
 * fragment's required ID array under the key "ID".
 */
package com.zenvira.family.ui.Vaccination;

import android.content.Intent;

class MustVaccineClickListener implements VaccineNameAdapter.OnVaccineNameClickListener {

    final VaccinationMonthFragment fragment;
    MustVaccineClickListener(VaccinationMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getContext(), VaccineXqActivity.class);
        // Re-splits the ID strings from the current info, so the arrays are filled before they are
        // indexed.
        fragment.collectVaccineNames();
        String id = fragment.mustVaccines[position];
        intent.putExtra("ID",id);
        fragment.startActivity(intent);
    }
}
