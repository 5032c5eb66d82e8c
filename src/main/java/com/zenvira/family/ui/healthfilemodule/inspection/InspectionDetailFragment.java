/*
 * Shows one inspection record picked from a list passed in the arguments, and lets the user attach
 * more pictures to it. initView fills the header from that record, sets up a two-column grid and
 * calls loadPictures, whose server reply goes to an ImageListCallback. Adding a picture goes
 * through a chooser dialog, then takePhoto or pickImage, then onActivityResult, which hands the
 * file path to the FileUploader built in onCreate; the uploader's result goes to an
 * UploadCallback. uploadPicture posts an uploaded file URL against the record id, with the reply
 * going to an AddResultCallback. Every server call here reads inspectionInfo, so initView must set
 * it first.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.HospitalInspectionFilesInfo;
import com.zenvira.family.model.Image;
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
 * 检验单详情
 */

public class InspectionDetailFragment extends BaseHealthFileFragment {
    /**
     * Picture grid, set up in initView as two columns scrolling vertically.
     */
    RecyclerView recyclerView;
    /**
     * Receives both the success and the error callbacks of the loadPictures request, because the
     * same object is passed for both.
     */
    private StatusResponseHandler infoListener;
    List<Image> images;
    //uploader
    private FileUploader uploader;
    /**
     * Set by takePhoto just before the camera starts and read back in onActivityResult. The camera
     * writes the full-size image to this path, so the field must survive until the result arrives.
     */
    private String photoPath;
    /**
     * Receives both the success and the error callbacks of the uploadPicture request.
     */
    private StatusResponseHandler uploadListener;
    /**
     * Record taken from the argument list by index. loadPictures and uploadPicture both
     * dereference it, so the fragment must be created with "data" and "view" arguments.
     */
    private HospitalInspectionFilesInfo inspectionInfo;

