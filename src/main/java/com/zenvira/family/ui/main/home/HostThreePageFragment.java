package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;

import java.io.Serializable;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class HostThreePageFragment extends Fragment {
    //适配器
    private HealthInfoAdapter adapter;

    private int babyId;
    List items;
    private int type;
    private RecyclerView recyclerView;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the page. After
     * recreation, onCreateView reads items and type back from the arguments that setItems filled.
     */
    public HostThreePageFragment() {

    }

    /**
     * Must be called before onCreateView. Unlike the other two pages, type goes straight to
     * HealthInfoAdapter with no label map.
     */
    public void setItems(List list, int type) {
        this.items = list;
        this.type = type;

        Bundle arguments = new Bundle();
        arguments.putSerializable("items", (Serializable) list);
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        items = (List) getArguments().getSerializable("items");
        type = getArguments().getInt("type");
        View rootView = inflater.inflate(R.layout.fragment_host_three2, container, false);
        //配置 babyid
        babyId = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).getInt("babyid", 0);
        Log.e("babyId111", "" + babyId);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);// 利用线性排布的 LayoutManager 来管理 每个 item的 位置
        /**
         * 给 recyclerView 设置 适配器，适配器拿到了 数据源！
         */
        adapter = new HealthInfoAdapter(getContext(), items, this.type);
        // The list object is handed to the adapter as it is.
        recyclerView.setAdapter(adapter);
        return rootView;
    }

}
