/*
 * Glide transformation that draws a bitmap into a fixed-size frame with rounded corners. The frame
 * is chosen by the source's orientation, not by the requested outWidth and outHeight. The source
 * is painted through an unscaled BitmapShader onto an ARGB_8888 bitmap from Glide's pool, or a new
 * one. The frame is clipped to a rounded rectangle on API 21 and later and to a plain rectangle
 * below that.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zenvira.family.ui.main.emotion.EmotionHelper;

/**
 * glide 圆角图片，输出尺寸按图片横竖决定
 */

public class RoundedCornersTransformation extends BitmapTransformation {
    private boolean roundAll;
    private Context context;
    public RoundedCornersTransformation(Context context, boolean roundAll){
        super(context);
        this.roundAll = roundAll;
        this.context= context;
    }
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int
            outWidth, int outHeight) {
        return roundCorners(pool, toTransform,roundAll,context);
    }
    private static Bitmap roundCorners(BitmapPool pool, Bitmap source,boolean
            roundAll,Context context) {
        if (source == null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        int x = 0;
        int y = 0;
        Log.d("=========", width + ";" + height);
        // Frame sizes are in dp, converted by EmotionHelper.dpToPx: portrait gives 100 wide by 150
        // high, square 150 by 150, and landscape 150 by 100; e.g. a 600x800 source gets the
        // 100x150 frame.
        int w = 1;
        int h = 1;
        //判断图片是横向还是纵向
        if (height > width) {
            //纵向图片
            h = EmotionHelper.dpToPx(context,150f);
            w = EmotionHelper.dpToPx(context, 100f);
        } else if (width == height) {
            h = EmotionHelper.dpToPx(context,150f);
            w = EmotionHelper.dpToPx(context, 150f);
        } else {
            h = EmotionHelper.dpToPx(context,100f);
            w = EmotionHelper.dpToPx(context, 150f);
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader has no matrix, so the source is drawn at its own pixel size from the top-left
        // corner. A larger source is cut off at the frame edges, and a smaller one has its last
        // row and column stretched by CLAMP to fill the rest.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        // The float-based addRoundRect overload exists only from API 21, so older devices get
        // square corners. The eight values give each of the four corners an x and y radius of 30
        // pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            path.addRoundRect(x, y, w, h, new float[]{30, 30, 30, 30, 30, 30, 30, 30}, Path.Direction.CW);
        } else {
            path.addRect(x, y, w, h, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
        return result;
    }
    @Override
    public String getId() {
        return getClass().getName();
    }
}
