/*
 * Two shared easing constants, created once at class load: a CubicEasing through control points
 * (0.4, 0) and (0.2, 1), and animation-core's LinearEasing.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** animation-core's easing constants: standard = FastOutSlowInEasing's curve, linear = LinearEasing. */
public final class EasingCatalog {
    private EasingCatalog() {
    }

    public static final CubicEasing standard = new CubicEasing(0.4F, 0.0F, 0.2F, 1.0F);
    public static final Easing linear = EasingKt.getLinearEasing();
}
