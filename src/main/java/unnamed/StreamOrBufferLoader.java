/*
 * Glide data loader that decodes images through a shared BitmapDecoder from either a ByteBuffer
 * (variant 0) or a ParcelFileDescriptor (any other variant). Each source is wrapped in an
 * ImageSource that carries the decoder's parsers and buffer pool, then decoded at the requested
 * size with the default callbacks. handles() accepts every buffer but filters descriptors by
 * device and environment.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class StreamOrBufferLoader implements DataLoader {
    public final BitmapDecoder decoder;
    public final byte variant;

    public StreamOrBufferLoader(BitmapDecoder decoder, byte variant) {
        this.variant = variant;
        this.decoder = decoder;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, OptionValues options) {
        switch (this.variant) {
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)source;
                BitmapDecoder bitmapDecoder = this.decoder;
                // width and height pass through unchanged, so the decoder is the only place they
                // are interpreted.
                return bitmapDecoder.decode(new ImageSource(parcelFileDescriptor, bitmapDecoder.parsers, bitmapDecoder.bufferPool), width, height, options, BitmapDecoder.DEFAULT_CALLBACKS);
            }
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer)source;
                BitmapDecoder bitmapDecoder = this.decoder;
                return bitmapDecoder.decode(new ImageSource(byteBuffer, bitmapDecoder.parsers, bitmapDecoder.bufferPool, (byte)3), width, height, options, BitmapDecoder.DEFAULT_CALLBACKS);
            }
        }
    }

    @Override
    public final boolean handles(Object source, OptionValues options) {
        switch (this.variant) {
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)source;
                String manufacturer = Build.MANUFACTURER;
                // Descriptors over 512 MiB are refused on Huawei and Honor devices, and none are taken under Robolectric
                if (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) || parcelFileDescriptor.getStatSize() <= 0x20000000L) {
                    // On other devices, or for descriptors within the size limit, the only
                    // remaining refusal is a Robolectric fingerprint.
                    if ("robolectric".equals(Build.FINGERPRINT)) {
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 0: {
                return true;
            }
        }
    }
}
