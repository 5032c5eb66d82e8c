/*
 * Fourth pager page, for family history: the parents' ages, education levels and disease
 * histories, plus any hereditary disease. Education choices come from a data dictionary fetched
 * when the view is built; GuardianListCallback fills the two lists owned here, refreshes their
 * adapters and calls loadData again so saved education ids can be selected. loadData maps the
 * profile's FamilyHistory onto the radio buttons, spinners and fields. The next button checks the
 * ages and education picks before copying everything back and calling submitData.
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
import com.zenvira.family.model.impl.babyProfile.FamilyHistory;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.ui.baby.perinatal.listener.BabyStepListener;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宝宝的家族史情况界面
 */

public class BabyFamilyHistoryFragment extends BabyStepFragment implements View.OnClickListener {

    // 家族遗传疾病史
    RadioGroup fatherHistoryGroup;
    // 父亲生产时年龄
    private EditText fatherAgeEdit;
    // 父亲文化程度
    private Spinner fatherEducationSpinner;
    // 父亲是否有疾病史
    RadioGroup fatherDiseaseGroup;
    //父亲疾病情况
    private EditText fatherDiseaseEdit;
    // 遗传疾病类别
    private EditText inheritanceEdit;

    // 母亲生产时年龄
    private EditText motherAgeEdit;
    // 母亲文化程度
    private Spinner motherEducationSpinner;
    // 母亲是否有疾病史
    RadioGroup motherDiseaseGroup;
    //母亲疾病情况
    private EditText motherDiseaseEdit;

    /**
     * These lists and adapters are package-visible because GuardianListCallback edits them; the
     * lists are cleared and refilled in place, since each adapter keeps a reference to the list it
     * was built with.
     */
    List<Guardian> motherEducationList;
    List<Guardian> fatherEducationList;
    ArrayAdapter<Guardian> fatherEducationAdapter;
    ArrayAdapter<Guardian> motherEducationAdapter;
    /**
     * Receives the dictionary response; it is kept apart from the base-class presenter and
     * detached separately in onDetach.
     */
    private BabyInfoSubmitListener dictionaryPresenter;

    @Override
    void loadData() {
        FamilyHistory family = getBabyProfile().getFamilyHistory();
        if (family != null) {
            // A stored value of 0 selects the first choice; any other value, for example 2,
            // selects the second and shows the saved remark text.
            if (family.getFamilyHistory() == 0) {
                fatherHistoryGroup.check(R.id.rb_step4_11);
            } else {
                fatherHistoryGroup.check(R.id.rb_step4_12);
                inheritanceEdit.setText(family.getFamilyHistoryMark());
            }
            // The + "" turns the int into text, because setText with a bare int would be read as a
            // string resource id.
            fatherAgeEdit.setText(family.getFatherBearingAge() + "");
            // Selects the spinner row whose dictionary ID equals the saved education. While the
            // list is still empty this loop does nothing, which is why the dictionary callback
            // runs loadData again.
            int count = fatherEducationList.size();
            for (int i = 0; i < count; i++) {
                if (family.getFatherEducation() == fatherEducationList.get(i).getID()) {
                    fatherEducationSpinner.setSelection(i);
                    break;
                }
            }
            if (family.getFatherEverDisease() == 0) {
                fatherDiseaseGroup.check(R.id.rb_step4_21);
            } else {
                fatherDiseaseGroup.check(R.id.rb_step4_22);
                fatherDiseaseEdit.setText(family.getFatherEverDiseaseMark());
            }

            motherAgeEdit.setText(family.getMotherBearingAge() + "");
            int count2 = motherEducationList.size();
            for (int i = 0; i < count2; i++) {
                if (family.getMotherEducation() == motherEducationList.get(i).getID()) {
                    motherEducationSpinner.setSelection(i);
                    break;
                }
            }
            if (family.getMotherEverDisease() == 0) {
                motherDiseaseGroup.check(R.id.rb_step4_31);
            } else {
                motherDiseaseGroup.check(R.id.rb_step4_32);
                motherDiseaseEdit.setText(family.getMotherEverDiseaseMark());
            }
        }
    }

