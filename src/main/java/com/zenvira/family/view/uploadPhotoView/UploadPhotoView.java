/*
 * Lets the user add photos from the gallery or the camera, crops each one, and shows the results
 * in a horizontal list. The host activity must call setActivity before the add button works, pass
 * its onActivityResult calls to onResult, and call onDestroy when done. A gallery or camera result
 * starts a crop whose output path is kept in tempFilePath, and a successful crop result appends
 * that path to photoList. The adapter holds the same list, so additions here and removals made
 * through the adapter both change it.
 */
package com.zenvira.family.view.uploadPhotoView;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.CropIntentUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.UriPathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotoView extends LinearLayout implements View.OnClickListener {
    /**
     * 图片添加对话框
     */
    private AlertDialog mAddPhotoDialog;
    /**
     * 依附的activity
     */
    Activity activity;

    private UploadPhotoViewAdapter adapter;
    /**
     * Same list instance the adapter holds; getPhotoList returns this field itself.
     */
    private List<String> photoList;

    String fileDir;
    /**
     * One fixed path is reused for every camera shot, so each new shot overwrites the last. It is
     * set when the camera option is chosen and read again in onResult.
     */
    String cameraTempFilePath;
    /**
     * Crop output path. Each gallery or camera result makes a fresh name, and the path joins
     * photoList only when the crop returns OK. Only one is held, so only one crop can be pending.
     */
    private String tempFilePath;

    /**
     * init sets the defaults 10000, 20000 and 30000, and the setters can change them. onResult
     * tells results apart only by these codes, so if two are equal the earlier branch there always
     * wins.
     */
    int cameraRequestCode;
    int galleryRequestCode;
    private int cropRequestCode;


    public UploadPhotoView(Context context) {
        super(context);
        init(context);
    }

    public UploadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UploadPhotoView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);

        init(context);
    }

    private void init(Context context) {
        cameraRequestCode = 10000;
        galleryRequestCode = 20000;
        cropRequestCode = 30000;
        photoList = new ArrayList<>();

        // Camera shots and crop outputs are both written under this directory.
        fileDir = BaseFileUtil.getInstance().getDirPath("ImageCache");
        adapter = new UploadPhotoViewAdapter(photoList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Passing this as the root attaches the layout as children of this LinearLayout, so the
        // lookups below search this view.
        View view = View.inflate(context, R.layout.custom_view_upload_photo_view, this);
        ImageButton addBtn = (ImageButton) view.findViewById(R.id.ibt_add);
        RecyclerView uploadList = (RecyclerView) view.findViewById(R.id.rv_upload_list);
        addBtn.setOnClickListener(this);
        uploadList.setAdapter(adapter);
        uploadList.setLayoutManager(manager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_add:
                // The dialog exists only after setActivity and is cleared by onDestroy; before and
                // after that, a tap only logs an error.
                if (mAddPhotoDialog != null) {
                    mAddPhotoDialog.show();
                } else {
                    Log.e(this.getClass().getName(), "Activity is null");
                }
                break;
        }
    }

    /**
     * Each setter returns this so calls can be chained with setActivity. Change the codes before
     * any request starts, since onResult compares against their current values.
     */
    public UploadPhotoView setCameraRequestCode(int requestCode) {
        cameraRequestCode = requestCode;
        return this;
    }

    public UploadPhotoView setGalleryRequestCode(int requestCode) {
        galleryRequestCode = requestCode;
        return this;
    }

    public UploadPhotoView setCropRequestCode(int requestCode) {
        cropRequestCode = requestCode;
        return this;
    }

    /**
     * 创建图片添加对话框
     */
    public UploadPhotoView setActivity(Activity activity) {
        this.activity = activity;
        // Neutral cancels, negative starts the camera and positive opens the gallery. The dialog
        // keeps the activity it was built with, so calling setActivity again builds a new dialog.
        mAddPhotoDialog = DialogUtil.createNeutralDialog(this.activity, "添加图片", "请选择一种途径添加图片", "相册", "相机", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEUTRAL:
                        dialog.cancel();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //拍照的临时文件，拍照后再裁剪
                        cameraTempFilePath = fileDir + "/" + "cachePhoto";
                        // The camera is given a file Uri for the fixed temp path, so onResult
                        // reads the shot from that file and not from the returned Intent.
                        Uri uri = Uri.fromFile(new File(cameraTempFilePath));
                        UploadPhotoView.this.activity.startActivityForResult(CropIntentUtil.createCameraIntent(uri), cameraRequestCode);

                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        UploadPhotoView.this.activity.startActivityForResult(CropIntentUtil.createGalleryIntent((String) null), galleryRequestCode);
                        break;
                }
            }
        }, true);
        return this;
    }

    /**
     * 请在 Activity 的 onActivityResult 方法里面调用本方法
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        // A gallery result needs a data Uri that resolves to a file path. If getData or the path
        // lookup gives null, nothing starts, but tempFilePath has already been replaced.
        if (data != null && requestCode == galleryRequestCode
                && resultCode == Activity.RESULT_OK) {
            tempFilePath = fileDir + "/" + BaseFileUtil.createFileName("jpg");
            String path;
            if (data.getData() != null) {
                path = UriPathUtil.getPathFromUri(activity, data.getData());
            } else {
                path = null;
            }
            if (path != null) {
                // Uses the same crop arguments as the camera branch, except 512 in place of 1024.
                // The crop result comes back here under cropRequestCode.
                activity.startActivityForResult(CropIntentUtil.createCropIntent(activity, Uri.fromFile(new File(path)), Uri.fromFile(new File(tempFilePath)), null,
                        1, 1, 512, 512, Bitmap.CompressFormat.JPEG.toString()), cropRequestCode);
            }


        } else if (requestCode == cameraRequestCode
                && resultCode == Activity.RESULT_OK) {
            // data is not checked in this branch, because the image is read from
            // cameraTempFilePath, the file the camera was told to write.
            tempFilePath = fileDir + "/" + BaseFileUtil.createFileName("jpg");
            activity.startActivityForResult(CropIntentUtil.createCropIntent(activity, Uri.fromFile(new File(cameraTempFilePath)), Uri.fromFile(new File(tempFilePath)), null, 1, 1, 1024, 1024, Bitmap.CompressFormat.JPEG.toString()), cropRequestCode);
        } else if (data != null && requestCode == cropRequestCode
                && resultCode == Activity.RESULT_OK) {
            // Only an OK crop with non-null data adds its path, so a cancelled crop leaves the
            // list unchanged. With 3 items after the add, the insert is reported at index 2.
            photoList.add(tempFilePath);
            adapter.notifyItemInserted(photoList.size() - 1);
        }


    }

    public void addPhoto(String path) {
        photoList.add(path);
        adapter.notifyItemInserted(photoList.size() - 1);
    }

    public int size() {
        return photoList.size();
    }

    /**
     * Returns the live list, not a copy, so changing it directly skips the adapter notifications.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    /**
     * Drops the dialog and the activity. After this the add button only logs, and gallery or
     * camera results must not arrive, because those branches use activity.
     */
    public void onDestroy() {
        if (mAddPhotoDialog != null && mAddPhotoDialog.isShowing()) {
            mAddPhotoDialog.dismiss();
        }
        mAddPhotoDialog = null;

        activity = null;

    }
}
