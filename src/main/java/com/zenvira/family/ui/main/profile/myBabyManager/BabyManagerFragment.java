package com.zenvira.family.ui.main.profile.myBabyManager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的宝贝管理 (SubActivity key 1): the names of the signed-in user's babies.
 */
public class BabyManagerFragment extends Fragment {
    List<String> babyNames = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, babyNames);
        listView.setAdapter(adapter);
        loadBabies();
        return listView;
    }

    private void loadBabies() {
        int userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        BabyManagerPage callback = new BabyManagerPage(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesList");
        params.put("userID", userId + "");
        VolleyManager.getInstance().sendRequest("https://family-service.example/Mobile/Mobile.do", "babyManager", null, params, callback, callback);
    }
}
