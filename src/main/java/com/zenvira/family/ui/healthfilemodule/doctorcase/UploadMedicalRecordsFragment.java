/*
 * Entry screen for uploading records. A button goes to the case-file upload screen, and a link
 * opens the hospital list. Both taps arrive in onClick, which picks the action from the view id;
 * the options menu hides every item it touches.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;

/**
 * 上传病历
 */
public class UploadMedicalRecordsFragment extends BaseHealthFileFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_medical_records,null);
        bindViews(view);
        return view;
    }

    private void bindViews(View view){
        Button upLoadRecords = (Button) view.findViewById(R.id.btn_upload_medical_records);
        TextView tv_cooperative_hospitals = (TextView) view.findViewById(R.id.tv_cooperative_hospital);
        tv_cooperative_hospitals.setText(Html.fromHtml(""));
        upLoadRecords.setOnClickListener(this);
        tv_cooperative_hospitals.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_upload_medical_records:
                // This replace is not put on the back stack, so popping the stack does not bring
                // this screen back.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,new UploadCaseFileFragment()).commit();
                break;
            case R.id.tv_cooperative_hospital://合作医院
                // Added on top with a back-stack entry, so Back pops the list and shows this
                // screen again. No arguments are set, so HospitalListFragment's two source fields
                // stay null and its row taps open nothing.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new HospitalListFragment()).addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
    }

}
