/*
 * Collects a consultation's case history: the chosen baby, illness text, time and department
 * spinners, yes/no radio groups and two sets of photos, all written into the CaseHistory held by
 * the order. The radio groups and the baby list report through small listener classes that write
 * into that CaseHistory or toggle views. On commit, photos not yet in photoMap go through
 * FileUploader. PhotoUploadCallback raises uploadedCount and calls submitWhenUploaded after each
 * success, so the form is stored and refreshActivity runs once the count reaches photoCount.
 * Destroying the fragment removes the case history from the order.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.consult.CaseHistory;
import com.zenvira.family.ui.baby.BabyProfileNavActivity;
import com.zenvira.family.ui.consulting.ConsultingActivity;
import com.zenvira.family.ui.consulting.ConsultingFragment;
import com.zenvira.family.ui.consulting.illness.IllnessFragment;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.view.babyListView.BabyListView;
import com.zenvira.family.view.uploadPhotoView.UploadPhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseHistoryFragment extends ConsultingFragment implements View.OnClickListener {
    private BabyListView babyListView;
    Spinner departmentSpinner;
    private EditText informationEdit;
    private Spinner timeSpinner;

    /**
     * Shown unless the consult type is 1, and uses request codes 123 to 125.
     */
    private UploadPhotoView infectedAreaPhotoView;
    UploadPhotoView otherPhotoView;
    private FileUploader uploader;
    EditText illnessEdit;
    EditText fileCheckEdit;
    ProgressDialog progressDialog;
    /**
     * Number of photos across both photo views in the current commit; submitWhenUploaded compares
     * it with uploadedCount.
     */
    int photoCount;
    /**
     * Photos counted as done in the current commit: those already in photoMap, plus each upload
     * success reported by PhotoUploadCallback.
     */
    int uploadedCount;
    /**
     * Maps a local photo path to the data string the server returned for it. Entries persist
     * between commits, so a photo with a non-null entry is not sent again.
     */
    Map<String, String> photoMap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }
        // Keeps an existing CaseHistory so earlier values survive, and creates one only when none
        // exists. The listeners and onClick read it without null checks.
        if (getOrder().getCaseHistory() == null) {
            getOrder().setCaseHistory(new CaseHistory());
        }

        // The uploader's callback holds this fragment and changes its counters, so both are set up
        // here before any commit can happen.
        uploader = new FileUploader();
        uploader.setUrl("https://app.example/Mobile/upload.do");
        uploader.setCallback(new PhotoUploadCallback(this));

        photoMap = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consulting_case_history, container, false);
        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("病例信息");


        // Consult type 1 hides the patient section, the infected-area photo view and three more
        // included blocks. They stay in the layout and are only set GONE.
        if (getOrder().getConsultType() == 1) {
            view.findViewById(R.id.inclde_case_information_b).setVisibility(View.GONE);
            view.findViewById(R.id.tv_consulting_huanzhe).setVisibility(View.GONE);
            view.findViewById(R.id.illnessUploadPhotoView).setVisibility(View.GONE);
            view.findViewById(R.id.inclde_case_kanbing_a).setVisibility(View.GONE);
            view.findViewById(R.id.inclde_case_text_a).setVisibility(View.GONE);

        }
        departmentSpinner = (Spinner) view.findViewById(R.id.spinner_department);
        babyListView = (BabyListView) view.findViewById(R.id.babyListView);
        babyListView.getBt_add_baby().setOnClickListener(this);

        babyListView.setSelectBabyListener(new BabySelectListener(this));
        illnessEdit = (EditText) view.findViewById(R.id.ed_consulting_case_buqingc);
        informationEdit = (EditText) view.findViewById(R.id.et_include_information);
        timeSpinner = (Spinner) view.findViewById(R.id.spinner_time);
        RadioGroup rd__consulting_case_buqingc2 = (RadioGroup) view.findViewById(R.id.rd_consulting_case_buqingc);
        RadioGroup ra_include_inspect = (RadioGroup) view.findViewById(R.id.ra_include_inspect);
        RadioGroup rg_include_data = (RadioGroup) view.findViewById(R.id.rg_include_data);
        RadioGroup rg_include_kanbing = (RadioGroup) view.findViewById(R.id.rg_include_kanbing);
        RadioGroup rg_consulting_case_zixun = (RadioGroup) view.findViewById(R.id.rg_consulting_case_zixun);
        fileCheckEdit = (EditText) view.findViewById(R.id.et_illness);
        infectedAreaPhotoView = (UploadPhotoView) view.findViewById(R.id.illnessUploadPhotoView);
        // Each photo view gets its own request-code triple, 123 to 125 and 223 to 225, so
        // onActivityResult can route each result back to the view that started it.
        infectedAreaPhotoView.setActivity(getActivity()).setCameraRequestCode(123).setGalleryRequestCode(124).setCropRequestCode(125);
        otherPhotoView = (UploadPhotoView) view.findViewById(R.id.otherUploadPhotoView);
        otherPhotoView.setActivity(getActivity()).setCameraRequestCode(223).setGalleryRequestCode(224).setCropRequestCode(225);
        // These listeners either write yes/no values into the order's CaseHistory or show and hide
        // the matching inputs.
        rd__consulting_case_buqingc2.setOnCheckedChangeListener(new IllnessCheckListener(this));
        ra_include_inspect.setOnCheckedChangeListener(new HospitalCheckListener(this));
        rg_include_data.setOnCheckedChangeListener(new InspectCheckListener(this));
        rg_include_kanbing.setOnCheckedChangeListener(new DoctorCheckListener(this));
        rg_consulting_case_zixun.setOnCheckedChangeListener(new DepartmentCheckListener(this));
        // Any click id other than commit and add-description reaches the default branch of
        // onClick, which opens BabyProfileNavActivity.
        view.findViewById(R.id.bt_add_baby).setOnClickListener(this);
        view.findViewById(R.id.case_bt_commit).setOnClickListener(this);
        view.findViewById(R.id.bt_add_desc).setOnClickListener(this);

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides four action bar items that the consulting activity's menu otherwise shows.
        menu.findItem(R.id.action_follow_up).setVisible(false);
        menu.findItem(R.id.action_city_name).setVisible(false);
        menu.findItem(R.id.action_get_city).setVisible(false);
        menu.findItem(R.id.action_process).setVisible(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (babyListView != null) {
            // Reloads the user's baby list each time the fragment starts, so a baby added in
            // BabyProfileNavActivity appears on return.
            babyListView.getBabyList(getOrder().getUserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (babyListView != null) {
            babyListView.onDestroy();
        }
        // Clearing the case history here means the next CaseHistoryFragment gets a fresh
        // CaseHistory from onCreate.
        if (getOrder() != null) {
            getOrder().setCaseHistory(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Routes photo results by request code to the view that owns the code; any other code goes
        // to the superclass.
        switch (requestCode) {
            case 123:
            case 124:
            case 125:
                infectedAreaPhotoView.onResult(requestCode, resultCode, intent);
                break;
            case 223:
            case 224:
            case 225:
                otherPhotoView.onResult(requestCode, resultCode, intent);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.case_bt_commit:
                // A baby must be chosen first; BabySelectListener sets this name.
                if (getOrder().getCaseHistory().getBabyName() != null) {
                    // Infected-area paths come first, then other paths; for example, 2 + 1 gives
                    // photoCount 3.
                    List<String> bitmapList = new ArrayList<>();
                    bitmapList.addAll(infectedAreaPhotoView.getPhotoList());
                    bitmapList.addAll(otherPhotoView.getPhotoList());
                    photoCount = bitmapList.size();
                    if (photoCount > 0) {
                        // Reset on every commit; paths already in photoMap are counted at once
                        // below instead of being uploaded again.
                        uploadedCount = 0;
                        // The progress dialog is built once and reused; PhotoUploadCallback
                        // updates its title with the running count.
                        if (progressDialog == null) {
                            progressDialog = DialogUtil.createProgressDialog(getActivity(),
                                    "正在上传文件，请稍等(" + uploadedCount + " / " + photoCount + ")");
                        }
                        for (String bitmap : bitmapList) {
                            // Example: 3 photos, 1 already in photoMap, so 2 uploads start and
                            // uploadedCount is 1. The dialog shows, and when both uploads succeed
                            // the callback raises the count to 3 and stores the form.
                            if (photoMap.get(bitmap) == null) {
                                uploader.upload(bitmap, null);
                            } else {
                                uploadedCount++;
                            }
                        }
                        // Every photo was already uploaded, so the form is stored at once without
                        // showing the dialog.
                        if (uploadedCount == photoCount) {
                            submitWhenUploaded();
                        } else {
                            progressDialog.show();
                        }
                    } else {
                        // With no photos, nothing needs uploading and the form is stored directly.
                        submitWhenUploaded();
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择宝宝", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_add_desc:
                // IllnessFragment is added above this fragment with a back-stack entry, so Back
                // returns to this form with its views intact.
                if (getOrder().getCaseHistory().getBabyName() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .addToBackStack(null)
                            .add(R.id.frameLayout, new IllnessFragment())
                            .commit();
                } else {
                    Toast.makeText(getActivity(), "请选择宝宝", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                getActivity().startActivity(new Intent(getActivity(), BabyProfileNavActivity.class));
                break;
        }

    }


    // Stores the form into the case history once every photo has been uploaded.
    final void submitWhenUploaded() {
        // Called after each upload success and directly from onClick; the guard makes it do
        // nothing until every photo is counted.
        if (uploadedCount == photoCount) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The saved photo lists are replaced, not appended to, so repeated commits do not
            // duplicate paths.
            getOrder().getCaseHistory().getInfectedAreaPhotoList().clear();
            getOrder().getCaseHistory().getInfectedAreaPhotoList().addAll(infectedAreaPhotoView.getPhotoList());
            getOrder().getCaseHistory().getOtherPhotoList().clear();
            getOrder().getCaseHistory().getOtherPhotoList().addAll(otherPhotoView.getPhotoList());

            getOrder().getCaseHistory().setTimeOfIllness((String) timeSpinner.getSelectedItem());
            // The department is read only while its spinner is visible; DepartmentCheckListener
            // sets the id to 0 when it hides the spinner.
            if (departmentSpinner.getVisibility() == View.VISIBLE) {
                getOrder().getCaseHistory().setDepartmentId(departmentSpinner.getSelectedItemPosition());
            }

            getOrder().getCaseHistory().setIllness(illnessEdit.getText().toString());
            getOrder().getCaseHistory().setFileCheckDesc(fileCheckEdit.getText().toString());
            // Stores the path-to-server-data map that PhotoUploadCallback fills.
            getOrder().getCaseHistory().setFilePhotoMap(photoMap);

            refreshActivity();
        }
    }
}
