/*
 * Form for adding a medical record with one image: the user picks a hospital and a treatment date,
 * enters a chief complaint and content, then chooses an image from the gallery or the camera. The
 * image is handed to the file uploader first; uploadCase then posts AddEMR with the image
 * reference and the stored baby id. onCreate has to run before the views are built, since it
 * creates the listeners and the uploader that the view setup and image results use. babyId,
 * imagePath and treatmentDateView are shared with the dialog, picker and response listener
 * classes.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.healthfilemodule.doctorcase.image.BitmapScaler;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 该类为病例档案上传界面类
 */
public class UploadCaseFileFragment extends BaseHealthFileFragment implements View.OnClickListener {
    //点击出现的日历控件
    private DatePickerDialog datePickerDialog;
    //定义存放医院名称和id的Bundle
    private Bundle arguments;

    /**
     * Absolute path of the file the camera is asked to write into; set by openCamera and read back
     * in onActivityResult under the camera request code.
     */
    private String imagePath;
    private StatusResponseHandler babyProfileListener;
    /**
     * Filled asynchronously by BabyProfileResponseListener; stays null until a profile response
     * with data arrives, and is sent as BabyID by uploadCase.
     */
    String babyId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        babyProfileListener = new BabyProfileResponseListener(this);
        uploadListener = new UploadCaseResponseListener(this);
        // The uploader's callback is registered once here, so every upload result from this
        // fragment reaches the same listener.
        initUploader();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upload_file, null);
        initViews(view);
        return view;
    }

    /**
     * Package-visible so DatePickerListener can write the chosen date; while it is empty, the
     * upload button stops at validation.
     */
    TextView treatmentDateView;
    private EditText chiefComplaintInput;
    private EditText caseContentInput;
    private Button uploadButton;

    private TextView hospitalView;

    private void initViews(View view) {

        treatmentDateView = (TextView) view.findViewById(R.id.tv_treatment_date);
        RelativeLayout hospital = (RelativeLayout) view.findViewById(R.id.rl_hospital_medical_treatment);
        hospitalView = (TextView) view.findViewById(R.id.tv_hospital_medical_treatment);
        RelativeLayout date = (RelativeLayout) view.findViewById(R.id.rl_treatment_date);
        LinearLayout chooseType = (LinearLayout) view.findViewById(R.id.ll_chief_complaint_Layout);
        chiefComplaintInput = (EditText) view.findViewById(R.id.et_chief_complaint_content1);
        caseContentInput = (EditText) view.findViewById(R.id.et_case_content);
        uploadButton = (Button) view.findViewById(R.id.btn_click_upload_cases);

        // Arguments, when present, carry the selected hospital: HName is shown here, and Keyid is
        // read later as HospitalID.
        if (getArguments() != null) {
            arguments = getArguments();
            hospitalView.setText(arguments.getString("HName"));
        }

        chooseType.setVisibility(View.VISIBLE);
        caseContentInput.setVisibility(View.VISIBLE);
        hospital.setOnClickListener(this);
        date.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        // The profile is requested each time the views are built, so babyId is refreshed whenever
        // the form is shown again.
        loadBabyProfile();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择看病的医院
            case R.id.rl_hospital_medical_treatment:
                HospitalListFragment fragment = new HospitalListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("UploadCaseFileFragment", "UploadCaseFileFragment");
                fragment.setArguments(bundle);
                // replace is committed without addToBackStack, so this form is swapped out; the
                // hospital list receives a marker argument keyed by this class name.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
                break;
            //选择就诊时间
            case R.id.rl_treatment_date:
                // The dialog is created once, starting at today's date, and then reused, so it
                // reopens on the last chosen date.
                if (datePickerDialog == null) {
                    Calendar calendar = Calendar.getInstance();
                    datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerListener(this),
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                }
                // The maximum is reset to the current time on every show, so future dates stay
                // unselectable even after the reused dialog outlives the day it was created.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
                break;
            //上传病历档案
            case R.id.btn_click_upload_cases:
                // Checks run in order and stop at the first failure: hospital, date, chief
                // complaint empty or longer than 15 characters (16 fails, 15 passes), then
                // content. The first two show toasts, while text fields get inline errors. Only a
                // fully valid form reaches the image choice.
                if (hospitalView.getText().toString().isEmpty()) {
                    showToast("请选择你所就诊的医院");
                } else if (treatmentDateView.getText().toString().isEmpty()) {
                    showToast("请选择就诊时间");
                } else if (chiefComplaintInput.getText().toString().isEmpty()) {
                    chiefComplaintInput.setError("主诉说明不能为空");
                } else if (chiefComplaintInput.getText().length() > 15) {
                    chiefComplaintInput.setError("主诉说明不能多于15个字");
                } else if (caseContentInput.getText().toString().isEmpty()) {
                    caseContentInput.setError("病情内容不能为空");
                } else {
                    showImageSourceDialog();
                }
                break;
            default:
                break;
        }
    }

    private void loadBabyProfile() {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", getLoginUserId());
        // babyProfileListener receives both the status callbacks and any Volley error for this
        // query.
        VolleyManager.getInstance().sendRequest(
                "https://health-archive.example/Mobile/Mobile.do",
                "babyProfile",
                null,
                params,
                babyProfileListener,
                babyProfileListener);
    }

    private StatusResponseHandler uploadListener;

    // Called by the upload callback once the image is on the server
    void uploadCase(String photo) {
        // Collects every form value at the moment of the call, together with the image reference
        // passed in as photo; arguments must hold Keyid, since its toString is called.
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "AddEMR");
        params.put("UserID", getLoginUserId());
        params.put("BabyID", babyId);
        params.put("HospitalID", arguments.get("Keyid").toString());
        params.put("ConsultationDate", treatmentDateView.getText().toString());
        params.put("ChiefComplaint", chiefComplaintInput.getText().toString());
        params.put("EMRContent", caseContentInput.getText().toString());
        // InspectTime comes from getCurrentDate(), while the user's chosen date is sent as
        // ConsultationDate.
        params.put("InspectTime", getCurrentDate());
        params.put("Url", photo);
        System.out.println("上传病例档案====" + params);
        VolleyManager.getInstance().sendRequest(
                "https://health-archive.example/Mobile/Mobile.do",
                "upload_case_file",
                null,
                params,
                uploadListener,
                uploadListener);

    }

    public void showImageSourceDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("添加图片");
        dialog.setMessage("请选择一种途径添加图片");
        // Album and camera buttons reach openGallery and openCamera through their listener
        // classes; cancel goes to DismissDialogListener.
        dialog.setPositiveButton("相册", new AlbumChoiceListener(this));
        dialog.setNegativeButton("相机", new CameraChoiceListener(this));
        dialog.setNeutralButton("取消", new DismissDialogListener(this));
        dialog.create().show();
    }

    final void openCamera() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go to a fixed folder on external storage, created on first use.
        File path = new File(android.os.Environment.getExternalStorageDirectory(), "zhangshangerbao");
        if (!path.exists()) {
            path.mkdirs();
        }
        // The file name is built from the time to the second, so each capture gets a new file
        // unless two happen within the same second.
        imagePath = path + File.separator + createImageFileName();
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
        // With EXTRA_OUTPUT set, the camera writes the full image to this file; request code 0x25
        // marks this result in onActivityResult.
        startActivityForResult(capture, 0x25);
    }

    /**
     * ACTION_PICK with an image type lets the user choose an existing picture; the chosen content
     * Uri returns under request code 0x12.
     */
    final void openGallery() {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_PICK这个Action */
        intent.setAction(Intent.ACTION_PICK);
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, 0x12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes are dropped without any message.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x12:
                    ContentResolver resolver = getActivity().getContentResolver();
                    /* 获得图片的uri */
                    Uri originalUri = data.getData();
                    try {
                        // Loading the bitmap throws FileNotFoundException or IOException for an
                        // unreadable image, and the catch blocks turn that into a toast; the
                        // loaded bitmap is not kept.
                        MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        String[] imgs = {MediaStore.Images.Media.DATA};
                        /* 通过ManagedQuery获取图片的绝对路径 */
                        Cursor cursor = getActivity().managedQuery(originalUri, imgs, null, null, null);
                        int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String path = cursor.getString(index);
                        Log.e("获取原始地址==", path);
                        // The upload dialog is shown before the upload starts; from here the
                        // uploader's callback takes over.
                        showUploadDialog(false);
                        fileUploader.upload(path, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        showToast("无法读取所选图片");
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("无法读取所选图片");
                    }
                    break;
                case 0x25:
                    // The camera file lives on external storage, so nothing is read unless storage
                    // is mounted.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if (bitmap != null) {
                            // Upload starts only if decoding and scaling to a fifth per side
                            // (4000x3000 becomes 800x600) both return a bitmap; the file at
                            // imagePath is what gets sent.
                            bitmap = BitmapScaler.scale(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5);
                            if (bitmap != null) {
                                showUploadDialog(false);
                                fileUploader.upload(imagePath, null);
                            }
                        }
                    } else {
                        showToast("没有SD卡");
                    }
                    break;
            }
        }
    }

    private String createImageFileName() {
        Date dateTaken = new Date(System.currentTimeMillis());
        // The quoted IMG is literal text, so names read IMG_ then the date, an underscore and the
        // time to the second, plus .jpg.
        String imageFileName = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(dateTaken) + ".jpg";
        return imageFileName;
    }

    //---------------上传图片到服务器---------------
    private FileUploader fileUploader;

    public void initUploader() {
        fileUploader = new FileUploader();
        fileUploader.setUrl("https://health-archive.example/Mobile/upload.do");
        fileUploader.setCallback(new UploadResponseListener(this));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
        // All six toolbar actions are hidden while the form is shown.
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
    }
}
