/*
 * Scales a bitmap so it fully covers the requested size and crops away the overflow. Overflow is
 * centred horizontally but always cut from the bottom, keeping the top edge. transform borrows a
 * target-size bitmap from Glide's pool and hands it to topCrop, which draws into it.
 */
package com.solvonix.nzb360.helpers.ImageTransforms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class TopCrop extends BitmapTransformation {
    public static final int PAINT_FLAGS = Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG;

    public TopCrop(Context context) { }

    public TopCrop(BitmapPool pool) {

    }

    /**
     * Falls back to ARGB_8888 when the bitmap reports no config, so createBitmap and the pool
     * lookup always get a non-null config.
     */
    private static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    public static Bitmap topCrop(Bitmap pool, Bitmap toCrop, int width, int height) {
        Bitmap result;
        if (toCrop == null) {
            return null;
        } else if (toCrop.getWidth() == width && toCrop.getHeight() == height) {
            return toCrop;
        } else {
            Matrix m = new Matrix();
            float dx = 0.0F;
            float dy = 0.0F;
            float scale;
            // Compares aspect ratios by cross-multiplying. A relatively wider source is scaled to
            // the target height and centred by dx. Otherwise it is scaled to the target width, and
            // dy, multiplied by zero, stays 0. For example, 400x200 into 100x100 gives scale 0.5
            // and dx -50, while 100x200 into 100x100 keeps the top 100 rows.
            if (toCrop.getWidth() * height > width * toCrop.getHeight()) {
                scale = (float)height / (float)toCrop.getHeight();
                dx = (width - toCrop.getWidth() * scale) * 0.5F;
            } else {
                scale = (float)width / (float)toCrop.getWidth();
                dy = (height - toCrop.getHeight() * scale) * 0.0F;
            }

            m.setScale(scale, scale);
            m.postTranslate((float)((int)(dx + 0.5F)), (float)((int)(dy + 0.5F)));
            if (pool == null) {
                result = Bitmap.createBitmap(width, height, getSafeConfig(toCrop));
            } else {
                result = pool;
            }

            // Copies the source's alpha flag, so transparent images stay transparent on the new or
            // pooled bitmap.
            result.setHasAlpha(toCrop.hasAlpha());
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(toCrop, m, new Paint(PAINT_FLAGS));
            return result;
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {}

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return topCrop(pool.get(outWidth, outHeight, getSafeConfig(toTransform)), toTransform, outWidth, outHeight);
    }
}
