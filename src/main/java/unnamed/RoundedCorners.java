package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Stands for: foundation RoundedCornerShapeKt, a rounded shape of one corner radius in dp. */
public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static RoundedCornerShape shape(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }
}
