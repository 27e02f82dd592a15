/*
 * Accepts Uris whose scheme is http or https and turns each into an ImageUrlModel of its string
 * form, passed with the same size and options to the wrapped loader.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements ImageModelLoader {
    public static final Set SUPPORTED_SCHEMES;

    public final ImageModelLoader delegate;

    public HttpUriModelLoader(ImageModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadResult buildLoadData(Object source, int width, int height, LoadOptions options) {
        // Callers should check handles first, as the source is cast to Uri without a check.
        Uri uri = (Uri) source;
        ImageUrlModel model = new ImageUrlModel(uri.toString());
        return delegate.buildLoadData(model, width, height, options);
    }

    @Override
    public final boolean handles(Object source) {
        Uri uri = (Uri) source;
        // The lookup is exact, so a null scheme from a relative Uri, or an upper-case scheme, is
        // not handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    static {
        HashSet schemes = new HashSet();
        schemes.add("http");
        schemes.add("https");
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(schemes);
    }
}
