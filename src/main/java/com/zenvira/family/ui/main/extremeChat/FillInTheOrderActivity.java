/*
 * Collects a patient's details, an illness description and optional photos for a consultation with
 * one doctor, then submits a paid order. The intent's "type" extra picks the mode. Types 0 and 2
 * charge the quick-chat price, type 1 charges the picture-text price and may make it free, and
 * type 2 also prefills the patient fields from an earlier consultation. Submit runs the field
 * checks in order. With photos it shows a dialog and uploads them through PhotoUploadCallback;
 * without photos it calls submitOrder, which builds a PayConsultingModel from the form and hands
 * it to ConsultPayManager.
 */
package com.zenvira.family.ui.main.extremeChat;

import me.iwf.photopicker.PhotoPicker;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.model.GetRapidlyConsultationDetailInfo;
import com.zenvira.family.model.PayConsultingModel;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.ImageGridAdapter;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FillInTheOrderActivity extends BackActivity implements View.OnClickListener{
    private CoordinatorLayout rootview;
    private ImageView addImageButton;
    private NoScrollGridView photoGrid;
    ImageGridAdapter photoAdapter;
     /**
      * The same list object is given to ImageGridAdapter, so it is changed in place and followed
      * by notifyDataSetChanged rather than replaced.
      */
     ArrayList<String> selectedPhotos=new ArrayList<>();
    private TextView doctorNameView;
    TextView priceView;
    private ImageView firstOption,secondOption;
    private EditText illnessDescEdit,diseaseNameEdit,nameEdit,ageEdit,phoneEdit,sexEdit;
    private TextView chooseButton;
    private RadioGroup changeTypeImage;
    private ImageView submitButton;
     /**
      * Passed as-is to the model in submitOrder; nothing in this class adds to it.
      */
     List<String> imageList=new ArrayList<>();
     Dialog uploadDialog;
    int uploadIndex=0;
     /**
      * price is the amount sent with the order. originalPrice is set only for type 1 and keeps the
      * listed price after a free clinic sets price to 0.
      */
     float price,originalPrice;//原始价格
     int consultType;
    private int doctorId;
    private String diseaseName;
    private ConsultPayManager reqeustManager;
    private List<String> tagList=new ArrayList<>();
    private int userId;
    /**
     * 1 for a first consultation and 2 for a follow-up. The first and secondTime option images
     * switch it, and type 2 forces 2.
     */
    private int consultationType=1;
    private boolean onSubmitting=false;
    boolean openImage=true;
    /**
     * Copied from getCanConsumeCount only for type 1 and stays 0 for other types; sent as the
     * model's freeclinic value.
     */
    int freeClinicCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_the_order);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId=systemSetting.getValue("loginUser", 0);
        uploadDialog= DialogUtil.createProgressDialog(this,"正在上传图片....");
        // -1 when the extra is missing, which takes the default branch: doctorId stays 0, price
        // stays 0 and no doctor name is shown.
        consultType=getIntent().getIntExtra("type",-1);
        initViews();
        // Runs after initViews because it uses photoGrid, which initViews looks up.
        initPhotoGrid();
    }

    private void initViews(){
        rootview= (CoordinatorLayout) findViewById(R.id.rootview);
        photoGrid= (NoScrollGridView) findViewById(R.id.grid_view);
        addImageButton= (ImageView) findViewById(R.id.add_img_);
        submitButton= (ImageView) findViewById (R.id.submitOrder);
        doctorNameView= (TextView) findViewById(R.id.docname);
        nameEdit= (EditText) findViewById(R.id.edit_name);
        ageEdit= (EditText) findViewById(R.id.edit_age_);
        phoneEdit= (EditText) findViewById(R.id.edit_photo);
        sexEdit= (EditText) findViewById(R.id.edit_sex);
        firstOption = (ImageView) findViewById(R.id.first);
        secondOption= (ImageView) findViewById(R.id.secondTime);
        diseaseNameEdit= (EditText) findViewById(R.id.diseaseSName);
        chooseButton=(TextView)findViewById(R.id.choose);
        chooseButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        chooseButton.getPaint().setAntiAlias(true);
        chooseButton.setOnClickListener(this);
        illnessDescEdit= (EditText) findViewById(R.id.illnessDes);
        priceView = (TextView) findViewById(R.id.pice);
        changeTypeImage = (RadioGroup) findViewById(R.id.radioGroup);
        // Checked before the listener is attached, so this first selection does not call
        // ConsultTypeChangeListener.
        changeTypeImage.check(R.id.yes);
        changeTypeImage.setOnCheckedChangeListener(new ConsultTypeChangeListener(this));
        addImageButton.setOnClickListener(this);
        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        switch (consultType){
            case 0:
                findViewById(R.id.purpose).setVisibility(View.VISIBLE);
                findViewById(R.id.line).setVisibility(View.VISIBLE);
                // The "info" extra must be a GetNewExpertDoctorInfo here. If it is missing, info
                // is null and getID throws.
                GetNewExpertDoctorInfo info=
                        (GetNewExpertDoctorInfo) getIntent().getSerializableExtra("info");
                doctorId=info.getID();
                // Type 0 charges the quick-chat price rather than getPrice.
                price=info.getRapidlyPrice();
                ((TextView)findViewById(R.id.char_text)).setText("聊天咨询");
                doctorNameView.setText(info.getDoctorName());
                priceView.setText(price+"元/次");
                break;
                //图文咨询
            case 1:
                findViewById(R.id.check).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.char_text)).setText("图文咨询");
                GetNewExpertDoctorInfo info2=
                        (GetNewExpertDoctorInfo) getIntent().getSerializableExtra("info");
                doctorId=info2.getID();
                price=info2.getPrice();
                originalPrice=price;
                doctorNameView.setText(info2.getDoctorName());
                // Example: price 30.0 with a count above 0 builds "30.0元/次免费义诊". The strikethrough
                // ends 4 characters before the end, so only the price part is struck, price
                // becomes 0 and originalPrice keeps 30.0.
                freeClinicCount=info2.getCanConsumeCount();
                if(info2.getCanConsumeCount()>0){
                    Spannable styledText = new SpannableString(price+"元/次免费义诊");
                    styledText.setSpan(new StrikethroughSpan(), 0, styledText.length()-4, Spannable
                            .SPAN_INCLUSIVE_INCLUSIVE);
                    priceView.setText(styledText);
                    price=0;
                }else {
                    priceView.setText(price + "元/次");
                }
                break;
            case 2:
                findViewById(R.id.purpose).setVisibility(View.VISIBLE);
                findViewById(R.id.line).setVisibility(View.VISIBLE);
                GetRapidlyConsultationDetailInfo info1 =
                        (GetRapidlyConsultationDetailInfo) getIntent().getSerializableExtra("info");
                doctorId=info1.getDoctor_id();
                price=info1.getRapidlyPrice();
                doctorNameView.setText(info1.getDoctorName());
                priceView.setText(price+"元/次");
                // "1" shows the first option and any other value shows the second. A null sex
                // would throw here.
                if(info1.getSex().equals("1")){
                    sexEdit.setText("男");
                }else {
                    sexEdit.setText("女");
                }
                nameEdit.setText(info1.getName());
                ageEdit.setText(info1.getAge());
                phoneEdit.setText(info1.getPhone());
                // Type 2 is always a follow-up, so the option images are set to match.
                consultationType=2;
                firstOption.setImageResource(R.mipmap.first_no);
                secondOption.setImageResource(R.mipmap.two_look_yes);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the code the add_img_ picker starts with. Its photos are appended, then the add
        // button and the "more" view are hidden so the grid takes their place.
        if(data!=null&&requestCode==233){
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            if(photos!=null) {
                selectedPhotos.addAll(photos);
                photoGrid.setVisibility(View.VISIBLE);
                findViewById(R.id.add_img_).setVisibility(View.GONE);
                findViewById(R.id.more).setVisibility(View.GONE);
                photoAdapter.notifyDataSetChanged();
            }
        }
        // Unlike 233, a 666 result replaces the whole selection instead of appending to it.
        if(requestCode==666&&data!=null){
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            if(photos!=null) {
                selectedPhotos.clear();
                selectedPhotos.addAll(photos);
                photoAdapter.notifyDataSetChanged();
            }
        }
        // Only result 128 carries the chosen disease name and the tag list. tagList stays empty
        // until such a result arrives.
        if(requestCode==821&&resultCode==128){
            diseaseName=data.getStringExtra("pitchOn");
            diseaseNameEdit.setText(diseaseName);
            tagList=data.getStringArrayListExtra("add_tags");
        }
    }

    private void initPhotoGrid(){
        photoAdapter=new ImageGridAdapter
                (selectedPhotos,this);
        photoGrid.setAdapter(photoAdapter);
        // The click listener gets this activity rather than the adapter.
        photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
    }

    /**
     * Each selected path is compressed by ImageCompressor.compressFile, and the returned path is
     * wrapped in a File. The form params stay empty, and PhotoUploadCallback serves as both the
     * success and the error listener.
     */
    private void uploadPhotos(){
        PhotoUploadCallback listener=new PhotoUploadCallback(this);
        HashMap<String,String> params=new HashMap<>();
        List<File> fileList=new ArrayList<>();
        for(int i=0;i<selectedPhotos.size();i++){
            fileList.add(new File(ImageCompressor.compressFile(selectedPhotos.get(i))));
        }
        Log.d("upload====",fileList.toString());
        VolleyManager.getInstance().uploadFiles(
                fileList,params,listener,listener);
    }

    /**
     * Reads every field at call time; for a free type-1 clinic the price sent is 0.
     */
    final void submitOrder(){
        PayConsultingModel model=new PayConsultingModel();
        model.setConsultingType(consultType);
        model.setName(nameEdit.getText().toString());
        model.setSex(sexEdit.getText().toString());
        model.setAge(ageEdit.getText().toString());
        model.setPhone(phoneEdit.getText().toString());
        model.setConsultationType(consultationType);
        model.setDiseaseName(diseaseNameEdit.getText().toString());
        model.setDiseaseDetail(illnessDescEdit.getText().toString());
        model.setImg(imageList);
        model.setPrice(price);
        model.setDocID(doctorId);
        model.setOpenImage(openImage);
        model.setFreeclinic(freeClinicCount);
        // The manager is kept so that onResume can later call checkPendingOrder on it.
        reqeustManager=ConsultPayManager.getInstance(this)
                .setModel(model)
                .setResultListener(new PayCallback(this))
                .submit();
    }

	public boolean isValidPhone(String phone) {
		// Matches a 1 followed by exactly ten digits, which makes 11 digits in total; any leading
		// digit other than 1 fails.
		Pattern pattern = Pattern.compile("^[1][0-9][0-9]{9}$"); // 验证手机号
		Matcher m = pattern.matcher(phone);
		return m.matches();
	}
	
    @Override
    public void onClick(View v) {
        // Handles the first, secondTime, choose, add_img_ and submitOrder views, all of which
        // initViews registers with this listener.
        switch (v.getId()){
            //第一次咨询
            case R.id.first:
                consultationType=1;
                firstOption.setImageResource(R.mipmap.first_yes);
                secondOption.setImageResource(R.mipmap.two_look);
                break;
                //第二次咨询
            case R.id.secondTime:
                consultationType=2;
                firstOption.setImageResource(R.mipmap.first_no);
                secondOption.setImageResource(R.mipmap.two_look_yes);
                break;
            case R.id.choose://标签
                Intent intent=new Intent(this, ChooseTagActivity.class);
                intent.putExtra("docID",doctorId);
                // The result comes back as request 821; onActivityResult reads it only when the
                // result code is 128.
                startActivityForResult(intent,821);
                break;
            case R.id.add_img_:
               // At most 6 photos, with the camera and GIFs allowed and preview turned off; the
               // selection returns as request 233.
               PhotoPicker.builder()
             .setPhotoCount(6)
                        .setShowCamera(true)
                        .setShowGif(true)
             .setPreviewEnabled(false)
             .start(this, 233);
                break;
            case R.id.submitOrder:
            	//姓名
            	 if (nameEdit.getText().toString().isEmpty()) {
            		 Snackbar.make(rootview, "请填写姓名",
               			                Snackbar.LENGTH_LONG).show();
            		 return;
            	 }
            	 
            	//性别
            	 if (sexEdit.getText().toString().isEmpty()) {
            		 Snackbar.make(rootview, "请填写性别",
                			                Snackbar.LENGTH_LONG).show();
            		 return;
            	 }
            	 
            	 // Sex must be exactly one of two strings; the type-2 prefill always writes one of
            	 // them.
            	 if(sexEdit.getText().toString().equals("男")||sexEdit.getText().toString().equals("女")){
            		 
            	 }else {
            		 Snackbar.make(rootview, "性别请填写“男”或“女”",
                 			                Snackbar.LENGTH_LONG).show();
            		 return;
            	 }
            	 
            	 //年龄
            	 if (ageEdit.getText().toString().isEmpty()) {
            		 Snackbar.make(rootview, "请填写年龄",
                  			                Snackbar.LENGTH_LONG).show();
            		 return;
            	 }
            	 
            	 //电话
            	 if (phoneEdit.getText().toString().isEmpty()) {
            		 Snackbar.make(rootview, "请填写手机号码",
                  			                Snackbar.LENGTH_LONG).show();
            		 return;
            	 } 
            	 
               // Both the 11-character length and the pattern must pass.
               if(phoneEdit.getText().toString().length()!=11||!isValidPhone(phoneEdit.getText().toString())){
                   Snackbar.make(rootview, "请输写正确的手机号",
                            Snackbar.LENGTH_LONG).show();
                   return;
               }

                if(diseaseNameEdit.getText().toString().isEmpty()){
                    Snackbar.make(rootview,"请填写疾病名称",
                            Snackbar.LENGTH_LONG).show();
                    return;
                }

                if(illnessDescEdit.getText().toString().isEmpty()){
                    Snackbar.make(rootview,"请填写病情描述",
                            Snackbar.LENGTH_LONG).show();
                    return;
                }

                // Counts characters, so a 9-character description is rejected even though it is
                // not empty.
                if(illnessDescEdit.getText().toString().length()<10){
                    Snackbar.make(rootview,"病情描述不少于10个字",
                            Snackbar.LENGTH_LONG).show();
                    return;
                }

                // With photos the order is not sent here; it waits on the upload. Without photos
                // submitOrder runs at once.
                if(selectedPhotos.size()>0){
                    uploadDialog.show();
                    uploadPhotos();
                    return;
                }
                submitOrder();
                break;
        }
    }

    /**
     * Sends one SetNewDisease request per tag that the user added. tagList is set only by a
     * 821/128 result, and is empty before that.
     */
    final void addTags(){
        for(int i=0;i<tagList.size();i++){
            saveDisease(tagList.get(i));
        }
    }
    /**
     * Sends one request per disease name with the current doctorId; DiseaseCallback serves as both
     * listeners.
     */
    private void saveDisease(String diseaseName){
        DiseaseCallback listener=new DiseaseCallback(this);
        Map<String,String> params=new HashMap<>();
        params.put("ActionName", "SetNewDisease");
        params.put("Doctorid", doctorId + "");
        params.put("DiseaseName", diseaseName + "");
        VolleyManager.getInstance().sendRequest
                ("https://app.example/Mobile/Mobile.do","SetNewDisease",null,params,listener,listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reqeustManager is null until the first submitOrder, so checkPendingOrder runs only on
        // resumes after an order has been submitted.
        if(reqeustManager!=null){
            reqeustManager.checkPendingOrder();
        }
    }
}
