/*
 * Scales a bitmap until it covers the requested size, shifts it by the anchors and crops it to
 * that size, drawing the result into a bitmap taken from Glide's pool. The anchors also go into
 * the disk cache key, equals and hashCode, so instances with different anchors are cached as
 * different results.
 */
package com.solvonix.nzb360.helpers.ImageTransforms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that scales the picture to fill the target and crops it around an anchor:
 * xAnchor/yAnchor 0..1 pick which part stays (0.5, 0.0 keeps the top centre of fanart, so faces
 * and titles are not cut off in the list rows; ImageUtils.getTopCropInstance).
 */
public class TopCropTransformation extends BitmapTransformation {
    private static final String ID = "com.solvonix.nzb360.helpers.ImageTransforms.TopCropTransformation";
    private final float xAnchor;
    private final float yAnchor;

    public TopCropTransformation(Context context, float xAnchor, float yAnchor) {
        this.xAnchor = xAnchor;
        this.yAnchor = yAnchor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A bitmap already at the target size is handed back unchanged, and no pooled bitmap is
        // taken.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) return toTransform;
        // The larger ratio makes the picture cover both sides: 1000x500 into 300x300 gives
        // max(0.3, 0.6) = 0.6, which makes it 600x300.
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        // The spare width is negative when the picture overflows. With xAnchor 0.5, that 600-wide
        // picture moves by (300 - 600) * 0.5 = -150, cutting 150 pixels from each side, and
        // yAnchor 0 keeps the top row.
        float dx = (outWidth - toTransform.getWidth() * scale) * xAnchor;
        float dy = (outHeight - toTransform.getHeight() * scale) * yAnchor;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        // A bitmap whose config is unknown is drawn into ARGB_8888.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        result.setHasAlpha(toTransform.hasAlpha());
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The anchors are part of the key, so each anchor pair gets its own cached output.
        messageDigest.update((ID + xAnchor + "," + yAnchor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopCropTransformation && ((TopCropTransformation) o).xAnchor == xAnchor && ((TopCropTransformation) o).yAnchor == yAnchor;
    }

    @Override
    public int hashCode() {
        return (ID + xAnchor + "," + yAnchor).hashCode();
    }
}
