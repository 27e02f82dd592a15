/*
 * Both static methods hand the radius, request and required flag unchanged to GlideCorners.round
 * and return its result, so either can be used.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** R8-outlined Glide helpers of the Sonarr lists: rounded image corners. */
public final class ImageTransforms {
    /**
     * Never instantiated; all members are static.
     */
    private ImageTransforms() {
    }

    public static <T extends BaseRequestOptions<T>> T transform(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }

    public static <T extends BaseRequestOptions<T>> T applyTransform(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }
}
