package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The outlined spacer-then-typography sequence under the name R8 gave it here (SharedOutlines.spacerThenTypography). */
public final class TypographySpacer {
    private TypographySpacer() {
    }

    public static Typography spacerThenTypography(Modifier modifier, float height, Composer composer) {
        return SharedOutlines.spacerThenTypography(modifier, height, composer);
    }
}
