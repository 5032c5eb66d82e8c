/*
 * Collects pregnancy-period answers for the third perinatal step and stores them in the profile's
 * DuringPregnancy. onCreate sets the presenter, attaches it to DuringPregnancy and builds four
 * empty lists, each wrapped by its own adapter. onCreateView binds those adapters to four spinners
 * and sends one dictionary request, handled by PerinatalGuardianCallback. The back button moves
 * the pager to page 1. The next button copies radio flags, mark texts and the selected entry IDs
 * into DuringPregnancy, then calls submitData. loadData maps the stored values back into the
 * views.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zenvira.family.R;
import com.zenvira.family.model.Guardian;
import com.zenvira.family.model.impl.babyProfile.DuringPregnancy;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.ui.baby.perinatal.listener.BabyStepListener;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyStepThreeFragment extends BabyStepFragment implements View.OnClickListener {
    /**
     * Each group is stored as a 0/1 flag, where 0 means its first button is checked.
     */
    private RadioGroup abortionGroup;
    private RadioGroup medicineGroup;
    private EditText abortionEdit;
    private EditText medicineEdit;
    /**
     * These fields are package-private, and each spinner is backed by its own list and adapter
     * below.
     */
    Spinner complicationsSpinner;  //并发症
    Spinner acuteInfectionSpinner;  //急性传染病
    Spinner hazardousSpinner;  //有害物
    Spinner abnormalSpinner;  //孕产异常
    private EditText otherEdit;
    List<Guardian> complicationsList;
    List<Guardian> acuteInfectionList;
    List<Guardian> hazardousList;
    List<Guardian> abnormalList;
    ArrayAdapter<Guardian> complicationsAdapter;
    ArrayAdapter<Guardian> acuteInfectionAdapter;
    ArrayAdapter<Guardian> hazardousAdapter;
    ArrayAdapter<Guardian> abnormalAdapter;
    /**
     * Built in onCreate and used as both listeners of the dictionary request.
     */
    private BabyInfoSubmitListener guardianRequest;

    /**
     * This reads both the views and the four lists, so it only has an effect after onCreateView
     * has run and the lists hold entries.
     */
    @Override
    void loadData() {
        DuringPregnancy pregnancy = getBabyProfile().getDuringPregnancy();
        if (pregnancy != null) {
            // A flag of 0 checks the first button. Any other value checks the second and fills in
            // the related mark text.
            if (pregnancy.getAbortion() == 0)
                abortionGroup.check(R.id.rb_group1_1);
            else {
                abortionGroup.check(R.id.rb_group1_2);
                abortionEdit.setText(pregnancy.getAbortionMark());
            }

            // Each loop selects the first entry whose ID equals the stored value. For example, a
            // stored 7 with IDs 2 and 7 selects position 1. If nothing matches, the spinner keeps
            // its current selection.
            for (int index = 0, size = complicationsList.size(); index < size; index++) {
                if (pregnancy.getPregnancyComplications() == complicationsList.get(index).getID()) {
                    complicationsSpinner.setSelection(index);
                    break;
                }
            }
            for (int index = 0, size = acuteInfectionList.size(); index < size; index++) {
                if (pregnancy.getAcuteInfection() == acuteInfectionList.get(index).getID()) {
                    acuteInfectionSpinner.setSelection(index);
                    break;
                }
            }

            if (pregnancy.getAppliedDrugs() == 0) {
                medicineGroup.check(R.id.rb_group4_1);
            } else {
                medicineGroup.check(R.id.rb_group4_2);
                medicineEdit.setText(pregnancy.getAppliedDrugsMark());
            }

            for (int index = 0, size = hazardousList.size(); index < size; index++) {
                if (pregnancy.getHazardousSubstances() == hazardousList.get(index).getID()) {
                    hazardousSpinner.setSelection(index);
                    break;
                }
            }
            for (int index = 0, size = abnormalList.size(); index < size; index++) {
                if (pregnancy.getAbnormalPregnancy() == abnormalList.get(index).getID()) {
                    abnormalSpinner.setSelection(index);
                    break;
                }
            }

            // The free-text note is restored whatever the other answers are.
            otherEdit.setText(pregnancy.getPregnancyOtherMark());
        }

    }

    @Override
    void saveData() {
        DuringPregnancy pregnancy = getBabyProfile().getDuringPregnancy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Step index 2. The presenter must be set before getPresenter is passed to DuringPregnancy
        // on the next line.
        setPresenter(new BabyStepListener(this, 2));
        getBabyProfile().getDuringPregnancy().setListener(getPresenter());
        // Created here so it already exists when onCreateView sends the request.
        guardianRequest = new PerinatalGuardianCallback(this, this);
        // The lists are created before the adapters, which wrap these same list objects.
        complicationsList = new ArrayList<Guardian>();
        acuteInfectionList = new ArrayList<Guardian>();
        hazardousList = new ArrayList<Guardian>();
        abnormalList = new ArrayList<Guardian>();
        complicationsAdapter = new ArrayAdapter<Guardian>(getActivity(), android.R.layout.simple_list_item_1, complicationsList);
        acuteInfectionAdapter = new ArrayAdapter<Guardian>(getActivity(), android.R.layout.simple_list_item_1, acuteInfectionList);
        hazardousAdapter = new ArrayAdapter<Guardian>(getActivity(), android.R.layout.simple_list_item_1, hazardousList);
        abnormalAdapter = new ArrayAdapter<Guardian>(getActivity(), android.R.layout.simple_list_item_1, abnormalList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steps_three, container, false);
        Button mButton = (Button) view.findViewById(R.id.btn_rl_file_three_up);
        // Both buttons are null-checked, so a layout without one of these IDs leaves that button
        // without a listener instead of failing.
        if (mButton != null) {
            mButton.setOnClickListener(this);
        }
        Button nextButton = (Button) view.findViewById(R.id.btn_rl_file_three_next);
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }

        abortionGroup = (RadioGroup) view.findViewById(R.id.tl_rl_file_three_abortion);
        medicineGroup = (RadioGroup) view.findViewById(R.id.tl_file_three_medicine);
        abortionEdit = (EditText) view.findViewById(R.id.edit_rl_file_three_abortion);
        medicineEdit = (EditText) view.findViewById(R.id.edit_yaowuzhuming);
        otherEdit = (EditText) view.findViewById(R.id.edt__file_three_other);

        complicationsSpinner = (Spinner) view.findViewById(R.id.spinner_InputDataTitleTV);
        acuteInfectionSpinner = (Spinner) view.findViewById(R.id.spinner_ganren);
        hazardousSpinner = (Spinner) view.findViewById(R.id.spinner_youhaiwu);
        abnormalSpinner = (Spinner) view.findViewById(R.id.spinner_yunchan);

        complicationsSpinner.setAdapter(complicationsAdapter);
        acuteInfectionSpinner.setAdapter(acuteInfectionAdapter);
        hazardousSpinner.setAdapter(hazardousAdapter);
        abnormalSpinner.setAdapter(abnormalAdapter);

        complicationsSpinner.setOnItemSelectedListener(new FirstSpinnerListener(this));
        acuteInfectionSpinner.setOnItemSelectedListener(new SecondSpinnerListener(this));
        hazardousSpinner.setOnItemSelectedListener(new ThirdSpinnerListener(this));
        abnormalSpinner.setOnItemSelectedListener(new FourthSpinnerListener(this));

        // The request is sent each time the view is created, under the tag "guardian", which
        // BabyStepOneFragment also uses.
        requestGuardianDictionary();
        return view;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.btn_rl_file_three_up:
                // Moves to page index 1 with smooth scrolling, and only when a pager is available.
                if (getViewPager() != null)
                    getViewPager().setCurrentItem(1, true);
                break;
            case R.id.btn_rl_file_three_next:
                // While any list is still empty, its spinner reports position -1, and the tap does
                // nothing without telling the user.
                if (complicationsSpinner.getSelectedItemPosition() < 0 || acuteInfectionSpinner.getSelectedItemPosition() < 0
                        || hazardousSpinner.getSelectedItemPosition() < 0 || abnormalSpinner.getSelectedItemPosition() < 0)
                    break;
                if (getLoadingDialog() != null) {
                    getLoadingDialog().show();
                }
                // Copies the profile's babyId into DuringPregnancy before submitting.
                int babyId = getBabyProfile().getBabyId();
                getBabyProfile().getDuringPregnancy().setBabyId(babyId);
                // The first button maps to 0. Any other state maps to 1, including no button
                // checked (ID -1).
                getBabyProfile().getDuringPregnancy().setAbortion(abortionGroup.getCheckedRadioButtonId() == R.id.rb_group1_1 ? 0 : 1);
                getBabyProfile().getDuringPregnancy().setAppliedDrugs(medicineGroup.getCheckedRadioButtonId() == R.id.rb_group4_1 ? 0 : 1);
                // The mark texts are saved whatever the radio choices are.
                getBabyProfile().getDuringPregnancy().setAbortionMark(abortionEdit.getText().toString());
                getBabyProfile().getDuringPregnancy().setAppliedDrugsMark(medicineEdit.getText().toString());
                getBabyProfile().getDuringPregnancy().setPregnancyOtherMark(otherEdit.getText().toString());

                // Each position indexes its own list. Positions of -1 (empty list, dictionary not
                // loaded) were rejected above.
                int complications = complicationsList.get(complicationsSpinner.getSelectedItemPosition()).getID();
                getBabyProfile().getDuringPregnancy().setPregnancyComplications(complications);

                int acuteInfection = acuteInfectionList.get(acuteInfectionSpinner.getSelectedItemPosition()).getID();
                getBabyProfile().getDuringPregnancy().setAcuteInfection(acuteInfection);

                int hazardous = hazardousList.get(hazardousSpinner.getSelectedItemPosition()).getID();
                getBabyProfile().getDuringPregnancy().setHazardousSubstances(hazardous);

                int abnormal = abnormalList.get(abnormalSpinner.getSelectedItemPosition()).getID();
                getBabyProfile().getDuringPregnancy().setAbnormalPregnancy(abnormal);

                // Sends DuringPregnancy. Its listener is the presenter attached in onCreate.
                getBabyProfile().getDuringPregnancy().submitData();

                break;
        }

    }


    /**
     * Asks for the whole data dictionary, with PerinatalGuardianCallback handling both the result
     * and errors.
     */
    private void requestGuardianDictionary() {
        Map<String, String> params = new HashMap();
        params.put("ActionName", "Query_Data_Dictionary");
        params.put("Timestamp", "2016-01-01");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "guardian",
                null, params, guardianRequest, guardianRequest);
    }
}
