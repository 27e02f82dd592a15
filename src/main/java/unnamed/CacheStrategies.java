package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** R8-merged Glide constants: the disk-cache strategy the app's image loads use (cache source and result). */
public final class CacheStrategies {
    public static final DiskCacheStrategy STRATEGY = DiskCacheStrategy.ALL;

    /** The cross-fade transition of drawables. */
    public static DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }

    private CacheStrategies() {
    }
}
