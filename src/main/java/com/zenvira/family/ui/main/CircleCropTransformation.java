/*
 * Glide transformation that turns a bitmap into a circular image. It cuts the centered square out
 * of the source and paints it as a filled, anti-aliased circle onto an ARGB_8888 bitmap taken from
 * Glide's pool, or newly created when the pool has none. The requested outWidth and outHeight are
 * ignored; the output size comes from the source alone.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * glide 圆形图片
 */

public class CircleCropTransformation extends BitmapTransformation {
    public CircleCropTransformation(Context context){
        super(context);
    }
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int
            outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }
    private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // The square's side is the shorter edge, centered along the longer one; e.g. a 400x300
        // source gives size 300, x 50 and y 0, and then a circle of radius 150 drawn at (150,
        // 150).
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        //输入 source 的 定义
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        //输出 result 的定义
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
    /**
     * The class name serves as the cache key; the transformation has no settings, so every
     * instance produces the same result.
     */
    @Override
    public String getId() {
        return getClass().getName();
    }
}
