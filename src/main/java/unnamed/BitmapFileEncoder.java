/*
 * Writes a bitmap resource to a file, passing the bytes through a CipherOutputStream when a cipher
 * was supplied. The compression format and quality come from the request options. When no format
 * is set, the format follows the bitmap's alpha channel. encode reports I/O failure as a false
 * return rather than throwing, and getEncodeStrategy reports every output as a transformed
 * resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements Encoder {
    public static final Option COMPRESSION_QUALITY = Option.a(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    public static final Option COMPRESSION_FORMAT = new Option("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, Option.e);
    /**
     * When null, compressed bytes go straight to the FileOutputStream; otherwise they are written
     * through a CipherOutputStream built on this cipher.
     */
    public final Cipher cipher;

    public BitmapFileEncoder(Cipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public boolean encode(Object data, File file, OptionValues options) {
        Resource resource = (Resource) data;
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) options.getValue(COMPRESSION_FORMAT);
        // Without an explicit format, a bitmap with alpha is saved as PNG so its transparency is
        // kept, and an opaque one as JPEG. For example, an icon with transparent corners gets PNG
        // and an opaque photo gets JPEG.
        if (compressFormat == null) {
            compressFormat = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }
        bitmap.getWidth();
        bitmap.getHeight();
        SystemClock.elapsedRealtimeNanos();
        // Unboxing throws NullPointerException if the option lookup returns null.
        int quality = (Integer) options.getValue(COMPRESSION_QUALITY);
        boolean result;
        OutputStream outputStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            outputStream = fileOutputStream;
            Cipher cipher = this.cipher;
            if (cipher != null) {
                if (false) {
                    throw null;
                }
                outputStream = new CipherOutputStream(fileOutputStream, cipher);
            }
            bitmap.compress(compressFormat, quality, outputStream);
            outputStream.close();
            result = true;
        } catch (IOException e) {
            result = false;
        } finally {
            // This runs on both paths; if the FileOutputStream constructor threw, outputStream is
            // still null and the close is skipped.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        boolean isLoggable = Log.isLoggable("BitmapEncoder", 2);
        if (isLoggable) {
            Objects.toString(compressFormat);
            ColorValue.bitmapSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.getValue(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return result;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(OptionValues options) {
        return EncodeStrategy.TRANSFORMED;
    }
}
