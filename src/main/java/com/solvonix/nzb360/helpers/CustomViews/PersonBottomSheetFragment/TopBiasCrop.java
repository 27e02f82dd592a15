/*
 * Crops bitmaps for Glide so they fill the requested size, centering horizontally while
 * verticalBias chooses which part of the vertical overflow is kept. transform scales and draws
 * into a pooled bitmap. equals, hashCode and updateDiskCacheKey all derive from verticalBias, so
 * Glide caches each bias separately.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopBiasCrop extends BitmapTransformation {
    private static final String ID = "com.solvonix.nzb360.TopBiasCrop";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final float verticalBias;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }
    }

    public TopBiasCrop(float f, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Mask bit 1 replaces f with 0.7, so the no-argument constructor ends up with 0.7, not the
        // 0 it passes.
        this((i & 1) != 0 ? 0.7f : f);
    }

    // Scales to fill, centers horizontally and places the vertical overflow by verticalBias (0 keeps the top).
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        pool.getClass();
        toTransform.getClass();
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        // Example with bias 0.7: a 1000x2000 source into 500x500 gives ratios 0.5 and 0.25, so the
        // scale is 0.5 and the scaled size is 500x1000. That means an x shift of 0 and a 500
        // overflow moved up by 350.
        float scaleWidth = (float) outWidth / toTransform.getWidth();
        float scaleHeight = (float) outHeight / toTransform.getHeight();
        float max = Math.max(scaleWidth, scaleHeight);
        float width = toTransform.getWidth() * max;
        // This is the scaled height minus outHeight, the part that does not fit.
        float height = (toTransform.getHeight() * max) - outHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(max, max);
        matrix.postTranslate(((float) 0) - ((width - outWidth) / 2), -(height * this.verticalBias));
        Bitmap.Config config = toTransform.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap result = pool.get(outWidth, outHeight, config);
        result.getClass();
        result.setHasAlpha(toTransform.hasAlpha());
        // Cleared to transparent before drawing so no earlier pooled content shows.
        result.eraseColor(0);
        // Paint flags 6 combine FILTER_BITMAP_FLAG and DITHER_FLAG for smoother scaling.
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(6));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof TopBiasCrop) && ((TopBiasCrop) other).verticalBias == this.verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.verticalBias) + 1112952725;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.getClass();
        // The key text is the ID followed by the bias, so different biases yield different disk
        // cache keys.
        byte[] bytes = (ID + this.verticalBias).getBytes(Charsets.CHARSET);
        bytes.getClass();
        messageDigest.update(bytes);
    }

    public TopBiasCrop() {
        this(0.0f, 1, null);
    }

    public TopBiasCrop(float f) {
        this.verticalBias = f;
    }
}
