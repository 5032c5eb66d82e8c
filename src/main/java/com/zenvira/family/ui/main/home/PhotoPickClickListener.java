/*
 * Click handler for the two photo buttons owned by ImagePickHelper. Pick starts the crop helper's
 * pick intent with request code 123. Take launches the system camera with request code 456 and
 * points its output at the helper's temp file. The Uri given to the camera is stored on the helper
 * as cameraUri.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.util.CropIntentUtil;

class PhotoPickClickListener implements View.OnClickListener{

    final ImagePickHelper owner;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_photo:
                owner.activity.startActivityForResult(CropIntentUtil.getPickIntent(null), 123);
                break;
            case R.id.btn_take_photo:
                //调用系统的拍照功能
                if (!owner.tempFile.exists()) {
                    owner.tempFile.getParentFile().mkdirs();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    owner.cameraUri = FileProvider.getUriForFile(owner.activity, "com.zenvira.family.fileProvider", owner.tempFile);
                } else {
                    owner.cameraUri = Uri.fromFile(owner.tempFile);

                }
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, owner.cameraUri);
                owner.activity.startActivityForResult(cameraIntent, 456);
                break;

        }
    }

    PhotoPickClickListener(ImagePickHelper imagePickHelper){
        this.owner = imagePickHelper;

    }

}
