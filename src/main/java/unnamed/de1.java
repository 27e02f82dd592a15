package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** Helpers R8 outlined from several callers: a crop offset, a joined count text, rounded corners. */
public final class de1 {
    private de1() {
    }

    /** The offset that places a side of length size scaled by scale inside target at the given bias (0.5 centres). */
    public static float A(int size, float scale, int target, float bias) {
        return (target - size * scale) * bias;
    }

    /** "8/10": the two counts joined by the separator. */
    public static String g(int first, int second, String separator) {
        return first + separator + second;
    }

    /** Rounds the image's corners by radius px (a required transformation, or an optional one). */
    public static <T extends BaseRequestOptions<T>> T d(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }
}
