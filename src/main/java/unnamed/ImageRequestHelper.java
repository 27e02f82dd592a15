package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** R8-outlined Glide helper: rounds the image's corners by radius px. */
public final class ImageRequestHelper {
    private ImageRequestHelper() {
    }

    public static <T extends BaseRequestOptions<T>> T apply(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }

    public static <T extends BaseRequestOptions<T>> T configure(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }

    /**
     * Opens the replace group of a cast photo (key) and starts its coil image request for the
     * context; the caller sets the data and closes the group.
     */
    public static ImageRequestBuilder startReplaceGroupAndRequest(androidx.compose.runtime.Composer composer, int key, android.content.Context context) {
        composer.startReplaceGroup(key);
        return new ImageRequestBuilder(context);
    }
}
