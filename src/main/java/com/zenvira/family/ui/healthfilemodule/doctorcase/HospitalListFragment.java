/*
 * Shows the list of hospitals and lets a tap open an upload screen for one of them. onCreate
 * builds the response listener, and onCreateView binds the list and sends the query. When the
 * reply arrives, HospitalListResponseListener fills the shared fields and the adapter.
 * HospitalItemClickListener then reads hospitals and the two source fields to decide where to go.
 * The listener must exist before bindViews sends the request, and the onCreate-then-onCreateView
 * order ensures that.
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
import com.zenvira.family.model.HospitalsListInfo;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HospitalListFragment extends BaseHealthFileFragment {

    RecyclerView recyclerView;
    /**
     * selectedHospital, selectedKeyid and hospitalName are working values that the response loop
     * overwrites for each row; afterwards they hold the last row's values.
     */
    HospitalsListInfo selectedHospital;
    List<HospitalsListInfo> hospitals;
    private StatusResponseHandler listListener;
    int selectedKeyid;
    String hospitalName;
    /**
     * caseFileSource and checkFileSource are read from the arguments and pick the screen a row tap
     * opens; both stay null when the fragment has no arguments.
     */
    String caseFileSource;
    String checkFileSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listListener = new HospitalListResponseListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_list_hospitals,null);
        bindViews(view);
        return view;
    }

    private void bindViews(View view){
        setTitle2(R.string.text_list_hospitals);
        // Called with false here; the response listener calls it with true once the hospital data
        // arrives.
        showLoadingDialog(false);
        if (getArguments() != null){
            caseFileSource = getArguments().getString("UploadCaseFileFragment");
            checkFileSource = getArguments().getString("UploadCheckFileContentFragment");
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_share_list);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        loadHospitals();
    }

    /**
     * 加载医院列表
     */
    private void loadHospitals() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "PhoneQueryHospital");
        params.put("UserID", "");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "hospitals_list", null, params, listListener, listListener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
    }

}
