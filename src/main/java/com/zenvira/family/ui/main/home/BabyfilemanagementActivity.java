/*
 * Edits one child's profile, which arrives as a GetBabyAll in the intent extra named info. The
 * activity fills the form from it, checks the name, weight and height on save, and posts the
 * edited values; it also changes the avatar through ImagePickHelper and unlinks the child from the
 * logged-in user after a confirm dialog. onCreate must run its steps in order: views are found
 * first, fillBabyInfo then writes into them, and the picker and delete callback are created before
 * any click can reach them. Replies and choices are handled by separate listener classes that hold
 * this activity.
 */
package com.zenvira.family.ui.main.home;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetBabyAll;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BabyfilemanagementActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView saveButton;
    private RelativeLayout birthLayout;
    private DatePickerDialog datePicker;
    private EditText nameEdit;
    private EditText weightEdit;
    private EditText heightEdit;
    private Button deleteButton;
    private Spinner sexSpinner;
    private ImagePickHelper avatarPicker;
    private AlertDialog deleteDialog;
    /**
     * Created in showDeleteDialog during onCreate and used by removeBabyLink.
     */
    private StatusResponseHandler deleteCallback;
    /**
     * Created in onCreate and passed by uploadHeadPortrait for both listener slots.
     */
    private StatusResponseHandler uploadCallback;
    //本地保存用户的信息--------
    private int userId;
    private GetBabyAll babyInfo;
    String placeholder="";
    private String babyName;
    /**
     * Set only in the save branch of onClick, right before updateBabyInfo reads it.
     */
    private float birthWeight;
    private float birthHeight;
    //保存孩子的性别
    int sex=1;
    public String headPortraitUrl;
    ImageView avatarView;
    TextView birthDateView;
    String birthDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Log.d("onCreate","onCreate");
        setContentView(R.layout.activity_babyfilemanagement);
        //获得传递的信息------
        babyInfo = (GetBabyAll) this.getIntent().getSerializableExtra("info");
        // The launching intent must carry the info extra, because getChild_ID is called on it at
        // once and a missing extra throws here.
        Log.e("babyinfo",""+babyInfo.getChild_ID());


        SystemSetting setting = (SystemSetting)StorageManager.getInstance().get("System_Setting");
        userId=setting.getValue("loginUser",0);


        // fillBabyInfo writes into views that initViews looks up, so the two must run in this
        // order.
        initViews();
        fillBabyInfo();
        initAvatarPicker();
        showDeleteDialog();

        uploadCallback = new SettingCallback(this);

    }


    private void showDeleteDialog(){

        // Only builds the confirm dialog; the delete button shows it later.
        deleteDialog = DialogUtil.createConfirmDialog(this,"确认删除","确认删除当前宝宝档案吗？","确认","取消",new BabyDialogClickListener(this),true);

        deleteCallback = new BabyFileCallback(this);


    }


    //设置孩子的基本信息
    private void updateBabyInfo(){

        BabyFileUpdateListener babyFileUpdateListener = new BabyFileUpdateListener(this);
        Map<String,String> paras = new HashMap<>();
        paras.put("ActionName","PhoneEditBabyEmr");
        paras.put("UserID",""+userId);
        paras.put("Child_Name",""+babyName);
        paras.put("Child_Sex",""+sex);
        // The date is taken from the text view, which fillBabyInfo fills with a yyyy-MM-dd pattern
        // that ends in a space, or from whatever the date listener wrote there.
        paras.put("Birth_Date",""+birthDateView.getText().toString());

        paras.put("Birth_Weight",""+birthWeight);
        paras.put("Birth_Height",""+birthHeight);
        //传递孩子id-----------
        paras.put("Child_ID",""+babyInfo.getChild_ID());
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do","PhoneEditAllBabyEmr",null,paras,babyFileUpdateListener,babyFileUpdateListener);
    }

    //上传头像--------------
    final void uploadHeadPortrait(){
        Map<String,String> paras = new HashMap<>();
        paras.put("ActionName","AddBabyHeadPortrait");
        paras.put("BabyID",""+babyInfo.getChild_ID());
        // A headPortraitUrl that was never set is sent as the text null.
        paras.put("HeadPortraitUrl",""+headPortraitUrl);
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do","AddBabyHeadPortrait",null,paras,uploadCallback,uploadCallback);
    }


    private void initViews() {
        backButton = (ImageView) findViewById(R.id.break_);
        saveButton = (TextView) findViewById(R.id.preserved);
        avatarView = (ImageView) findViewById(R.id.touxiang);
        nameEdit = (EditText) findViewById(R.id.edit_name);
        nameEdit = (EditText) findViewById(R.id.edit_name);


        birthLayout = (RelativeLayout) findViewById(R.id.relat_birth1);
        weightEdit = (EditText) findViewById(R.id.edit_weight);
        heightEdit = (EditText) findViewById(R.id.edit_Rise);
        birthDateView = (TextView) findViewById(R.id.tv_birth1);
        sexSpinner = (Spinner) findViewById(R.id.spinner_sex);    //孩子的性别,
        deleteButton = (Button) findViewById(R.id.bt_del_baby_profile);



        backButton.setOnClickListener(this);
       deleteButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        birthLayout.setOnClickListener(this);

        // add_baby gets its own listener rather than this activity's onClick.
        findViewById(R.id.add_baby).setOnClickListener(new BabyProfileNavClickListener(this));
    }



    private void fillBabyInfo() {
        // The stored image path is appended to the site host, and the placeholder shows until the
        // image loads or when loading fails.
        Glide.with(this).load("https://family-health.example"+babyInfo.getCHILD_IMG())
               .transform(new CircleCropTransformation(this)).placeholder(R.mipmap.tou_quanzi).into(avatarView);

        nameEdit.setText(babyInfo.getChild_Name());  // 孩子的名字；
        nameEdit.setSelection(nameEdit.getText().length());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        // The stored value is in seconds. Multiplying by 1000L keeps the product in long, so
        // 1,500,000,000 seconds becomes 1,500,000,000,000 ms without int overflow.
        String birthDate=sdf.format(new Date(babyInfo.getBirth_Date()*1000L));
        birthDateView.setText(birthDate);
        weightEdit.setText(babyInfo.getBIRTH_WEIGHT()+"");
        heightEdit.setText(babyInfo.getBIRTH_HEIGHT()+"");
        // The order of the sex array decides the mapping below: index 0 must be the entry that
        // matches sex 1.
        String[]sex=getResources().getStringArray(R.array.sex);
        ArrayAdapter<String>adapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,sex);
        sexSpinner.setAdapter(adapter);
        // Only "男" selects index 0; any other value selects index 1. A null sex throws here. The
        // stored sex is kept until the user picks another.
        if(babyInfo.getSex().equals("男")){
            this.sex=1;
            sexSpinner.setSelection(0,true);
        }else{
            this.sex=2;
            sexSpinner.setSelection(1,true);
        }
        //设置宝宝的性别

        sexSpinner.setOnItemSelectedListener(new BabyGenderSelectListener(this));

        // The picker is built once and opens on today's date, not on the stored birth date.
        if (datePicker==null) {
            Calendar calendar = Calendar.getInstance();
            datePicker = new DatePickerDialog(this,new BabyBirthdatePickListener(this),calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        }
        // The latest allowed date is reset to now on each call, so a future birth date cannot be
        // picked.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.break_:
               finish();
                break;


            case R.id.relat_birth1:
                datePicker.show();
                break;

            case R.id.preserved:
                // The name, weight and height are checked in that order; the first failure shows
                // an error on its field and returns without sending anything.
                babyName=nameEdit.getText().toString();
                nameEdit.setSelection(nameEdit.getText().length());

                if (babyName.isEmpty()){
                    nameEdit.setError("请填写宝宝的名字");
                    return;
                }else if (babyName.contains(" ")){
                    nameEdit.setError("名字不能出现空格");
                    return;
                }

                if (weightEdit.getText().toString().equals("")){
                    // An empty weight is written back as 0.0 and then parsed, so the field and the
                    // sent value both become 0.0.
                    weightEdit.setText("0.0");
                    Log.e("edit_weight",""+weightEdit);
                    birthWeight=Float.parseFloat(weightEdit.getText().toString());
                    weightEdit.setSelection(weightEdit.getText().length());

                }else{
                    // Text that is not a number shows an error on the field and sends nothing.
                    try {
                        birthWeight=Float.parseFloat(weightEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        weightEdit.setError("请填写正确的数字");
                        return;
                    }
                    weightEdit.setSelection(weightEdit.getText().length());
                }


                if (heightEdit.getText().toString().equals("")){
                    heightEdit.setText("0.0");
                    Log.e("edit_Rise",""+heightEdit);
                    birthHeight=Float.parseFloat(heightEdit.getText().toString());
                    heightEdit.setSelection(heightEdit.getText().length());
                }else{
                        // Same rule as weight: empty becomes 0.0, and non-numeric text shows an error.
                        try {
                            birthHeight=Float.parseFloat(heightEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            heightEdit.setError("请填写正确的数字");
                            return;
                        }
                        heightEdit.setSelection(heightEdit.getText().length());
                        Log.e("edit_Rise",""+heightEdit);
                    }
                //上传数据
                updateBabyInfo();
                break;


//改变头像的活动--------

            case R.id.touxiang:
                //隐藏输入板---------------------
                if (getWindow().peekDecorView()!=null){
                    // The keyboard is hidden before the picker opens, using the clicked view's
                    // window token.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(),0);
                }

                //选择头像图片--------------------------------
                if(avatarPicker!=null)
                    avatarPicker.showAtView(R.id.touxiang);
                break;

            case R.id.bt_del_baby_profile:
                if (deleteDialog!=null)
                    deleteDialog.show();
                break;
        }

    }

    //解除孩子与用户的绑定关系--------------
    final void removeBabyLink(){

        Map<String,String> paras= new HashMap<>();
        paras.put("ActionName","RemoveBabyLink");
        paras.put("UserID",""+userId);
        paras.put("BabyID",""+babyInfo.getChild_ID());
        // Only the user and child ids are sent, and deleteCallback handles the reply.
        VolleyManager.getInstance().sendRequest("https://family-health.example/Mobile/Mobile.do","babyProfile",null,paras,deleteCallback,deleteCallback);
    }


    private void initAvatarPicker(){
        // The picker must exist before the avatar click and before onActivityResult, which both
        // use it.
        avatarPicker = new ImagePickHelper(this,new AvatarImageLoadCallback(this));
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach the picker, which gets the request code and data but not
        // the result code; all others go to the superclass.
        if (resultCode==RESULT_OK)
            avatarPicker.onActivityResult(requestCode,data);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
