/*
 * Lists a doctor's combos and returns the tapped one to whoever started its activity. onCreate
 * builds an empty list shared by ComboAdapter and ComboItemResponseListener. onStart sends the
 * QueryDoctorPackageList request, and its reply goes to that listener. A tap on a row's name ends
 * the activity with the chosen ComboItem as the result.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.familyDoctor.ComboItem;
import com.zenvira.family.ui.main.doctor.SubActivity;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ComboListFragment extends BaseFragment implements View.OnClickListener {
    private int doctorId;
    private ComboItem selectedCombo;
    private ComboAdapter comboAdapter;
    private ComboItemResponseListener requestCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.doctorId = getArguments().getInt("DoctorId");
            // Reads the "DoctorId" and "ComboId" keys that ComboSelectListener puts in the "Data"
            // bundle; the combo given here is replaced on the first tap.
            this.selectedCombo = (ComboItem) getArguments().getSerializable("ComboId");
        }
        ArrayList<ComboItem> combos = new ArrayList<>();
        comboAdapter = new ComboAdapter(this, combos);
        // Built in onCreate so the list, adapter and listener exist before onCreateView attaches
        // the adapter and onStart sends the request.
        requestCallback = new ComboItemResponseListener(getActivity(), combos, comboAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo_list, container, false);

        ((SubActivity) getActivity()).getSupportActionBar().setTitle("家庭医生套餐");

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(comboAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is requested on every start, not just once.
        loadComboList();
    }

    private void loadComboList() {
        Map<String, String> parms = new HashMap<>();
        parms.put("ActionName", "QueryDoctorPackageList");
        parms.put("DoctorID", "" + doctorId);
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "aGetDoctorProfile", null, parms, requestCallback, requestCallback);
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in ComboAdapter.bindHolder. Only name views carry
        // this listener, so every click has such a tag.
        int comboPosition = (Integer) v.getTag();
        selectedCombo = comboAdapter.getCombo(comboPosition);
        Intent intent = new Intent();
        intent.putExtra("Data", selectedCombo);
        // The Intent holds the ComboItem under "Data". Finishing returns it with request code 123
        // to the SubActivity that started this one, which passes it to ChoosePackageFragment.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
