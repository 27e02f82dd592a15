/*
 * Center-crops a bitmap to the requested size by scaling it uniformly until it covers the target,
 * then shifting it so the excess is trimmed evenly. The result is drawn into a bitmap taken from
 * the pool. Every instance counts as equal, shares one hash code and writes the same fixed bytes
 * to the disk cache key, so all instances produce one cache identity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformation {
    public static final byte[] cacheKeyBytes = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        float f;
        float f2;
        float f3;
        Paint paint = BitmapUtils.paint;
        // When the size already matches, the input bitmap itself is returned and nothing is taken
        // from the pool.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // The two products compare aspect ratios without division. For example, 200x100 into
        // 100x100 gives 20000 > 10000, so the height ratio 1.0 is the scale and the offset is
        // horizontal.
        if (bitmap.getWidth() * height > bitmap.getHeight() * width) {
            f2 = (float) height / bitmap.getHeight();
            f = MathHelpers.computeOffset(bitmap.getWidth(), f2, width, 0.5f);
            f3 = 0.0f;
        } else {
            f = 0.0f;
            f2 = (float) width / bitmap.getWidth();
            f3 = MathHelpers.computeOffset(bitmap.getHeight(), f2, height, 0.5f);
        }
        matrix.setScale(f2, f2);
        // Adding 0.5 before the int cast snaps the translation to whole pixels.
        matrix.postTranslate((int) (f + 0.5f), (int) (f3 + 0.5f));
        // Falls back to ARGB_8888 when the source reports no config.
        Bitmap bitmap2 = pool.get(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        bitmap2.setHasAlpha(bitmap.hasAlpha());
        BitmapUtils.drawBitmap(bitmap, bitmap2, matrix);
        return bitmap2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
