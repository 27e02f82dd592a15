package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** R8-merged Glide constants: the disk-cache strategy the app's image loads use (cache source and result). */
public final class TransitionOptions {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.ALL;

    private TransitionOptions() {
    }
}
