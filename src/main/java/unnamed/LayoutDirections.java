package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** compose ui's ContentScale.Crop under the names the image callers read it by. */
public final class LayoutDirections {
    public static final ContentScale CROP = ContentScale.Companion.getCrop();

    private LayoutDirections() {
    }
}
