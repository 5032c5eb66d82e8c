/*
 * Shows the logged-in user's medical records in a vertical list and offers a toolbar action that
 * opens the upload form. onCreate builds the response listener before onCreateView runs, because
 * initViews sends the list request at once with that listener. The listener later fills records
 * and currentRecord and installs the adapter, so these package-visible fields are state shared
 * with MedicalRecordsResponseListener and MedicalRecordClickListener.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.MedicalRecordsInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalRecordsFragment extends BaseHealthFileFragment implements View.OnClickListener {
    private StatusResponseHandler responseListener;

    /**
     * Package-visible so the response listener can set its adapter once data arrives.
     */
    RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        responseListener = new MedicalRecordsResponseListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_records, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        setTitle2(R.string.text_medical_records);
        showLoadingDialog(false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_share_list);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        loadRecords();
    }

    /**
     * Null until a response arrives; replaced with the parsed list on each successful response and
     * read by the row click listener.
     */
    List<MedicalRecordsInfo> records;

    private void loadRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "QueryEmrList");
        params.put("UserID", getLoginUserId());
        // Sends QueryEmrList for the current user; responseListener is passed twice, for the
        // status callbacks and for the Volley error callback.
        VolleyManager.getInstance().sendRequest(
                "https://health-archive.example/Mobile/Mobile.do",
                "medicalRecords",
                null,
                params,
                responseListener,
                responseListener);
    }

    @Override
    public String getLoginUserId() {
        // Reads the loginUser value from the stored System_Setting object and turns it into a
        // String by concatenation.
        return "" + ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
        // Five toolbar items are hidden and only the upload action is shown; its click handler is
        // reattached each time the menu is prepared.
        menu.findItem(R.id.action_upload_medical_records).setVisible(true).setOnMenuItemClickListener(new UploadMenuClickListener(this));
    }

    /**
     * Set by the response listener while it walks the records; after the loop it holds the last
     * record.
     */
    MedicalRecordsInfo currentRecord;

    public static String formatDate(String dateFormat, long timestamp) {
        // The timestamp is in seconds, so it is multiplied by 1000: 86400 gives one day after the
        // epoch. Zero yields an empty string.
        return timestamp == 0 ? "" : new SimpleDateFormat(dateFormat).format(new Date(timestamp * 1000));
    }
}
