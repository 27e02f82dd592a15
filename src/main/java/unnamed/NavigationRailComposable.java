package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons R8 merged under this name; only what callers use. */
public final class NavigationRailComposable {
    private NavigationRailComposable() {
    }

    /** A dashboard tab without a usable icon shows Icons.Default.Info, as SerializableImageVector falls back to. */
    public static ImageVector getFallbackIcon() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
