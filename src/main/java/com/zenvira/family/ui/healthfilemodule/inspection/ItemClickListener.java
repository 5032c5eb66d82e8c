/*
 * Opens InspectionDetailFragment for a tapped row. It passes the whole record list plus the row
 * position as a string, and the detail screen uses that position to pick its record back out.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvira.family.R;

import java.io.Serializable;

class ItemClickListener implements View.OnClickListener {
    final InspectionResponseListener fragment;

    ItemClickListener(InspectionResponseListener inspectionResponseListener) {
        this.fragment = inspectionResponseListener;
    }

    @Override
    public void onClick(View v) {
        LinearLayout rll = (LinearLayout) v;
        // The clicked view must be a LinearLayout directly inside the RecyclerView; otherwise
        // these casts throw.
        RecyclerView parent = (RecyclerView) rll.getParent();
        InspectionDetailFragment inspectionDetailFragment = new InspectionDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("data",(Serializable) this. fragment. fragment.inspectionFiles);

        // The position is stored as text and parsed back with Integer.parseInt in the detail
        // screen; for example, the third row becomes "2".
        bundle.putString("view",parent.getChildAdapterPosition(v)+"");
        inspectionDetailFragment.setArguments(bundle);
        // Added on top and pushed to the back stack, so the list stays underneath and Back returns
        // to it.
        this. fragment. fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout,inspectionDetailFragment).addToBackStack(null).commit();
    }
}
