/*
 * Lists the logged-in user's inspection records. initView shows a loading dialog, sets up a
 * vertical list and calls loadInspectionFiles. InspectionResponseListener parses the reply, stores
 * it in inspectionFiles and installs the adapter. ItemClickListener later reads inspectionFiles to
 * open the detail screen for a tapped row. The toolbar shows only the upload-check-files action,
 * which UploadMenuItemListener handles.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.HospitalInspectionFilesInfo;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检验单
 */

public class InspectionListFragment extends BaseHealthFileFragment {
    RecyclerView recyclerView;
    private StatusResponseHandler listener;
    /**
     * Written by InspectionResponseListener. It stays in the same order as the adapter rows, so a
     * row position indexes straight into it.
     */
    List<HospitalInspectionFilesInfo> inspectionFiles;
    /**
     * Scratch slot that InspectionResponseListener overwrites for each record while building rows.
     */
    HospitalInspectionFilesInfo currentFile;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView so the request sent from initView has its handler.
        listener=new InspectionResponseListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_records, null);
        initView(view);
        return view;
    }

    private void initView(View v) {
        // Paired with showLoadingDialog(true), which InspectionResponseListener calls once data
        // arrives.
        showLoadingDialog(false);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_share_list);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadInspectionFiles();
    }
    /**
     * The same handler receives both success and error for this request.
     */
    private void loadInspectionFiles() {
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "QueryPacsList");
        map.put("UserID", getLoginUserId());
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do",
                "HospitalFnspectionFiles", null, map, listener, listener);
    }

    /**
     * Hides five toolbar actions and shows only upload-check-files, whose click opens the upload
     * screen.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem chartItem = menu.findItem(R.id.action_add_chart);
        chartItem.setVisible(false);
        MenuItem addItem = menu.findItem(R.id.action_get_add);
        addItem.setVisible(false);
        MenuItem shareItem = menu.findItem(R.id.action_personal_sq);
        shareItem.setVisible(false);
        MenuItem uploadMedicalItem = menu.findItem(R.id.action_upload_medical_records);
        uploadMedicalItem.setVisible(false);
        MenuItem addPictureItem = menu.findItem(R.id.action_add_picture);
        addPictureItem.setVisible(false);
        MenuItem addCheckFilesItem = menu.findItem(R.id.action_text_upload_check_files);
        addCheckFilesItem.setVisible(true);
        addCheckFilesItem.setOnMenuItemClickListener(new UploadMenuItemListener(this));
    }
}