    @Override
    void saveData() {
        FamilyHistory familyHistory = getBabyProfile().getFamilyHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
        // Step index 3 matches this page's position in BabyPagerAdapter.
        setPresenter(new BabyStepListener(this, 3));
        getBabyProfile().getFamilyHistory().setListener(getPresenter());

        // This fragment is passed twice: once as the owner whose lists are filled, and once as the
        // step fragment for the base listener.
        dictionaryPresenter = new GuardianListCallback(this, this);
        // The lists and adapters are created here, before onCreateView hands the adapters to the
        // spinners and sends the dictionary request that fills the lists.
        motherEducationList = new ArrayList<>();
        fatherEducationList = new ArrayList<>();
        fatherEducationAdapter = new ArrayAdapter<Guardian>(getActivity(),
                android.R.layout.simple_list_item_1, fatherEducationList);
        motherEducationAdapter = new ArrayAdapter<Guardian>(getActivity(),
                android.R.layout.simple_list_item_1, motherEducationList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steps_four, container, false);
        //下一页
        Button btn_next = (Button) view.findViewById(R.id.btn_file_four_next);
        //家族遗传疾病史
        fatherHistoryGroup = (RadioGroup) view.findViewById(R.id.group_family01);
        // 父亲是否有既往史
        fatherDiseaseGroup = (RadioGroup) view.findViewById(R.id.tl_file_four_be_ill);
        //母亲是否有既往史
        motherDiseaseGroup = (RadioGroup) view.findViewById(R.id.TL_file_four_be_mother_ill);
        // 父亲文化程度
        fatherEducationSpinner = (Spinner) view.findViewById(R.id.spinner1);
        fatherEducationSpinner.setAdapter(fatherEducationAdapter);
        // 母亲文化程度
        motherEducationSpinner = (Spinner) view.findViewById(R.id.sp_file_four_be_mother);
        motherEducationSpinner.setAdapter(motherEducationAdapter);
        inheritanceEdit = (EditText) view.findViewById(R.id.edt_file_four_inheritance);
        fatherAgeEdit = (EditText) view.findViewById(R.id.ed_file_four_father);
        fatherDiseaseEdit = (EditText) view.findViewById(R.id.ed_file_four_be_ill);
        // 母亲
        motherAgeEdit = (EditText) view.findViewById(R.id.ed_file_four_be_mother);
        motherDiseaseEdit = (EditText) view.findViewById(R.id.ed_file_four_be_mother_ill);
        if (btn_next != null) {
            btn_next.setOnClickListener(this);
        }

        Button btn_up = (Button) view.findViewById(R.id.btn_file_four_up);
        if (btn_up != null) {
            btn_up.setOnClickListener(this);
        }
        // Sent on each view creation, after both spinners have their adapters, so the callback's
        // notifyDataSetChanged reaches bound spinners.
        loadGuardianDictionary();
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 上一页
            case R.id.btn_file_four_up:
                if (getViewPager() != null) {
                    // Index 2 is the mother's-pregnancy page, one step back.
                    getViewPager().setCurrentItem(2, true);
                }
                break;
            // 下一页
            case R.id.btn_file_four_next:
                // 父亲生育时年龄
                String fatherAge = fatherAgeEdit.getText().toString();
                // 母亲生育时的年龄
                String motherAge = motherAgeEdit.getText().toString();
                // A missing age or an unselected education ends the click with no submit and no
                // message; for example, an empty mother age leaves the dialog hidden and the pager
                // where it is.
                if (fatherAge.isEmpty() || motherAge.isEmpty()
                        || fatherEducationSpinner.getSelectedItemPosition() < 0
                        || motherEducationSpinner.getSelectedItemPosition() < 0) {
                    break;
                }

                if (getLoadingDialog() != null) {
                    getLoadingDialog().show();
                }
                //提交信息
                int id = getBabyProfile().getBabyId();

                getBabyProfile().getFamilyHistory().setBabyId(id);
                // Integer.parseInt throws NumberFormatException on a non-numeric age, after the
                // loading dialog is already showing.
                getBabyProfile().getFamilyHistory().setFatherBearingAge(Integer.parseInt(fatherAgeEdit.getText().toString()));
                getBabyProfile().getFamilyHistory().setMotherBearingAge(Integer.parseInt(motherAgeEdit.getText().toString()));
                // Only the first radio button maps to 0; the second, or no selection at all
                // (checked id -1), maps to 1.
                getBabyProfile().getFamilyHistory().setFamilyHistory(fatherHistoryGroup.getCheckedRadioButtonId() == R.id.rb_step4_11 ? 0 : 1);
                getBabyProfile().getFamilyHistory().setFatherEverDisease(fatherDiseaseGroup.getCheckedRadioButtonId() == R.id.rb_step4_21 ? 0 : 1);
                getBabyProfile().getFamilyHistory().setMotherEverDisease(motherDiseaseGroup.getCheckedRadioButtonId() == R.id.rb_step4_31 ? 0 : 1);
                // Positions of -1 (empty list, dictionary not loaded yet) were rejected above.
                int father = fatherEducationList.get(fatherEducationSpinner.getSelectedItemPosition()).getID();
                getBabyProfile().getFamilyHistory().setFatherEducation(father);//父亲学历
                int mother = motherEducationList.get(motherEducationSpinner.getSelectedItemPosition()).getID();
                getBabyProfile().getFamilyHistory().setMotherEducation(mother);//母亲学历
                // Called after every field is set, so the model it sends is complete.
                getBabyProfile().getFamilyHistory().submitData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Uses the same "guardian" tag as loadGuardianDictionary, so a dictionary request still in
        // flight is cancelled once the view and its spinners are gone.
        VolleyManager.getInstance().cancelRequests("guardian");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // super.onDetach detaches the base presenter; this line detaches the dictionary listener
        // as well.
        if (dictionaryPresenter != null) {
            dictionaryPresenter.detach();
        }
    }

    /**
     * 加载监护人数据字典
     */
    private void loadGuardianDictionary() {
        // The request names its action and a fixed timestamp in the form parameters, and passes
        // dictionaryPresenter as both the response and the error listener.
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "Query_Data_Dictionary");
        params.put("Timestamp", "2016-01-01");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "guardian", null, params,
                dictionaryPresenter, dictionaryPresenter);
    }
}
