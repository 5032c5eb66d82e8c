/*
 * Form for adding a baby record: name, sex from a spinner, birth date from a date picker, birth
 * weight and height, plus an avatar chosen through ImagePickHelper. onCreate reads the logged-in
 * user id from stored settings, builds the views and the picker, and creates the listener used for
 * avatar uploads. Pressing the add button validates the fields in order; if all pass, addBaby
 * posts them with the user id and hands the reply to ArchiveSaveResponseListener. Fields such as
 * birthText, childSex, babyId and headPortraitUrl are package-private, so the helper listener
 * classes built with this activity can reach them, and uploadHeadPortrait reads babyId and
 * headPortraitUrl.
 */
package com.zenvira.family.ui.main.profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.home.ImagePickHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Desc: 宝宝档案页
 **/
public class BabyfileActivity extends BackActivity implements View.OnClickListener {

    private RelativeLayout backLayout;
    ImageView photoView;
    private ImageView addButton;
    private EditText nameEdit;
    private EditText weightEdit;
    private EditText heightEdit;
    private Spinner sexSpinner;
    TextView birthText;
    private RelativeLayout birthLayout;
    String birthDate;

    private DatePickerDialog datePickerDialog;
    ImagePickHelper imagePicker;
    /**
     * Read by uploadHeadPortrait; nothing in this class assigns it, so it stays 0 unless another
     * class in the package sets it.
     */
    int babyId;
    private int userId;

    private String babyName;
    private float birthWeight;
    private float birthHeight;
    /**
     * Starts at 1 and is posted as Child_Sex, so 1 is sent if nothing changes it before the add
     * button is pressed.
     */
    int childSex = 1;
    /**
     * Added to the avatar upload only when it is non-null.
     */
    public String headPortraitUrl;

    private StatusResponseHandler headPortraitListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_babyfile);

        // Falls back to 0 when no loginUser value is stored, and that 0 is then sent as UserID.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        initViews();
        initImagePicker();
        // Created once and reused for every avatar upload request.
        headPortraitListener = new SaveSettingResponseListener(this);
    }

    private void initViews() {
        backLayout = (RelativeLayout) findViewById(R.id.break_img);
        photoView = (ImageView) findViewById(R.id.photo);
        nameEdit = (EditText) findViewById(R.id.edit_name);
        birthLayout = (RelativeLayout) findViewById(R.id.relat_birth1);
        weightEdit = (EditText) findViewById(R.id.edit_weight);
        heightEdit = (EditText) findViewById(R.id.edit_Rise);
        birthText = (TextView) findViewById(R.id.tv_birth1);
        addButton = (ImageView) findViewById(R.id.add_img);
        sexSpinner = (Spinner) findViewById(R.id.spinner_sex);
        String[] sexValues = getResources().getStringArray(R.array.sex);
        ArrayAdapter<String> giftSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sexValues);
        sexSpinner.setAdapter(giftSpinnerAdapter);

        backLayout.setOnClickListener(this);
        photoView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        birthLayout.setOnClickListener(this);
        sexSpinner.setOnItemSelectedListener(new GenderSpinnerListener(this));

        if (datePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            // The dialog opens on today's date.
            datePickerDialog = new DatePickerDialog(this, new BirthdayPickerListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        // Capping the picker at the current time keeps a future date from being chosen as a
        // birthday.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.break_img:
                finish();
                break;
            case R.id.photo:
                // Hides the soft keyboard before the picker shows so it does not cover it; the
                // decor check keeps the window from being touched before its view exists.
                if (getWindow().peekDecorView() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (imagePicker != null) {
                    imagePicker.showAtView(R.id.photo);
                }
                break;

            case R.id.relat_birth1:
                datePickerDialog.show();
                break;

            case R.id.add_img:
                // Checks run in a fixed order (name, spaces in name, weight, height, birth date),
                // and each break leaves the switch without sending anything.
                babyName = nameEdit.getText().toString();
                nameEdit.setSelection(nameEdit.getText().length());

                if (babyName.isEmpty()) {
                    nameEdit.setError("请填写宝宝的名字");
                    break;
                }
                // Only the plain space character is rejected, so "Ann Lee" fails here while a tab
                // inside the name passes.
                if (babyName.contains(" ")) {
                    nameEdit.setError("名字不能出现空格");
                    break;
                }
                // An empty weight is written back as "0.0" and parsed, so the request carries 0.0
                // rather than failing.
                if (weightEdit.getText().toString().equals("")) {
                    weightEdit.setText("0.0");
                    Log.e("edit_weight", weightEdit + "");
                    birthWeight = Float.parseFloat(weightEdit.getText().toString());
                    weightEdit.setSelection(weightEdit.getText().length());
                } else {
                    // Text that is not a float, such as "3,5", shows an error on the field and
                    // stops before the request.
                    try {
                        birthWeight = Float.parseFloat(weightEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        weightEdit.setError("请填写正确的数字");
                        break;
                    }
                    weightEdit.setSelection(weightEdit.getText().length());
                }
                // Same rule as weight: empty becomes 0.0, unparseable text stops with an error.
                if (heightEdit.getText().toString().equals("")) {
                    heightEdit.setText("0.0");
                    Log.e("edit_Rise", heightEdit + "");
                    birthHeight = Float.parseFloat(heightEdit.getText().toString());
                    heightEdit.setSelection(heightEdit.getText().length());
                } else {
                    try {
                        birthHeight = Float.parseFloat(heightEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        heightEdit.setError("请填写正确的数字");
                        break;
                    }
                    heightEdit.setSelection(heightEdit.getText().length());
                    Log.e("edit_Rise", heightEdit + "");
                }
                // Presence of a birth date is judged from the label's text, which is also the
                // value posted as Birth_Date.
                if (birthText.getText().toString().equals("")) {
                    Toast.makeText(this, "请选择宝宝的出身日期", Toast.LENGTH_SHORT).show();
                    break;
                }
                addBaby();
                break;
        }
    }

    private void initImagePicker() {
        imagePicker = new ImagePickHelper(this, new AvatarPickCallback(this));
    }

    private void addBaby() {
        ArchiveSaveResponseListener listener = new ArchiveSaveResponseListener(BabyfileActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneAddBabyEmrV1");
        params.put("UserID", userId + "");
        params.put("Child_Name", babyName + "");
        params.put("Child_Sex", childSex + "");
        params.put("Birth_Date", birthText.getText().toString() + "");
        // Floats become text such as "3.5" or "0.0" through string concatenation.
        params.put("Birth_Weight", birthWeight + "");
        params.put("Birth_Height", birthHeight + "");
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "PhoneAddBabyEmrV1", null, params, listener, listener);
    }

    /**
     * Package-private so other classes in this package can start the upload; babyId is always
     * sent, and the URL only when set.
     */
    final void uploadHeadPortrait() {
        Map<String, String> param = new HashMap<>();
        param.put("ActionName", "AddBabyHeadPortrait");
        param.put("BabyID", "" + babyId);

        if (headPortraitUrl != null) {
            param.put("HeadPortraitUrl", "" + headPortraitUrl);
        }

        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "AddBabyHeadPortrait", null, param, headPortraitListener, headPortraitListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach the image picker; cancelled or failed results go to the
        // superclass instead.
        if (resultCode == RESULT_OK) {
            imagePicker.onActivityResult(requestCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds nothing beyond the default, so values such as birthWeight, childSex and
        // headPortraitUrl are not kept if the activity is recreated.
        super.onSaveInstanceState(outState);
    }
}
