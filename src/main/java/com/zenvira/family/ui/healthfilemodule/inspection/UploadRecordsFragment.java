/*
 * Intro screen for uploading check files. It reuses the medical-record upload layout, relabels its
 * button and text, and hides all six toolbar actions. The button swaps in UploadCheckFileFragment,
 * and the cooperative-hospital text opens HospitalListFragment on top.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.healthfilemodule.doctorcase.HospitalListFragment;

/**
 * 检查单
 */

public class UploadRecordsFragment extends BaseHealthFileFragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_medical_records, null);
        initView(view);
        return view;
    }

    /**
     * The layout comes from the medical-record upload screen, so the button and description are
     * relabelled here for check files.
     */
    private void initView(View v) {

        Button btn = (Button) v.findViewById(R.id.btn_upload_medical_records);
        btn.setText(R.string.text_upload_check_files);
        TextView cooperative = (TextView) v.findViewById(R.id.tv_cooperative_hospital);
        cooperative.setText(Html.fromHtml(""));
        TextView text = (TextView) v.findViewById(R.id.tv_text);
        text.setText(R.string.text_check_files_information);
        btn.setOnClickListener(this);
        // Both views share this fragment as listener; onClick tells them apart by view id.
        cooperative.setOnClickListener(this);
    }

    /**
     * All six toolbar actions are hidden, leaving this screen with no menu actions of its own.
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
        MenuItem addCheckFilesItem = menu.findItem(R.id.action_text_upload_check_files);
        addCheckFilesItem.setVisible(false);
        MenuItem addPictureItem = menu.findItem(R.id.action_add_picture);
        addPictureItem.setVisible(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_upload_medical_records:
              // This replace is not added to the back stack, so Back does not undo it to return
              // here.
              getActivity().getSupportFragmentManager().beginTransaction()
                      .replace(R.id.frameLayout,new UploadCheckFileFragment()).commit();
                break;
            case R.id.tv_cooperative_hospital:
                // Added on top and placed on the back stack, so this screen stays underneath and
                // Back returns to it.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout,new HospitalListFragment()).addToBackStack(null).commit();
                break;
        }
    }
}
