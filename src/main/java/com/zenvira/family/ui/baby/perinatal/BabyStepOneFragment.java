/*
 * Collects the baby's base profile for the first perinatal step. onCreate builds empty lists
 * wrapped by adapters and sends three dictionary requests, and their handlers refill those lists
 * in place. onCreateView binds the adapters to spinners. loadData copies the stored BaseInfo into
 * the views, choosing spinner positions by matching stored IDs against the loaded lists. The next
 * button checks the form, writes the fields back into BaseInfo and calls submitData, whose
 * listener is the presenter set in onCreate. BirthDateListener and PregnancyTypeListener change
 * the shared birthDateView text and gender field directly.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.model.Guardian;
import com.zenvira.family.model.impl.National;
import com.zenvira.family.model.impl.Nationality;
import com.zenvira.family.model.impl.babyProfile.BaseInfo;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.ui.baby.perinatal.listener.BabyStepListener;
import com.zenvira.family.ui.healthfilemodule.follow.babyfile.BabyInfoFragment;
import com.zenvira.family.util.DateUtil;
import com.zenvira.family.util.LocationHelper;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyStepOneFragment extends BabyStepFragment implements View.OnClickListener {
    private EditText babyNameEdit;
    private RadioGroup pregnancyGroup;
    private Spinner nationalitySpinner;
    private Spinner nationSpinner;
    private EditText weightEdit;
    private EditText heightEdit;
    private RelativeLayout birthDateLayout;
    private EditText hospitalEdit;
    private Spinner guardianRelationSpinner;
    private EditText guardianNameEdit;
    private EditText addressEdit;
    private EditText phoneEdit;
    private EditText identityCodeEdit;
    private EditText guardianIdEdit;
    /**
     * These fields are package-private so that BirthDateListener and the response handlers in this
     * package can read and write them without accessors.
     */
    TextView birthDateView;
    ArrayAdapter<Nationality> nationalityAdapter;
    ArrayAdapter<National> nationalAdapter;
    ArrayAdapter<Guardian> guardianAdapter;
    List<Nationality> nationalities;
    List<National> nationals;
    List<Guardian> guardians;
    /**
     * Each handler is passed to its request as both the success and the error listener, and
     * onDetach detaches it.
     */
    private BabyInfoSubmitListener nationalityRequest;
    private BabyInfoSubmitListener nationalRequest;
    private BabyInfoSubmitListener guardianRequest;
    /**
     * Created on the first tap of the birth date row and reused on every later tap.
     */
    private DatePickerDialog birthDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // The lists must exist before the adapters below, because each adapter wraps the same list
        // object that a response handler later clears and refills.
        nationalities = new ArrayList<>();
        nationals = new ArrayList<>();
        guardians = new ArrayList<>();

        // Step index 0. The presenter must be set here before getPresenter is handed to BaseInfo
        // on the next line.
        setPresenter(new BabyStepListener(this, 0));
        getBabyProfile().getBaseInfo().setListener(getPresenter());
        // The handlers are built before the requests below because each request takes its handler
        // as its listeners.
        nationalityRequest = new NationalityResponseHandler(this, this);
        nationalRequest = new NationalResponseHandler(this, this);
        guardianRequest = new GuardianResponseHandler(this, this);
        nationalityAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, nationalities);
        nationalAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, nationals);
        guardianAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, guardians);

        // These requests go out in onCreate, before any view exists. Each response fills its list,
        // and the spinners show the entries once onCreateView has bound the adapters.
        requestNationalities();
        requestNationals();
        requestGuardians();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steps_one, container, false);
        Button mButton = (Button) view.findViewById(R.id.btn_next);
        babyNameEdit = (EditText) view.findViewById(R.id.re_tv_file_name);
        pregnancyGroup = (RadioGroup) view.findViewById(R.id.rg_file_two_Pregnancy_one);
        nationalitySpinner = (Spinner) view.findViewById(R.id.spinner_steps_one_nationality_one);
        nationSpinner = (Spinner) view.findViewById(R.id.spinner_steps_one_nation_one);
        weightEdit = (EditText) view.findViewById(R.id.edit_tizhong);
        heightEdit = (EditText) view.findViewById(R.id.edit_shenchang01);
        birthDateView = (TextView) view.findViewById(R.id.tv_birth1);
        birthDateLayout = (RelativeLayout) view.findViewById(R.id.relat_birth1);
        hospitalEdit = (EditText) view.findViewById(R.id.ed_steps_one_hospital);
        guardianRelationSpinner = (Spinner) view.findViewById(R.id.spinner_shenfen1);
        guardianNameEdit = (EditText) view.findViewById(R.id.ed_steps_one_jiahu);
        addressEdit = (EditText) view.findViewById(R.id.ed_steps_one_chusheng1);
        phoneEdit = (EditText) view.findViewById(R.id.ed_steps_phone);

        identityCodeEdit = (EditText) view.findViewById(R.id.ed_steps_one_IDentity_Code);
        guardianIdEdit = (EditText) view.findViewById(R.id.ed_steps_one_Guargian_ID);
        mButton.setOnClickListener(this);
        birthDateLayout.setOnClickListener(this);
        nationalitySpinner.setAdapter(nationalityAdapter);
        nationSpinner.setAdapter(nationalAdapter);
        guardianRelationSpinner.setAdapter(guardianAdapter);
        pregnancyGroup.setOnCheckedChangeListener(new PregnancyTypeListener(this));
        return view;
    }

    /**
     * Starts at 1, matching the first radio button. PregnancyTypeListener keeps it in step with
     * the group, and the next button copies it into BaseInfo.
     */
    int gender = 1;

    /**
     * Copies BaseInfo into the already inflated views. GuardianResponseHandler calls it after the
     * relation list arrives, so every field is reset from the stored profile at that point.
     */
    @Override
    void loadData() {
        BaseInfo baseInfo = getBabyProfile().getBaseInfo();
        if(baseInfo != null) {
            // A null or empty birthday shows today's date, formatted by DateUtil, instead.
            if(baseInfo.getBirthday() != null && !"".equals(baseInfo.getBirthday()))
            {

                // The stored birthday is read as a millisecond timestamp. Any text that is not a
                // plain integer is shown as stored.
                String data;
                try {
                    data = BabyInfoFragment.formatDate("yyyy-MM-dd",Long.parseLong(baseInfo.getBirthday()));
                } catch (NumberFormatException e) {
                    data = baseInfo.getBirthday();
                }
                Log.i("pans","data:"+data);
                birthDateView.setText(data);
            }else
            {
                birthDateView.setText(DateUtil.formatDate(DateUtil.todayStartMillis(),"yyyy-MM-dd"));
            }

            babyNameEdit.setText(baseInfo.getBabyName());
            // The stored numbers become text by concatenation with an empty string.
            weightEdit.setText(baseInfo.getBirthWeight() + "");
            heightEdit.setText(baseInfo.getBirthHeight()+"");
            hospitalEdit.setText(baseInfo.getBirthHospitalName());
            guardianNameEdit.setText(baseInfo.getGuardianName());
            addressEdit.setText(baseInfo.getAddress());
            phoneEdit.setText(baseInfo.getTelephone());
            identityCodeEdit.setText(baseInfo.getIDentity_Code());
            guardianIdEdit.setText(baseInfo.getGuargian_ID());

            // A stored gender of 1 checks the first button and any other value checks the second.
            // The check also fires PregnancyTypeListener, so the gender field follows the stored
            // value.
            pregnancyGroup.check(baseInfo.getBabyGender() == 1 ? R.id.rb_file_two_Pregnancy_one :
                    R.id.rb_file_two_Pregnancy_two);

            // Each of these loops selects the first entry whose ID equals the stored one. For
            // example, a stored ID of 5 with list IDs 3 and 5 selects position 1. If nothing
            // matches or the list is still empty, the spinner keeps its current selection.
            int nationalPosition = nationals.size();
            for (int index = 0; index < nationalPosition; index++) {
                if (baseInfo.getBabyNationalId() == nationals.get(index).getId()) {
                    nationSpinner.setSelection(index);
                    break;
                }
            }

            int nationalityPosition = nationalities.size();
            for (int index = 0; index < nationalityPosition; index++) {

                if (baseInfo.getBabyNationalityId() == nationalities.get(index).getId()) {
                    nationalitySpinner.setSelection(index);
                    break;
                }
            }

            // The count comes from the adapter, but the adapter wraps guardians, so it equals
            // guardians.size().
            int guardianPostion = guardianAdapter.getCount();
            for (int index = 0; index < guardianPostion; index++) {
                if (baseInfo.getGuardianRelation() == guardianAdapter.getItem(index).getID()) {
                    guardianRelationSpinner.setSelection(index);
                    break;
                }
            }
        }
    }

    @Override
    void saveData() {
        BaseInfo baseInfo = getBabyProfile().getBaseInfo();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relat_birth1:
                // The dialog opens on today's date the first time. Later taps reopen the same
                // dialog, which keeps whatever date it last held.
                if (birthDialog == null) {
                    Calendar calendar = Calendar.getInstance();
                    birthDialog = new DatePickerDialog(getActivity(), new BirthDateListener(this),
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                }
                // 设置最大日期为今天
                birthDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                birthDialog.show();
                break;
            // The checks run in this order, and the first one that fails marks its field and
            // returns, so later fields are not checked on that tap.
            case R.id.btn_next:
                String content = babyNameEdit.getText().toString();
                if (content.isEmpty()) {
                    babyNameEdit.setError("请填写宝宝的名字");
                    return;
                } else if (content.contains(" ")) {
                    babyNameEdit.setError("名字不能出现空格");
                    return;
                }
                String guardianName = guardianNameEdit.getText().toString();
                // Only empty text or text that is exactly one space is rejected here. Other
                // whitespace-only text passes.
                if (guardianName.isEmpty() || guardianName.equals(" ")) {
                    guardianNameEdit.setError("请填写宝宝的监护人");
                    return;
                }
                String address = addressEdit.getText().toString();
                if (address.isEmpty() || address.equals(" ")) {
                    addressEdit.setError("请填写宝宝的家庭住址");
                    return;
                }
                String phone = phoneEdit.getText().toString();
                if (phone.isEmpty()) {
                    phoneEdit.setError("请填写宝宝的联系电话");
                    return;
                }
                // LocationHelper.isPhoneNumber alone decides whether the phone format is accepted.
                if (!LocationHelper.isPhoneNumber(phone)) {
                    phoneEdit.setError("联系电话不正确");
                    return;
                }
                // The dictionary lists must have loaded before their selections can be read.
                if (nationalitySpinner.getSelectedItemPosition() < 0
                        || nationSpinner.getSelectedItemPosition() < 0
                        || guardianRelationSpinner.getSelectedItemPosition() < 0) {
                    Toast.makeText(getActivity(), "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading dialog is shown only after every check has passed, so a failed check
                // never leaves it open.
                if (getLoadingDialog() != null) {
                    getLoadingDialog().show();
                }
                getBabyProfile().getBaseInfo().setBabyName(babyNameEdit.getText().toString());
                getBabyProfile().getBaseInfo().setBabyGender(gender);
                // Both values are parsed in one try block. If the weight fails to parse, the
                // height line is skipped too. For example, weight "abc" and height "50" leave both
                // values unchanged.
                try {
                    getBabyProfile().getBaseInfo().setBirthWeight(Float.parseFloat(weightEdit.getText().toString()));
                    getBabyProfile().getBaseInfo().setBirthHeight(Float.parseFloat(heightEdit.getText().toString()));
                } catch (Exception e) {
                    // values that are not numbers are left as they were
                }
                getBabyProfile().getBaseInfo().setBirthHospitalName(hospitalEdit.getText().toString());
                // The birthday is saved as the displayed text, not as a timestamp. That text is
                // either yyyy-MM-dd from loadData or the unpadded form written by
                // BirthDateListener. When loadData reads it back, the parse fails and the text is
                // shown unchanged.
                getBabyProfile().getBaseInfo().setBirthday(birthDateView.getText().toString());
                getBabyProfile().getBaseInfo().setGuardianName(guardianNameEdit.getText().toString());
                getBabyProfile().getBaseInfo().setGuargian_ID(guardianIdEdit.getText().toString());
                getBabyProfile().getBaseInfo().setIDentity_Code(identityCodeEdit.getText().toString());
                getBabyProfile().getBaseInfo().setAddress(addressEdit.getText().toString());
                getBabyProfile().getBaseInfo().setTelephone(phoneEdit.getText().toString());
                // The check above ensures each of these spinners has a selected position.
                int id = nationalities.get(nationalitySpinner.getSelectedItemPosition()).getId();
                getBabyProfile().getBaseInfo().setBabyNationalityId(id);
                int nationalId = nationals.get(nationSpinner.getSelectedItemPosition()).getId();
                getBabyProfile().getBaseInfo().setBabyNationalId(nationalId);
                int relationId = guardians.get(guardianRelationSpinner.getSelectedItemPosition()).getID();
                getBabyProfile().getBaseInfo().setGuardianRelation(relationId);
                // Sends the filled BaseInfo. Its listener is the presenter attached in onCreate.
                getBabyProfile().getBaseInfo().submitData();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These tags must match the ones given to sendRequest in the three request methods.
        // BabyStepThreeFragment also sends its dictionary request under the tag "guardian".
        VolleyManager.getInstance().cancelRequests("nationality");
        VolleyManager.getInstance().cancelRequests("national");
        VolleyManager.getInstance().cancelRequests("guardian");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The handlers stay null until onCreate has run, hence these null checks.
        if (nationalityRequest != null) {
            nationalityRequest.detach();
        }
        if (nationalRequest != null) {
            nationalRequest.detach();
        }
        if (null != guardianRequest) {
            guardianRequest.detach();
        }
    }

    /**
     * 国籍
     */
    private void requestNationalities() {
        Map<String, String> params = new HashMap();
        // The tag "nationality" pairs this request with the cancel in onDestroy.
        params.put("ActionName", "PhoneQueryNation");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "nationality",
                null, params, nationalityRequest, nationalityRequest);
    }

    /**
     * 民族
     */
    private void requestNationals() {
        Map<String, String> params = new HashMap();
        params.put("ActionName", "PhoneQueryNationality");
        // The tag "national" pairs this request with its cancel in onDestroy.
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "national",
                null, params, nationalRequest, nationalRequest);
    }

    /**
     * Fetches the full data dictionary. GuardianResponseHandler keeps only the relation entries
     * from it. The request is tagged "guardian" for the cancel in onDestroy.
     */
    private void requestGuardians() {
        Map<String, String> params = new HashMap();
        params.put("ActionName", "Query_Data_Dictionary");
        params.put("Timestamp", "2016-01-01");
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "guardian",
                null, params, guardianRequest, guardianRequest);
    }
}
