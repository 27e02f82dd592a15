package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** compose ui's ContentScale values: Crop, and an image's default Fit. */
public final class ContentScales {
    public static final ContentScale CROP = ContentScale.Companion.getCrop();
    public static final ContentScale DEFAULT = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
