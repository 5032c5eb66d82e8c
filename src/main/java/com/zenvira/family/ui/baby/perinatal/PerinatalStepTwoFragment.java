/*
 * Second page of the baby profile form, covering gestational age, fetus and birth counts, a
 * three-way pregnancy choice, a note and two dictionary-backed spinners. onCreate builds the
 * spinner lists, their adapters and a TireGuardianCallback. onCreateView binds the views and sends
 * the dictionary request, and that callback later fills the lists. The next button validates the
 * input, writes it into the profile's Perinatal model, whose listener is the BabyStepListener
 * presenter set in onCreate, and calls submitData. loadData copies a stored Perinatal back into
 * the views.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.os.Bundle;
import android.util.Log;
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
import com.zenvira.family.model.impl.babyProfile.Perinatal;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.ui.baby.perinatal.listener.BabyStepListener;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerinatalStepTwoFragment extends BabyStepFragment implements View.OnClickListener {
    private EditText gestationalAgeEdit;
    private EditText fetusNumEdit;
    private EditText birthNumEdit;
    private RadioGroup pregnancyGroup;
    private EditText pregnancyMarkEdit;
    private Spinner tireSpinner;
    private EditText whichTireEdit;
    private Spinner childBirthSpinner;
    /**
     * Dictionary entries behind the two spinners; package-visible so TireGuardianCallback can
     * refill them in place, and the adapters hold these same list objects.
     */
    List<Guardian> tireItems;
    List<Guardian> childBirthItems;
    ArrayAdapter<Guardian> tireAdapter;
    ArrayAdapter<Guardian> childBirthAdapter;
    /**
     * Kept in a field so onDetach can reach the same callback the request was sent with.
     */
    private BabyInfoSubmitListener requestListener;

    @Override
    void saveData() {
        this.getBabyProfile().getPerinatal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            ;
        }

        // The presenter is registered on the Perinatal model here, before any submit can come from
        // onClick.
        this.setPresenter(new BabyStepListener(this, 1));
        this.getBabyProfile().getPerinatal().setListener(this.getPresenter());
        // Created here so it exists before onCreateView sends the dictionary request.
        this.requestListener = new TireGuardianCallback(this, this);
        this.tireItems = new ArrayList();
        this.childBirthItems = new ArrayList();
        // Adapters are built over the still-empty lists; ArrayAdapter renders each Guardian with
        // its toString, and later in-place list changes show after notifyDataSetChanged.
        this.childBirthAdapter = new ArrayAdapter(this.getActivity(), android.R.layout.simple_list_item_1, this.childBirthItems);
        this.tireAdapter = new ArrayAdapter(this.getActivity(), android.R.layout.simple_list_item_1, this.tireItems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steps_two, container, false);
        Button nextButton = (Button) view.findViewById(R.id.btn_file_next);
        Button upButton = (Button) view.findViewById(R.id.btn_file_up);
        this.gestationalAgeEdit = (EditText) view.findViewById(R.id.edt_file_two_Gestational);
        this.fetusNumEdit = (EditText) view.findViewById(R.id.edt_file_two_Births_one);
        this.birthNumEdit = (EditText) view.findViewById(R.id.edt_file_two_Births_two);
        this.whichTireEdit = (EditText) view.findViewById(R.id.edt_file_two_num);
        this.pregnancyGroup = (RadioGroup) view.findViewById(R.id.radio_group01);
        this.pregnancyMarkEdit = (EditText) view.findViewById(R.id.edt_file_two_Pregnancy_one);
        this.tireSpinner = (Spinner) view.findViewById(R.id.spinner_Tire_number);
        this.childBirthSpinner = (Spinner) view.findViewById(R.id.spinner_childbirth);
        this.tireSpinner.setAdapter(this.tireAdapter);
        this.childBirthSpinner.setAdapter(this.childBirthAdapter);
        nextButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
        // Issued on every view creation; onDestroyView cancels anything still pending under the
        // same tag.
        this.requestGuardians();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_file_up:
                if (this.getViewPager() != null) {
                    // Moves back to the first page with smooth scrolling; does nothing when no
                    // pager is attached.
                    this.getViewPager().setCurrentItem(0, true);
                }
                break;
            case R.id.btn_file_next:
                String gestationalAgeText = this.gestationalAgeEdit.getText().toString();
                String fetusNumText = this.fetusNumEdit.getText().toString();
                String birthNumText = this.birthNumEdit.getText().toString();
                // isNumber runs first, so the parseInt calls after it cannot throw. The accepted
                // range is 26 to 51: "26" passes, "25" and "52" go to the error branch, and "abc"
                // fails isNumber.
                if(isNumber(gestationalAgeText) && 26 <= Integer.parseInt(this.gestationalAgeEdit.getText().toString()) && Integer.parseInt(this.gestationalAgeEdit.getText().toString()) < 52) {
                    // Gestational age and pregnancy are stored before the optional checks below,
                    // so a later failure leaves these two updated in the model without submitting.
                    this.getBabyProfile().getPerinatal().setGestationalAge(Integer.parseInt(this.gestationalAgeEdit.getText().toString()));
                    int pregnancy = 1;
                    // With no button checked the id is -1 and takes the default branch, so
                    // pregnancy stays 1, the same as the first option.
                    switch (this.pregnancyGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_group1_1:
                        default:
                            break;
                        case R.id.rb_group1_2:
                            pregnancy = 2;
                            break;
                        case R.id.rb_group1_3:
                            pregnancy = 3;
                    }

                    this.getBabyProfile().getPerinatal().setPregnancy(pregnancy);
                    // The counts are optional: empty text is allowed and saved as 0, while
                    // non-numeric text shows an error, and break leaves the switch without
                    // submitting.
                    if (!fetusNumText.isEmpty() && !isNumber(fetusNumText)) {
                        this.fetusNumEdit.setError("请输入数字");
                        break;
                    }
                    if (!birthNumText.isEmpty() && !isNumber(birthNumText)) {
                        this.birthNumEdit.setError("请输入数字");
                        break;
                    }
                    String whichTireText = this.whichTireEdit.getText().toString();
                    if (!whichTireText.isEmpty() && !isNumber(whichTireText)) {
                        this.whichTireEdit.setError("请输入数字");
                        break;
                    }
                    // A spinner reports a negative position when nothing is selected, as with an
                    // empty list before the dictionary response arrives; the click then ends with
                    // no message.
                    if (this.tireSpinner.getSelectedItemPosition() < 0 || this.childBirthSpinner.getSelectedItemPosition() < 0) {
                        break;
                    }
                    // The dialog appears only after every check has passed, right before
                    // submitting.
                    if (this.getLoadingDialog() != null) {
                        this.getLoadingDialog().show();
                    }

                    int babyId = this.getBabyProfile().getBabyId();
                    this.getBabyProfile().getPerinatal().setBabyId(babyId);
                    this.getBabyProfile().getPerinatal().setPregnancyMark(this.pregnancyMarkEdit.getText().toString());
                    this.getBabyProfile().getPerinatal().setFetusNum(fetusNumText.isEmpty() ? 0 : Integer.parseInt(fetusNumText));
                    this.getBabyProfile().getPerinatal().setBirthNum(birthNumText.isEmpty() ? 0 : Integer.parseInt(birthNumText));
                    this.getBabyProfile().getPerinatal().setWhichTire(whichTireText.isEmpty() ? 0 : Integer.parseInt(whichTireText));
                    // The model stores the dictionary entry's ID, not the spinner position;
                    // loadData maps that ID back to a position.
                    int tireId = this.tireItems.get(this.tireSpinner.getSelectedItemPosition()).getID();
                    Log.i("nlId ", "" + tireId);
                    this.getBabyProfile().getPerinatal().setTireNum(tireId);
                    int childBirthId = this.childBirthItems.get(this.childBirthSpinner.getSelectedItemPosition()).getID();
                    this.getBabyProfile().getPerinatal().setChildBirth(childBirthId);
                    this.getBabyProfile().getPerinatal().submitData();
                } else {
                    this.gestationalAgeEdit.setError("孕周要大于25小于52");
                }
        }

    }

    @Override
    void loadData() {
        Perinatal perinatal = this.getBabyProfile().getPerinatal();
        if (perinatal != null) {
            // Numbers go in through string concatenation, so a default of 0 shows as "0".
            this.gestationalAgeEdit.setText("" + perinatal.getGestationalAge());
            this.fetusNumEdit.setText("" + perinatal.getFetusNum());
            this.birthNumEdit.setText("" + perinatal.getBirthNum());
            this.whichTireEdit.setText("" + perinatal.getWhichTire());
            // Any stored value other than 2 or 3 selects the first option, matching the default of
            // 1 used in onClick.
            if (perinatal.getPregnancy() == 2) {
                this.pregnancyGroup.check(R.id.rb_group1_2);
            } else if (perinatal.getPregnancy() == 3) {
                this.pregnancyGroup.check(R.id.rb_group1_3);
            } else {
                this.pregnancyGroup.check(R.id.rb_group1_1);
            }

            this.pregnancyMarkEdit.setText(perinatal.getPregnancyMark());
            int size = this.tireItems.size();

            int index;
            // Selects the first entry whose ID equals the stored one; with an empty list or no
            // match the spinner keeps its current selection.
            for (index = 0; index < size; ++index) {
                if (perinatal.getTireNum() == this.tireItems.get(index).getID()) {
                    this.tireSpinner.setSelection(index);
                    break;
                }
            }

            size = this.childBirthItems.size();

            for (index = 0; index < size; ++index) {
                if (perinatal.getChildBirth() == this.childBirthItems.get(index).getID()) {
                    this.childBirthSpinner.setSelection(index);
                    break;
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests tagged "guardian" so no response is handled once the views are
        // gone.
        VolleyManager.getInstance().cancelRequests("guardian");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers a detach before onCreate created the callback.
        if (this.requestListener != null) {
            this.requestListener.detach();
        }

    }

    /**
     * True exactly when Integer.parseInt accepts the text: "42" and "-3" pass, while empty text, "
     * 7" with a space and "3000000000" beyond int range fail.
     */
    private static boolean isNumber(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void requestGuardians() {
        Map<String, String> params = new HashMap<>();
        // Asks the server for the data dictionary; TireGuardianCallback parses the response.
        params.put("ActionName", "Query_Data_Dictionary");
        params.put("Timestamp", "2016-01-01");
        // The request is tagged "guardian" for cancellation, and the same callback object serves
        // as both response and error listener.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "guardian", null, params, this.requestListener, this.requestListener);
    }
}
