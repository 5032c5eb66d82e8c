/*
 * Lets the user build a list of cropped photos shown in a horizontal RecyclerView. The add button
 * opens a dialog whose gallery and camera buttons call openGallery or openCamera. onActivityResult
 * then takes the picked or captured image, starts a square crop into a new file in the image cache
 * directory, and appends that file to photoPaths when the crop returns OK. currentPhotoPath
 * carries the crop target from the pick result to the crop result. The adapter shares the
 * photoPaths list, so each append is followed by an insert notice.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.CropIntentUtil;
import com.zenvira.family.util.UriPathUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.view.uploadPhotoView.UploadPhotoViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传头像
 */
public class UploadAvatarFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Cache directory that BaseFileUtil gives for ImageCache; every crop target path is built
     * inside it.
     */
    private String imageCacheDir;
    private RecyclerView recyclerView;
    /**
     * Path the camera writes to; set in openCamera and read as the crop source when result 22
     * arrives.
     */
    private String cameraImagePath;
    /**
     * Crop target of the latest pick, appended to photoPaths once its crop succeeds.
     */
    private String currentPhotoPath;
    /**
     * The same list object the adapter displays; items are appended only after a successful crop.
     */
    private List<String> photoPaths;
    /**
     * Built in onCreate; UploadVolleyListener turns server replies into toasts.
     */
    private StatusResponseHandler volleyListener;
    private UploadPhotoViewAdapter adapter;
    private int photoRequestCode;
    private int cameraRequestCode;
    /**
     * Set in onCreateView and passed to each crop activity; the final check in onActivityResult
     * matches it to accept the crop result.
     */
    private int cropRequestCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }

        volleyListener = new UploadVolleyListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_upload_avatar, container, false);
        photoRequestCode = 10000;
        cameraRequestCode = 20000;
        cropRequestCode = 30000;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.findViewById(R.id.upload_bt_commit).setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_upload_list);
        view.findViewById(R.id.ibt_add).setOnClickListener(this);
        // A fresh list on each view creation, handed to the new adapter below.
        photoPaths = new ArrayList<>();

        imageCacheDir = BaseFileUtil.getInstance().getDirPath("ImageCache");
        adapter = new UploadPhotoViewAdapter(photoPaths);
        Log.i("adapter", adapter + "  adapter");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        return view;


    }

    @Override
    public void onClick(View v) {
        // Only the add button has a case here.
        switch (v.getId()) {
            case R.id.ibt_add:
                showAddPhotoDialog();
                break;

        }
    }

    private void showAddPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("添加图片");
        builder.setMessage("请选择一种途径添加图片");


        // Gallery is the positive button, camera the negative and cancel the neutral one; each
        // listener dismisses the dialog itself.
        builder.setPositiveButton("相册", new GalleryClickListener(this));
        builder.setNegativeButton("相机", new CameraClickListener(this));
        builder.setNeutralButton("取消", new CancelClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture target is a fixed image.jpg at the external storage root, so each capture
        // overwrites the last. cameraImagePath holds the same path for the crop step.
        cameraImagePath = new File(Environment.getExternalStorageDirectory(), "image.jpg").getPath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg")));
        startActivityForResult(intent, 22);
    }

    final void openGallery() {
        Intent gallery = new Intent();
        gallery.setType("image/*");
        gallery.setAction(Intent.ACTION_PICK);
        // The picked item's Uri comes back in data.getData() under request code 11.
        startActivityForResult(gallery, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or capture skips both branches, and nothing is added.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 22:

                    // A new target path is built for each pick and kept in currentPhotoPath until
                    // the crop result arrives.
                    String targetUri = imageCacheDir + "/" + BaseFileUtil.createFileName("jpg");
                    currentPhotoPath = targetUri;
                    // Started from this fragment, so the crop result comes back to this
                    // onActivityResult. The crop uses a 1:1 aspect and
                    // 1024x1024 JPEG output.
                    startActivityForResult(CropIntentUtil.createCropIntent(getActivity(),
                            Uri.fromFile(new File(cameraImagePath)),
                            Uri.fromFile(new File(targetUri)), null, 1, 1, 1024, 1024,
                            Bitmap.CompressFormat.JPEG.toString()), cropRequestCode);
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
                case 11:
                    String targetUri2 = imageCacheDir + "/" + BaseFileUtil.createFileName("jpg");
                    currentPhotoPath = targetUri2;
                    String sourceFilePath = null;
                    // If the Uri cannot be turned into a file path, no crop starts and no photo is
                    // added.
                    if (data.getData() != null) {
                        sourceFilePath = UriPathUtil.getPathFromUri(getActivity(), data.getData());
                    }
                    if (sourceFilePath != null) {
                        // Gallery crops produce 512x512 output, while camera crops produce
                        // 1024x1024; both are 1:1 JPEG.
                        startActivityForResult(CropIntentUtil.createCropIntent(getActivity(),
                                Uri.fromFile(new File(sourceFilePath)),
                                Uri.fromFile(new File(targetUri2)), null, 1, 1, 512, 512,
                                Bitmap.CompressFormat.JPEG.toString()), cropRequestCode);
                    }
                    super.onActivityResult(requestCode, resultCode, data);
                    break;

            }

        }
        // Appends currentPhotoPath only after a successful crop result.
        if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {
            // cropRequestCode is 30000 and has no case in the switch above, so only this check
            // handles it. With two photos already listed, the new one goes to index 2 and
            // notifyItemInserted(2) shows it.
            photoPaths.add(currentPhotoPath);
            adapter.notifyItemInserted(photoPaths.size() - 1);
        }

    }

}
