package unnamed;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * What the R8-outlined "corner" helpers (GlideTransforms.roundCorners, ImageEffectHelper.roundCorners,
 * RequestOptionsHelper.applyOptions, ImageRequestHelper.apply/configure, CallHelpers.applyTransform …) do:
 * Glide's transform(new RoundedCorners(radius), required).
 */
final class GlideCorners {
    private GlideCorners() {
    }

    static <T extends BaseRequestOptions<T>> T round(int radius, T request, boolean required) {
        RoundedCorners corners = new RoundedCorners(radius);
        return required ? request.transform(corners) : request.optionalTransform(corners);
    }
}
