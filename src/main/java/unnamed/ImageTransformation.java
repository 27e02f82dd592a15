package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** R8-merged Glide constants: the disk-cache strategy the app's image loads use (cache source and result). */
public final class ImageTransformation {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.ALL;

    private ImageTransformation() {
    }
}
