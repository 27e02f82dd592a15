package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The class R8 merged Glide's drawable transition factory into: the Sonarr banner adapters fade
 * each banner in with it (RequestBuilder.transition). The coil options class that shared the name
 * is kept aside in ImageOptionsMerged.java.
 */
public final class ImageOptions {
    private ImageOptions() {
    }

    /** DrawableTransitionOptions.withCrossFade(): the default cross-fade. */
    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
