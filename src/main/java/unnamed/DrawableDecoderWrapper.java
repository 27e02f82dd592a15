/*
 * Implements DataLoader in three ways selected by the id, with the two fields holding different
 * types in each. Id 0 delegates to another DataLoader and wraps any result with the stored
 * Resources; id 1 loads a Uri and converts the returned Drawable using a BitmapPool and the
 * requested width and height; other ids decode an InputStream through a StreamDecoder. canDecode
 * follows the same three-way split.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class DrawableDecoderWrapper implements DataLoader {
    public final byte $r8$classId;
    /**
     * Holds Resources for id 0, a BitmapPool for id 1 and a ByteArrayPool for other ids.
     */
    public final Object val$resources;
    /**
     * Holds a DataLoader, a UriDataLoader or a StreamDecoder, matching the id.
     */
    public final Object decoder;

    /**
     * Fixes id 0; the generic constructor below takes decoder before resources, the reverse of
     * this order.
     */
    public DrawableDecoderWrapper(Resources resources, DataLoader decoder) {
        this.$r8$classId = (byte) 0;
        this.val$resources = resources;
        this.decoder = decoder;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, OptionValues options) throws IOException {
        // Stays null when the inner load yields nothing, so callers receive null rather than an
        // empty resource.
        LazyDrawableResource lazyDrawableResource = null;
        switch (this.$r8$classId) {
            case 0:
                Resource resourceDecode = ((DataLoader) this.decoder).decode(obj, i, i2, options);
                Resources resources = (Resources) this.val$resources;
                if (resourceDecode != null) {
                    return new LazyDrawableResource(resources, resourceDecode);
                }
                return lazyDrawableResource;
            case 1:
                Uri uri = (Uri) obj;
                Resource resourceLoad = ((UriDataLoader) this.decoder).load(uri, options);
                if (resourceLoad != null) {
                    Drawable drawable = (Drawable) ((DrawableResource) resourceLoad).get();
                    // The loaded resource is cast to DrawableResource, and its Drawable is
                    // converted with the pool at the requested i by i2 size.
                    lazyDrawableResource = DividerComposable.convert((BitmapPool) this.val$resources, drawable, i, i2);
                }
                return lazyDrawableResource;
            default:
                InputStream inputStream = (InputStream) obj;
                boolean z;
                com.bumptech.glide.load.resource.bitmap.a bufferedStream;
                // An input already of type a is used directly and z stays false; otherwise a new a
                // is built over it with the ByteArrayPool and z records that this call must call
                // f() on it afterward.
                if (inputStream instanceof com.bumptech.glide.load.resource.bitmap.a) {
                    bufferedStream = (com.bumptech.glide.load.resource.bitmap.a) inputStream;
                    z = false;
                } else {
                    bufferedStream = new com.bumptech.glide.load.resource.bitmap.a(inputStream, (ByteArrayPool) this.val$resources);
                    z = true;
                }
                // The wrapper pool is static and shared between callers, so both the poll here and
                // the offer in finally lock the deque.
                ArrayDeque arrayDeque = ExceptionCatchingStream.pool;
                ExceptionCatchingStream pooled;
                synchronized (arrayDeque) {
                    pooled = (ExceptionCatchingStream) arrayDeque.poll();
                }
                // When the pool is empty a new wrapper is created; it is still offered back in
                // finally, so the pool grows to the peak number of decodes running at once.
                ExceptionCatchingStream exceptionCatchingStream = pooled == null ? new ExceptionCatchingStream() : pooled;
                exceptionCatchingStream.wrappedStream = bufferedStream;
                // The decoder reads through MarkEnforcingStream over the pooled wrapper over the
                // input; the PostQueue carries the inner stream and the wrapper and is passed to
                // decode alongside the request.
                MarkEnforcingStream markEnforcingStream = new MarkEnforcingStream(exceptionCatchingStream);
                PostQueue postQueue = new PostQueue(bufferedStream, exceptionCatchingStream, (byte) 22);
                try {
                    StreamDecoder streamDecoder = (StreamDecoder) this.decoder;
                    // Size and options pass straight through, while the request takes the
                    // decoder's own bitmap and array pools.
                    return streamDecoder.decode(new DecodeRequest(markEnforcingStream, streamDecoder.bitmapPool, streamDecoder.arrayPool), i, i2, options, postQueue);
                } finally {
                    // Reset the wrapper, hand it back to the shared pool and release the buffer created here.
                    exceptionCatchingStream.exception = null;
                    exceptionCatchingStream.wrappedStream = null;
                    synchronized (arrayDeque) {
                        arrayDeque.offer(exceptionCatchingStream);
                    }
                    // Only a stream created in this call gets f() called on it; a stream of type a
                    // supplied by the caller is left to its owner.
                    if (z) {
                        bufferedStream.f();
                    }
                }
        }
    }

    @Override
    public final boolean canDecode(Object obj, OptionValues options) {
        switch (this.$r8$classId) {
            case 0:
                return ((DataLoader) this.decoder).canDecode(obj, options);
            case 1:
                // Accepts only Uris whose scheme is exactly android.resource, so any other scheme
                // is refused.
                return "android.resource".equals(((Uri) obj).getScheme());
            default:
                InputStream inputStream = (InputStream) obj;
                // The stream branch accepts every input without inspecting it.
                return true;
        }
    }

    /**
     * Generic constructor for ids 1 and above; note the decoder-then-resources parameter order.
     */
    public DrawableDecoderWrapper(Object decoder, Object resources, byte b) {
        this.$r8$classId = b;
        this.decoder = decoder;
        this.val$resources = resources;
    }
}