    /**
     * The handlers and the uploader are built here, before onCreateView, so the loadPictures call
     * made from initView finds infoListener already set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoListener = new ImageListCallback(this);
        uploadListener = new AddResultCallback(this);
        initUploader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical_record_information, null);
        initView(view);
        return view;
    }

    private void initView(View v) {
        TextView hospital = (TextView) v.findViewById(R.id.tv_hospital_name);
        TextView title = (TextView) v.findViewById(R.id.tv_share_text);
        title.setText(R.string.text_project);
        TextView complaint = (TextView) v.findViewById(R.id.tv_chief_complaint_content);
        TextView timeText = (TextView) v.findViewById(R.id.tv_create_medical_record_time);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_share_list);
        // With no arguments the header stays empty and inspectionInfo stays null, yet loadPictures
        // below still reads its id.
        if (getArguments() != null) {
            Bundle bundle = getArguments();

            // "data" holds the whole list serialised by ItemClickListener; "view" holds the
            // clicked row position as a decimal string. For example, "2" selects the third record.
            // Integer.parseInt throws on a non-numeric value.
            List<HospitalInspectionFilesInfo> lisr = (List<HospitalInspectionFilesInfo>) bundle.get("data");

            inspectionInfo = lisr.get(Integer.parseInt(bundle.getString("view")));
            hospital.setText(inspectionInfo.getHName());
            complaint.setText(inspectionInfo.getYm());
            // The inspection time arrives as a string holding a long timestamp. It is parsed here
            // and formatted by the base class; Long.parseLong throws if the string is null or
            // non-numeric.
            String inspectTime = formatTimestamp("", Long.parseLong(inspectionInfo.getInspectTime()));
            timeText.setText(inspectTime);
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClickable(false);
        System.out.println("2222222222222222222222");
        // Must run after inspectionInfo is assigned above, since the request is keyed on its id.
        loadPictures();
    }

    /**
     * Builds a three-button chooser. The positive button goes to GalleryPickListener, the negative
     * button to CameraPickListener and the neutral button to DismissListener, each created with
     * this fragment.
     */
    public void showChoiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage("");
        builder.setPositiveButton("", new GalleryPickListener(this));
        builder.setNegativeButton("", new CameraPickListener(this));
        builder.setNeutralButton("", new DismissListener(this));
        builder.create().show();
    }

    /**
     * Creates the app folder under external storage if it is missing, builds a time-based .jpg
     * path in it and asks the camera to save the full image there. The reply comes back to
     * onActivityResult under request code 0X25.
     */
    final void takePhoto() {
        //调用系统拍照功能
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File appDir = new File(Environment.getExternalStorageDirectory(), "zhangshangerbao");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        photoPath = appDir + File.separator + createPhotoFileName();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
        startActivityForResult(intent, 0X25);
    }

    /**
     * Opens a picker for any image type; the reply comes back under request code 0X12 with a
     * content Uri in the data intent.
     */
    final void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 0X12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed captures and picks fall through
        // with no upload.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 0X25:
                    // The photo was written to external storage, so it can only be read back while
                    // that storage is mounted; otherwise a toast is shown.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        Bitmap bm = BitmapFactory.decodeFile(photoPath);
                        // Decoding the file confirms the camera actually wrote an image. The
                        // scaled copy, at one fifth per side (4000x3000 gives 800x600), is only
                        // tested for null. The file at photoPath, not the scaled bitmap, is what
                        // gets uploaded.
                        if (bm != null && BitmapScaler.scale(bm, bm.getWidth() / 5, bm.getHeight() / 5) != null) {
                            showUploadDialog(false);
                            uploader.upload(photoPath, null);
                        }
                    } else {
                        showToast("");
                    }
                    break;
                case 0X12:
                    // Turns the returned content Uri into a file path by reading the MediaStore
                    // DATA column of the first row, because the uploader takes a path. getBitmap
                    // fails with an IOException if the image cannot be opened, and in that case
                    // nothing is uploaded.
                    ContentResolver resolver = getActivity().getContentResolver();
                    Uri originalUri = data.getData();
                    try {
                        Bitmap bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getActivity().managedQuery(originalUri, proj, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String img_path = cursor.getString(column_index);
                        uploader.upload(img_path, null);
                        showUploadDialog(false);
                        Log.e("获取原始地址==", img_path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    /**
     * Formats the current time with SimpleDateFormat and appends ".jpg", so photos taken at
     * distinct times get distinct names.
     */
    private String createPhotoFileName() {
        String fileName;
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("");
        fileName = dateFormat.format(date) + ".jpg";
        return fileName;
    }

    //init uploader
    public void initUploader() {
        uploader = new FileUploader();
        uploader.setUrl("https://health.example/Mobile/upload.do");
        uploader.setCallback(new UploadCallback(this));
    }

    /**
     * Asks the server for the pictures of the current record, keyed by its id. The reply goes to
     * infoListener.
     */
    final void loadPictures() {
        System.out.println("getPicture=======================");
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("ActionName", "QueryPacsInfo");
        reqParams.put("PacsID",inspectionInfo.getId()+"");
        System.out.println(""+reqParams);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do",
                "HospitalFnspectionFiles", null, reqParams, infoListener, infoListener);

    }

    /**
     * Sends one uploaded file URL together with the record id as a second request; its reply goes
     * to uploadListener.
     */
    public void uploadPicture(String url) {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("ActionName", "AddLisImgContinuingly");
        reqParams.put("",inspectionInfo.getId()+"");
        reqParams.put("",url);
        System.out.println("自主病例续传图片=="+reqParams);
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do",
                "CheckResumePucture", null, reqParams, uploadListener, uploadListener);
    }

    /**
     * Of the six toolbar actions, only add-picture is shown on this screen, and its clicks go to a
     * MenuItemListener bound to this fragment.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem chartItem = menu.findItem(R.id.action_add_chart);
        chartItem.setVisible(false);
        MenuItem addItem = menu.findItem(R.id.action_get_add);
        addItem.setVisible(false);
        MenuItem shareItem = menu.findItem(R.id.action_personal_sq);
        shareItem.setVisible(false);

        MenuItem addCheckFilesItem = menu.findItem(R.id.action_text_upload_check_files);
        addCheckFilesItem.setVisible(false);
        MenuItem addPictureItem = menu.findItem(R.id.action_add_picture);
        addPictureItem.setVisible(true);
        MenuItem uploadItem = menu.findItem(R.id.action_upload_medical_records);
        uploadItem.setVisible(false);
        addPictureItem.setOnMenuItemClickListener(new MenuItemListener(this));
    }
}
