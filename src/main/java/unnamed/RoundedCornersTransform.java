/*
 * Rounds the corners of a bitmap by roundingRadius pixels. transform first gets an alpha-capable
 * version of the input. It then draws that version through a BitmapShader as an anti-aliased round
 * rect onto a new bitmap of the same size, holding the shared BitmapUtils.drawLock while drawing.
 * equals, hashCode and updateDiskCacheKey depend only on the radius, so two instances with the
 * same radius produce the same cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransform extends ed0 {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(c63.a_2);
  public final int roundingRadius;

  public RoundedCornersTransform(int roundingRadius) {
    c04.c("roundingRadius must be greater than 0.", roundingRadius > 0);
    this.roundingRadius = roundingRadius;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof RoundedCornersTransform) {
      RoundedCornersTransform other = (RoundedCornersTransform) o;
      return this.roundingRadius == other.roundingRadius;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ColorValue.combineHash(
        -569625254,
        ColorValue.combineHash(
            this.roundingRadius,
            17));
  }

  @Override
  public final Bitmap transform(cd0 pool, Bitmap toTransform, int outWidth, int outHeight) {
    float roundingRadius = this.roundingRadius;
    c04.c("roundingRadius must be greater than 0.", roundingRadius > 0);
    // An RGBA_F16 input keeps its half-float config. Any other config, including null, becomes
    // ARGB_8888, which still has an alpha channel for the transparent corners.
    Bitmap.Config config =
        Bitmap.Config.RGBA_F16.equals(toTransform.getConfig())
            ? Bitmap.Config.RGBA_F16
            : Bitmap.Config.ARGB_8888;
    final Bitmap toReuse = BitmapUtils.toAlphaSafe(pool, toTransform);
    Bitmap result = pool.m(toReuse.getWidth(), toReuse.getHeight(), config);
    // The corners are meant to be transparent, so the result is marked as having alpha whatever
    // state the bitmap came back in.
    result.setHasAlpha(true);
    BitmapShader shader = new BitmapShader(toReuse, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);
    RectF rect = new RectF(0.0f, 0.0f, result.getWidth(), result.getHeight());
    Lock lock = BitmapUtils.drawLock;
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // Clearing first wipes any pixels already in the result, so everything outside the round
      // rect ends up fully transparent.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      canvas.drawRoundRect(rect, roundingRadius, roundingRadius, paint);
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    // When toAlphaSafe returned a different bitmap, that intermediate is passed to pool.g. The
    // caller's own bitmap is never passed there.
    if (!toReuse.equals(toTransform)) {
      pool.g(toReuse);
    }
    return result;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // The radius follows the ID bytes as four big-endian bytes, so radius 8 appends 00 00 00 08
    // and each radius gives a distinct key.
    int b = this.roundingRadius;
    messageDigest.update(ByteBuffer.allocate(4).putInt(b).array());
  }
}
