package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** R8-merged Glide constant: the disk-cache strategy of the credit posters (cache source and result). */
public final class PlaceholderTransition {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.ALL;

    private PlaceholderTransition() {
    }
}
