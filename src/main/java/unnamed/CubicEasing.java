package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** animation-core's CubicBezierEasing (a final Kotlin class) under the name R8 gave it. */
public final class CubicEasing implements Easing {
    private final CubicBezierEasing curve;

    public CubicEasing(float a, float b, float c, float d) {
        this.curve = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}
