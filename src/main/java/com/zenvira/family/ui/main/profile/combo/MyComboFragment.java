/*
 * Shows the user's purchased combo list. onCreate builds one empty list and hands it to both the
 * adapter and the response listener, so the listener's refills appear in the RecyclerView.
 * onCreateView wires a vertical list and sends the request each time the view is created, using
 * the user id read from the arguments.
 */
package com.zenvira.family.ui.main.profile.combo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.myCombo.ComboImpl;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyComboFragment extends BaseFragment {

    /**
     * Stays 0 when no arguments were supplied, and 0 is then sent as the user id.
     */
    private int userId;
    private ComboAdapter adapter;
    private ComboListResponseListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
        }

        List<ComboImpl> combos = new ArrayList<>();
        adapter = new ComboAdapter(combos);
        listener = new ComboListResponseListener(getActivity(), combos, adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_combo, container, false);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Runs on every view creation, so returning to this fragment fetches again and the
        // listener replaces the list.
        loadCombos(userId);
        return v;
    }

    private void loadCombos(int userId) {

        Map<String, String> request = new HashMap<>();
        request.put("ActionName", "QueryMyService");
        // Appending to an empty string turns the int into its decimal text; for example, 42
        // becomes "42".
        request.put("UserID", userId + "");

        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "myComboList", null, request, listener, listener);
    }
}
