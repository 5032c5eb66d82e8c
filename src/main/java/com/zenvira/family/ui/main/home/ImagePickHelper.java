/*
 * Lets an activity pick an image, crop it and upload the result. The constructor builds a
 * PhotoPopupWindow wired to PhotoPickClickListener, a temp file in the ImageCache directory, and a
 * FileUploader whose results go to ImageUploadListener. showAtView opens the popup and dims the
 * window. The activity must forward its results to onActivityResult, which routes them by request
 * code: 123 resolves a picked URI and starts a crop, 456 starts a crop of cameraUri, and 789
 * uploads the finished crop. croppedPath is the shared state that connects a crop request to its
 * result.
 */
package com.zenvira.family.ui.main.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zenvira.family.ui.main.profile.PhotoPopupWindow;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.CropIntentUtil;
import com.zenvira.family.util.UriPathUtil;
import com.zenvira.family.util.net.FileUploader;

import java.io.File;

public class ImagePickHelper {
    Activity activity;
    PhotoPopupWindow sourceDialog;
    File tempFile;//照相的保存路径
    private FileUploader uploader;
    private String cacheDir;
    /**
     * This class never assigns it; it must be set through its package-private access before result
     * 456 arrives, or the crop receives no input.
     */
    Uri cameraUri;
    /**
     * A new file name is made just before each crop starts, and it is read back when result 789
     * arrives.
     */
    private String croppedPath;
    ImagePickCallback callback;
    public ImagePickHelper(Activity activity, ImagePickCallback callback) {
        this.activity = activity;
        cacheDir = BaseFileUtil.getInstance().getDirPath("ImageCache");
        tempFile = new File(cacheDir, BaseFileUtil.createFileName("jpg"));
        this.callback = callback;
        PhotoPickClickListener photoPickListener = new PhotoPickClickListener(this);
        sourceDialog = new PhotoPopupWindow(this.activity, photoPickListener);
        sourceDialog.setOnDismissListener(new PopupDismissListener(this));
        initUploader();
    }

    private void initUploader() {
        uploader = new FileUploader();
        uploader.setUrl("https://app-server.example/Mobile/upload.do");
        // Upload results go to ImageUploadListener, not to ImagePickCallback directly.
        uploader.setCallback(new ImageUploadListener(this));
    }

    public void showAtView(int viewId) {
        sourceDialog.showAtLocation((View) activity.findViewById(viewId),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Leaves the activity window at 80% opacity while the popup is showing.
        setWindowAlpha(0.8f);
    }

    public void onActivityResult(int requestCode, Intent data) {
        // Result of a gallery pick: the URI is resolved to a file path and wrapped as a URI again,
        // and the crop started from it reports back as 789.
        if (data != null && requestCode == 123) {//用户从相册选择图片
            sourceDialog.dismiss();
            croppedPath = cacheDir + "/" + BaseFileUtil.createFileName("jpg");
            Uri uri = data.getData();
            String path = null;
            if (uri != null) {
                path = UriPathUtil.getPathFromUri(activity, uri);
            }
            if (path != null) {
                Uri uri1;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri1 = Uri.fromFile(new File(path));
                }else {
                    //此种方式：适配7.0
                   uri1 = FileProvider.getUriForFile(activity,"com.zenvira.family.fileProvider",new File(path));
                }
                Intent intent = CropIntentUtil.createCropIntent(activity, uri1, Uri.fromFile(new File(croppedPath)), null, 1, 1, 1024, 1024, Bitmap.CompressFormat.JPEG.toString());
                // When no path resolves, no crop starts and the caller is told of the failure.
                activity.startActivityForResult(intent, 789);
            } else {
                // This is the only failure reported to the callback. A null data intent on request
                // 123 or 789 is ignored without any callback.
                callback.onImagePickFailed("图片读取失败");
            }
        } else if (data != null && requestCode == 789) {
            sourceDialog.dismiss();
            // Uploads the file written by the crop started under 123 or 456; it relies on
            // croppedPath still holding that crop's path.
            uploader.upload(croppedPath, null);
            Log.d("filePath", croppedPath.toString() + "");
        } else if (requestCode == 456) {//照相传递过来的
            sourceDialog.dismiss();
            // Without mounted external storage the crop is not started, and the caller receives no
            // callback.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                Log.d("TestFile",
                        "SD card is not avaiable/writeable right now.");
                return;
            }
            croppedPath = cacheDir + "/" + BaseFileUtil.createFileName("jpg");
            Intent intent = CropIntentUtil.createCropIntent(activity, cameraUri, Uri.fromFile(new File(croppedPath)), null, 1, 1, 1024, 1024, Bitmap.CompressFormat.JPEG.toString());
            activity.startActivityForResult(intent, 789);
        }
    }


    /**
     * An alpha of 1.0 is fully opaque; showAtView passes 0.8.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * onImagePickFailed receives a display message when a picked gallery URI cannot be turned into
     * a file path.
     */
    public interface ImagePickCallback {
        void onImagePicked(String filePath);

        void onImagePickFailed(String reason);
    }
}
