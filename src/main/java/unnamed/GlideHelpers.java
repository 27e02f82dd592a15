package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** R8-outlined Glide helper of the Sonarr "airing soon" list: rounded image corners (GlideCorners.round). */
public final class GlideHelpers {
    private GlideHelpers() {
    }

    public static <T extends BaseRequestOptions<T>> T rounded(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }
}
