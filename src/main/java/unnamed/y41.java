package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Fit (the Docker container icons are scaled to fit their square). */
public final class y41 {
    public static final ContentScale c = ContentScale.Companion.getFit();

    private y41() {
    }
}
