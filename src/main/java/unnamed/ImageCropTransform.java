package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** R8-merged Glide helper: the cross-fade transition of drawables. */
public final class ImageCropTransform {
    private ImageCropTransform() {
    }

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
