package com.zenvira.family.ui.healthfilemodule.doctorcase.image;

import android.graphics.Bitmap;

/**
 * 上传前把照片缩小到给定的宽高。
 */
public class BitmapScaler {

    /**
     * @return 缩放后的新图；宽或高不大于 0 时返回 null
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
