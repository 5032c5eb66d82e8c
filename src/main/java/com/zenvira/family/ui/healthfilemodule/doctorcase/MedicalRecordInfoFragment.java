/*
 * Shows one medical record with its images and lets the user add an image from the gallery or the
 * camera. The options-menu item opens the choice dialog, and the chosen source returns to
 * onActivityResult. FileUploader then sends the file, and UploadResultCallback passes the server
 * path to uploadImage. AddImageResponseListener then calls loadRecordDetail, so
 * ImageListResponseListener redraws the grid. The listeners and uploader are built in onCreate so
 * they exist before bindViews sends the first detail request.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.Image;
import com.zenvira.family.model.MedicalRecordsInfo;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.healthfilemodule.doctorcase.image.BitmapScaler;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 病历信息
 */
public class MedicalRecordInfoFragment extends BaseHealthFileFragment {

    private StatusResponseHandler infoListener;

    private StatusResponseHandler uploadListener;

    /**
     * The record picked from the argument list; loadRecordDetail and uploadImage read its id, so
     * it must be set before either runs.
     */
    private MedicalRecordsInfo medicalRecord;

    List<Image> images;

    private FileUploader uploader;

    RecyclerView recyclerView;

    /**
     * Set by openCamera before the camera starts, so onActivityResult can find the file the camera
     * wrote.
     */
    private String imagePath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoListener = new ImageListResponseListener(this);
        uploadListener = new AddImageResponseListener(this);
        initUploader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_record_information, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view){
        TextView hospital = (TextView) view.findViewById(R.id.tv_hospital_name);
        TextView complaint_content = (TextView) view.findViewById(R.id.tv_chief_complaint_content);
        TextView create_time = (TextView) view.findViewById(R.id.tv_create_medical_record_time);
        LinearLayout ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
        ll_comment.setVisibility(View.VISIBLE);
        TextView detail_content=(TextView) view.findViewById(R.id.tv_detailed_content);
        detail_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_share_list);
        recyclerView.setVisibility(View.VISIBLE);

        // Arguments must hold the record list under ls and the index as a string under pos; for
        // example, pos "2" picks the third record. loadRecordDetail below reads medicalRecord, so
        // the fragment must be given these arguments.
        if (getArguments() != null){
            Bundle args = getArguments();
            List<MedicalRecordsInfo> medicalRecordsInfoList  = (List<MedicalRecordsInfo>) args.get("ls");
            String position = args.getString("pos");
            medicalRecord = medicalRecordsInfoList.get(Integer.parseInt(position));
            hospital.setText(medicalRecord.getHName());
            complaint_content.setText(medicalRecord.getChiefComplaint());
            Log.e("result",medicalRecord.toString());
            String timeStamp = "";
            // InspectTime is parsed with Long.parseLong, so non-numeric text throws
            // NumberFormatException; a null time shows timeStamp instead.
            create_time.setText(medicalRecord.getInspectTime() == null ? timeStamp : formatTimestamp(timeStamp, Long.parseLong(medicalRecord.getInspectTime())));
            detail_content.setText(medicalRecord.getEMRContent());

        }
        recyclerView.setHasFixedSize(true);
        // Two columns for the image grid that ImageListResponseListener fills.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 2);
        lm.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        loadRecordDetail();
    }

    /**
     * 加载病历详情
     */
    final void loadRecordDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "QueryEmrInfo");
        // A zero id sends the request without EMRID.
        if (medicalRecord.getId() != 0) {
            params.put("EMRID", "" + medicalRecord.getId());
        }
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "AutonomousMedicalRecordInformation", null, params, infoListener, infoListener);
    }

    //上传文件-图片
    void uploadImage(String path){
        // Called by UploadResultCallback with the path the file server returned; the reply goes to
        // AddImageResponseListener, which reloads the images on success.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "AddEmrImgContinuingly");
        params.put("","" + medicalRecord.getId());
        params.put("",path);
        System.out.println(""+params);
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "MedicalImageTransmission", null, params, uploadListener, uploadListener);
    }

    public void showPhotoChoiceDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage("");
        // The positive button opens the gallery, the negative button opens the camera, and the
        // neutral button only closes the dialog.
        builder.setPositiveButton("", new GalleryDialogListener(this));
        builder.setNegativeButton("", new CameraDialogListener(this));
        builder.setNeutralButton("", new CancelDialogListener(this));
        builder.create().show();
    }

    final void openCamera(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(Environment.getExternalStorageDirectory(), "zhangshangerbao");
        if (!dir.exists()){
            dir.mkdirs();
        }
        imagePath = dir + File.separator + buildImageFileName();
        File file = new File(imagePath);
        // EXTRA_OUTPUT makes the camera write the photo to this file, which the camera case of
        // onActivityResult later reads through imagePath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // Request code 37 is what onActivityResult matches for camera results, and 18 is used for
        // the gallery.
        startActivityForResult(intent, 37);
    }

    final void openGallery(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 18);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing, and request codes other than 18 and 37 fall through the
        // switch.
        if (Activity.RESULT_OK == resultCode){
            switch (requestCode){
                case 18:
                    /**
                     * 从相册选择图片
                     */
                    ContentResolver resolver = getActivity().getContentResolver();
                    Uri originalUri = data.getData();
                    try {
                        // The decoded bitmap is not kept. The call throws FileNotFoundException or
                        // IOException when the Uri can't be read, and the catches below log it.
                        MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Looks up the DATA column for the picked Uri to get a file path, because
                        // upload is called with a path string.
                        Cursor cursor = getActivity().managedQuery(originalUri, proj, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String path = cursor.getString(column_index);
                        Log.e("获取原始地址==", path);
                        // Called with false before uploading; UploadResultCallback calls it with
                        // true when the upload finishes.
                        showUploadDialog(false);
                        uploader.upload(path, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 37:
                    /**
                     * 从相机获取图片
                     */
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if (bitmap != null) {
                            // Scales each side to a fifth, e.g. 4000x3000 becomes 800x600. The
                            // scaled copy only gates the upload, which still sends the file at
                            // imagePath.
                            Bitmap compressed = BitmapScaler.scale(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5);
                            if (compressed != null) {
                                showUploadDialog(false);
                                uploader.upload(imagePath, null);
                            }
                        }
                    } else {
                        showToast("");
                    }
                    break;
            }
        }
    }

    private String buildImageFileName() {
        // Names the photo from the current time formatted with SimpleDateFormat, plus a .jpg
        // extension.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("");
        return format.format(date) + ".jpg";
    }

    public void initUploader() {
        uploader = new FileUploader();
        uploader.setUrl("https://api.example/Mobile/upload.do");
        // Upload results go to UploadResultCallback, which continues the chain at uploadImage.
        uploader.setCallback(new UploadResultCallback(this));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Shows the add-picture item and links it to the photo-choice dialog; the other five items
        // are hidden.
        MenuItem add = menu.findItem(R.id.action_add_picture).setVisible(true);
        add.setOnMenuItemClickListener(new ShowPhotoDialogMenuListener(this));
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
    }

}
