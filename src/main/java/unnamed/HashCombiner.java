package unnamed;

import android.widget.TextView;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Helpers R8 outlined from the list adapters: rounded image corners and a text with a suffix.
 * Other members of this merged class are mended in place by their callers.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Rounds the image's corners by radius px (Glide's transform(new RoundedCorners(radius))). */
    public static <T extends BaseRequestOptions<T>> T combine(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }

    /** Rounds the image's corners by radius px, as {@link #combine}. */
    public static <T extends BaseRequestOptions<T>> T roundCorners(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }

    /** The built text with the suffix appended, shown in the view. */
    public static void appendAndSetText(StringBuilder text, String suffix, TextView view) {
        text.append(suffix);
        view.setText(text.toString());
    }
}
