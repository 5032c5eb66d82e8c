/*
 * Shrinks an image file in three steps: a bounds-only decode to choose a sample size, a subsampled
 * decode, then repeated JPEG encoding at falling quality until the data is near 100 KB. The result
 * goes to a timestamp-named JPEG in BaseFileUtil's ImageCache directory and that path is returned;
 * if the file cannot be opened, the original path comes back.
 */
package com.zenvira.family.ui.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.zenvira.family.util.BaseFileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {


    public static String compressFile(String path) {

        Log.d("开始压缩",System.currentTimeMillis()+"");
        BitmapFactory.Options opts = new BitmapFactory.Options();//解析位图的附加条件
        opts.inJustDecodeBounds = true;//不去解析真实的位图，只是获取位图头文件进行解析

        // With inJustDecodeBounds true the decoder returns no bitmap and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(path,opts);
        opts.inJustDecodeBounds = false;//将真实位图解析到opts里
        //获取位图信息，如果宽大于高，按宽缩放
        int be = 1;//scale
        // Landscape or square images scale by width over 480, portrait ones by height over 800,
        // truncated: 1920x1080 gives 4, 1080x1920 gives 2, and anything within bounds keeps 1.
        if (opts.outWidth >= opts.outHeight && opts.outWidth > 480f) {
            be = (int)(opts.outWidth / 480f);
        } else if (opts.outWidth < opts.outHeight && opts.outHeight > 800f) {
            be = (int)(opts.outHeight / 800f);
        }
        if (be <= 0) {
            be = 1;
        }
        opts.inSampleSize = be;
        bitmap = BitmapFactory.decodeFile(path, opts);
        //进行压缩
        bitmap = compressBitmap(bitmap);

        String compressPath= BaseFileUtil.getInstance().getDirPath("ImageCache")+"/"+System.currentTimeMillis()+".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return path;
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
        try {
            fos.close();
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("压缩完毕",System.currentTimeMillis()+"");
        return compressPath;
    }

    public static Bitmap compressBitmap(Bitmap bitmap){
        //质量压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,baos);
        int options = 100;
        // Re-encodes at quality 100, 90 and so on down to 0, stopping once the size in whole
        // kilobytes, rounded down, is 100 or less; an image still larger at 0 keeps that last
        // encoding.
        while(baos.toByteArray().length / 1024>100 && options >= 0) {
            baos.reset();//重置baos即清除baos
            bitmap.compress(Bitmap.CompressFormat.JPEG,options,baos);
            options = options - 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据存放到isBm中
        Bitmap bitmap1 = BitmapFactory.decodeStream(isBm,null,null);
        return bitmap1;
    }
}
