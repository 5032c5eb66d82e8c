package com.zenvira.family.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 拍照、选图和裁剪的 Intent
 */
public class CropIntentUtil {

    private static final String IMAGE_TYPE = "image/*";

    /**
     * 拍照，照片写到 output
     */
    public static Intent createCameraIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }

    /**
     * 从相册选图；type 为 null 时选任意图片
     */
    public static Intent createGalleryIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType(type == null ? IMAGE_TYPE : type);
        return intent;
    }

    public static Intent getPickIntent(String type) {
        return createGalleryIntent(type);
    }

    /**
     * 系统裁剪：source 按 aspectX:aspectY 裁成 outputX x outputY，按 format 存到 output
     */
    public static Intent createCropIntent(Context context, Uri source, Uri output, String type, int aspectX, int aspectY,
                                          int outputX, int outputY, String format) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, type == null ? IMAGE_TYPE : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", format);
        return intent;
    }
}
