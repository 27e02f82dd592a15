package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** R8-outlined Glide helper: rounds the image's corners by radius px. */
public final class GlideTransforms {
    private GlideTransforms() {
    }

    public static <T extends BaseRequestOptions<T>> T roundCorners(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }
}
