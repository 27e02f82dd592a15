package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave a merged class; the member the app uses here: the cache field of the
 * Outlined.PhoneIphone icon (built on first use by its reader and stored back).
 */
public final class RectFactory {
    public static ImageVector cachedPhoneIphone;

    private RectFactory() {
    }
}
