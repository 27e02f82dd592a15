package unnamed;

import android.widget.TextView;

import com.bumptech.glide.request.BaseRequestOptions;

/** R8-outlined helpers of the Radarr lists: a text with a suffix, and rounded image corners. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The built text with the suffix appended, shown in the view. */
    public static void setTextWithSuffix(StringBuilder text, String suffix, TextView view) {
        text.append(suffix);
        view.setText(text.toString());
    }

    /** Rounds the image's corners by radius px (Glide's transform(new RoundedCorners(radius))). */
    public static <T extends BaseRequestOptions<T>> T applyTransform(int radius, T request, boolean required) {
        return GlideCorners.round(radius, request, required);
    }
}
