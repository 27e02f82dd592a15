package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

/** Modifier.clip to rounded corners of the given radius (dp), as R8 outlined it (shape slot and $default bits unused by its callers). */
public final class CornerModifiers {
    private CornerModifiers() {
    }

    public static Modifier rounded(float radius, Modifier modifier, Object shape, int defaults, Object marker) {
        return ClipKt.clip(modifier, CornerRadius.dp(radius));
    }
}
