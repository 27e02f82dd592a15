/*
 * Blurs a Glide bitmap resource. transform first draws the source, shrunk by the sampling factor,
 * into a pooled ARGB_8888 bitmap. It then blurs that smaller copy in place with RenderScript, and
 * if that throws RSRuntimeException, it uses a Java stack blur over the pixel array instead.
 * Radius and sampling are the whole configuration: equals, hashCode and updateDiskCacheKey all
 * read exactly these two fields, so instances with equal fields share cache entries. A new result
 * bitmap is wrapped in a BitmapResource bound to the same pool.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import java.lang.reflect.Array;
import java.security.MessageDigest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;
import androidx.compose.ui.graphics.Color;

public final class BlurTransformation implements Transformation<Bitmap> {
    /**
     * Blur radius applied to the downsampled bitmap; in the Java path it is the half-width r of a
     * window that spans 2r+1 pixels.
     */
    public final short radius;
    /**
     * Integer divisor for both source dimensions; e.g. 4 turns a 1000x600 source into a 250x150
     * working bitmap.
     */
    public final byte sampling;

    /**
     * Arguments are narrowed by plain casts, so out-of-range values wrap instead of being
     * rejected; e.g. a sampling of 300 is stored as 44.
     */
    public BlurTransformation(int i, int i2) {
        this.radius = (short) i;
        this.sampling = (byte) i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BlurTransformation)) {
            return false;
        }
        BlurTransformation blurTransformation = (BlurTransformation) obj;
        return blurTransformation.radius == this.radius && blurTransformation.sampling == this.sampling;
    }

    @Override
    public int hashCode() {
        // Uses only the two fields that equals compares, so equal instances hash equally; e.g.
        // radius 25 and sampling 3 give 30 + 25000 plus the fixed offset.
        return (this.sampling * 10) + ((this.radius * 1000) + 737513610);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BlurTransformation(radius=").append(this.radius).append(", sampling=");
        return builder.append(this.sampling).append(")").toString();
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> source, int outWidth, int outHeight) {
        Bitmap blurredBitmap = null;
        // Accepts positive sizes or Target.SIZE_ORIGINAL and fails before any pool bitmap is
        // taken.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap inputBitmap = source.get();
        // Target.SIZE_ORIGINAL is Integer.MIN_VALUE, so it is replaced here by the source's own
        // dimension.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = inputBitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = inputBitmap.getHeight();
        }
        Context applicationContext = context.getApplicationContext();
        int i = inputBitmap.getDensity();
        // Integer division drops fractions; e.g. a 1001x601 source with sampling 4 gives a 250x150
        // working bitmap.
        int i2 = inputBitmap.getWidth() / this.sampling;
        int i3 = inputBitmap.getHeight() / this.sampling;
        Bitmap bitmap = bitmapPool.get(i2, i3, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(i);
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling lets the full-size source be drawn at the origin and come out
        // shrunk to the working bitmap's extent.
        canvas.scale(1.0f / this.sampling, 1.0f / this.sampling);
        Paint paint = new Paint();
        // Value 2 is Paint.FILTER_BITMAP_FLAG, so the downscale is filtered rather than sampling
        // single pixels.
        paint.setFlags(2);
        canvas.drawBitmap(inputBitmap, 0.0f, 0.0f, paint);
        short s = this.radius;
        try {
            // On success the working bitmap is already blurred in place and becomes the result
            // directly.
            RsBlur.blur(applicationContext, bitmap, s);
            blurredBitmap = bitmap;
        } catch (RSRuntimeException unused) {
            // Software stack blur when RenderScript is unavailable
            blurredBitmap = bitmap;
            // A radius below 1 skips the Java blur, leaving the downsampled but unblurred bitmap
            // as the result.
            if (s >= 1) {
                int i4 = bitmap.getWidth();
                int i5 = bitmap.getHeight();
                int i6 = i4 * i5;
                int[] iArr = new int[i6];
                bitmap.getPixels(iArr, 0, i4, 0, 0, i4, i5);
                // i7 and i8 are the last valid column and row and clamp reads at the edges; i9 is
                // the window length 2r+1.
                int i7 = i4 - 1;
                int i8 = i5 - 1;
                int i9 = (s << 1) + 1;
                int[] iArr2 = new int[i6];
                int[] iArr3 = new int[i6];
                int[] iArr4 = new int[i6];
                int iMax = Math.max(i4, i5);
                // Caches clamped read positions during the first row or column of each pass for
                // reuse by the rest; it is sized to the larger dimension so both passes fit.
                int[] iArr5 = new int[iMax];
                // Window weights are r+1-|offset| and total (r+1) squared, held in i11; e.g. r=1
                // gives weights 1,2,1, totalling 4.
                int i10 = (i9 + 1) >> 1;
                int i11 = i10 * i10;
                // Lookup table that divides a weighted channel sum by the weight total; its
                // 256*(r+1)^2 entries cover the largest sum, 255*(r+1)^2.
                int[] iArr6 = new int[i11 << 8];
                for (int i12 = 0; i12 < iArr6.length; i12++) {
                    iArr6[i12] = i12 / i11;
                }
                // Circular buffer of the 2r+1 RGB triples currently inside the sliding window.
                int[][] iArr7 = (int[][]) Array.newInstance((Class<?>) int.class, i9, 3);
                int i13 = s + 1;
                int i14 = 0;
                int i15 = i8;
                int i16 = 0;
                int i17 = 0;
                // Horizontal pass, one row at a time; i14 walks the pixel index and i17 holds the
                // index of the row's first pixel.
                while (i16 < i5) {
                    int i21 = i13;
                    int i22 = 0;
                    int i23 = 0;
                    int i24 = 0;
                    int i25 = 0;
                    int i26 = 0;
                    int i27 = 0;
                    int i28 = 0;
                    int i29 = 0;
                    int i30 = 0;
                    // Primes the window for column 0, where offsets left of the edge reuse column
                    // 0; e.g. with r=1 and reds 10,20,30, the sum is 10*1 + 10*2 + 20*1 = 50.
                    for (int i31 = -s; i31 <= s; i31++) {
                        int i32 = iArr[i14 + Math.min(i7, Math.max(i31, 0))];
                        int[] iArr8 = iArr7[i31 + s];
                        iArr8[0] = (i32 & 16711680) >> 16;
                        iArr8[1] = (i32 & 65280) >> 8;
                        iArr8[2] = i32 & 255;
                        int iAbs = i21 - Math.abs(i31);
                        i24 = (iArr8[0] * iAbs) + i24;
                        i25 = (iArr8[1] * iAbs) + i25;
                        i26 = (iArr8[2] * iAbs) + i26;
                        // Offsets up to and including the centre feed the sums that leave as the
                        // window slides right; positive offsets feed the sums still entering.
                        if (i31 > 0) {
                            i29 += iArr8[0];
                            i30 += iArr8[1];
                            i22 += iArr8[2];
                        } else {
                            i27 += iArr8[0];
                            i28 += iArr8[1];
                            i23 += iArr8[2];
                        }
                    }
                    int i33 = s;
                    int i34 = 0;
                    while (i34 < i4) {
                        // Averages through the table; in the example, 50 becomes 50/4 = 12 for
                        // column 0.
                        iArr2[i14] = iArr6[i24];
                        iArr3[i14] = iArr6[i25];
                        iArr4[i14] = iArr6[i26];
                        // Slides one step: drops the left half's weight, then retires the buffer
                        // slot r positions behind the centre.
                        int i35 = i24 - i27;
                        int i36 = i25 - i28;
                        int i37 = i26 - i23;
                        int[] iArr9 = iArr7[((i33 - s) + i9) % i9];
                        int i38 = i27 - iArr9[0];
                        int i39 = i28 - iArr9[1];
                        int i40 = i23 - iArr9[2];
                        // The entering column depends only on x, so it is computed on the first
                        // row and reused for all rows.
                        if (i16 == 0) {
                            iArr5[i34] = Math.min(i34 + s + 1, i7);
                        }
                        // The retired slot is refilled with the entering pixel, which joins the
                        // entering sums and then the weighted sum.
                        int i41 = iArr[iArr5[i34] + i17];
                        iArr9[0] = (i41 & 16711680) >> 16;
                        iArr9[1] = (i41 & 65280) >> 8;
                        iArr9[2] = i41 & 255;
                        int i42 = i29 + iArr9[0];
                        int i43 = i30 + iArr9[1];
                        int i44 = i22 + iArr9[2];
                        i24 = i35 + i42;
                        i25 = i36 + i43;
                        i26 = i37 + i44;
                        // Advances the centre; the new centre pixel moves from the entering sums
                        // to the leaving sums, so each half keeps the right weights.
                        i33 = (i33 + 1) % i9;
                        int[] iArr10 = iArr7[i33 % i9];
                        i27 = i38 + iArr10[0];
                        i28 = i39 + iArr10[1];
                        i23 = i40 + iArr10[2];
                        i29 = i42 - iArr10[0];
                        i30 = i43 - iArr10[1];
                        i22 = i44 - iArr10[2];
                        i14++;
                        i34++;
                    }
                    i17 += i4;
                    i16++;
                }
                int i46 = i15;
                int i47 = i5;
                int i48 = 0;
                // Vertical pass over the horizontal results, one column at a time, writing the
                // final pixels back into iArr.
                while (i48 < i4) {
                    // i50 is the row offset: it is clamped to 0 above the top edge and advances
                    // only while it is before the last row, which clamps the bottom edge.
                    int i49 = -s;
                    int i50 = i49 * i4;
                    int i51 = 0;
                    int i52 = 0;
                    int i53 = 0;
                    int i54 = 0;
                    int i55 = 0;
                    int i56 = 0;
                    int i57 = 0;
                    int i58 = 0;
                    int i59 = 0;
                    while (i49 <= s) {
                        int iMax2 = i48 + (Math.max(0, i50) << 0);
                        int[] iArr12 = iArr7[s + i49];
                        iArr12[0] = iArr2[iMax2];
                        iArr12[1] = iArr3[iMax2];
                        iArr12[2] = iArr4[iMax2];
                        int iAbs2 = i13 - Math.abs(i49);
                        i52 = (iArr2[iMax2] * iAbs2) + i52;
                        i53 = (iArr3[iMax2] * iAbs2) + i53;
                        i54 = (iArr4[iMax2] * iAbs2) + i54;
                        if (i49 > 0) {
                            i51 += iArr12[0];
                            i56 += iArr12[1];
                            i59 += iArr12[2];
                        } else {
                            i57 += iArr12[0];
                            i58 += iArr12[1];
                            i55 += iArr12[2];
                        }
                        if (i49 < i46) {
                            i50 += i4;
                        }
                        i49++;
                    }
                    int i60 = 0;
                    int i61 = s;
                    int i62 = i48;
                    while (i60 < i47) {
                        // Packs the averaged channels but keeps each pixel's original alpha byte,
                        // since both passes blur only red, green and blue.
                        iArr[i62] = (iArr6[i52] << 16) | (~0xffffff & iArr[i62]) | (iArr6[i53] << 8) | iArr6[i54];
                        int i63 = i52 - i57;
                        int i64 = i53 - i58;
                        int i65 = i54 - i55;
                        int[] iArr14 = iArr7[((i61 - s) + i9) % i9];
                        int i66 = i57 - iArr14[0];
                        int i67 = i58 - iArr14[1];
                        int i68 = i55 - iArr14[2];
                        // Entering row offsets are computed on the first column and reused; this
                        // overwrites the column positions the horizontal pass left in the same
                        // array.
                        if (i48 == 0) {
                            iArr5[i60] = Math.min(i60 + i13, i46) * i4;
                        }
                        int i69 = iArr5[i60] + i48;
                        int i70 = iArr2[i69];
                        iArr14[0] = i70;
                        int i71 = iArr3[i69];
                        iArr14[1] = i71;
                        int i72 = iArr4[i69];
                        iArr14[2] = i72;
                        int i73 = i51 + i70;
                        int i74 = i56 + i71;
                        int i75 = i59 + i72;
                        i52 = i63 + i73;
                        i53 = i64 + i74;
                        i54 = i65 + i75;
                        i61 = (i61 + 1) % i9;
                        int[] iArr15 = iArr7[i61];
                        int i76 = i66 + iArr15[0];
                        int i77 = i67 + iArr15[1];
                        int i78 = i68 + iArr15[2];
                        i57 = i76;
                        i58 = i77;
                        i59 = i75 - iArr15[2];
                        i56 = i74 - iArr15[1];
                        i51 = i73 - iArr15[0];
                        i62 += i4;
                        i60++;
                        i55 = i78;
                    }
                    i48++;
                }
                // Writes the blurred pixels back, so the working bitmap holds the result.
                bitmap.setPixels(iArr, 0, i4, 0, 0, i4, i47);
                blurredBitmap = bitmap;
            }
        }
        // Returns the original resource when the result equals the input; otherwise it wraps the
        // result so Glide can give it back to the pool on release.
        return inputBitmap.equals(blurredBitmap) ? source : BitmapResource.obtain(blurredBitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key string carries both field values, so each radius and sampling pair caches
        // separately.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + ((int) this.radius) + ((int) this.sampling)).getBytes(Key.CHARSET));
    }
    /**
     * The RenderScript blur of glide-transformations (RSBlur): blurs the bitmap in place with
     * ScriptIntrinsicBlur; a failure surfaces as RSRuntimeException, which transform answers with
     * its Java blur.
     */
    private static final class RsBlur {
        /**
         * Copies the output allocation back into the caller's bitmap. finally destroys every
         * RenderScript object that was created, even when a step throws, and the exception still
         * propagates.
         */
        static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
            android.renderscript.RenderScript rs = null;
            android.renderscript.Allocation input = null;
            android.renderscript.Allocation output = null;
            android.renderscript.ScriptIntrinsicBlur blur = null;
            try {
                rs = android.renderscript.RenderScript.create(context);
                rs.setMessageHandler(new android.renderscript.RenderScript.RSMessageHandler());
                input = android.renderscript.Allocation.createFromBitmap(rs, bitmap,
                        android.renderscript.Allocation.MipmapControl.MIPMAP_NONE, android.renderscript.Allocation.USAGE_SCRIPT);
                output = android.renderscript.Allocation.createTyped(rs, input.getType());
                blur = android.renderscript.ScriptIntrinsicBlur.create(rs, android.renderscript.Element.U8_4(rs));
                blur.setInput(input);
                blur.setRadius(radius);
                blur.forEach(output);
                output.copyTo(bitmap);
            } finally {
                if (rs != null) {
                    rs.destroy();
                }
                if (input != null) {
                    input.destroy();
                }
                if (output != null) {
                    output.destroy();
                }
                if (blur != null) {
                    blur.destroy();
                }
            }
            return bitmap;
        }
    }
}
