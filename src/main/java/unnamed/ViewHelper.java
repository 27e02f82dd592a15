package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** R8-outlined Glide helper of the Sonarr airing lists: rounded image corners (GlideCorners.round). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static <T extends BaseRequestOptions<T>> T applyOption(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }
}
