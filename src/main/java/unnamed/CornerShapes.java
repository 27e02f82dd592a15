// Stands for: foundation RoundedCornerShapeKt. Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * A smaller set of the same factories. Float arguments go through
 * ComposeBridges.roundedCornerShape and int arguments are corner percentages for
 * RoundedCornerShapeKt.RoundedCornerShape, whatever the name says.
 */
public final class CornerShapes {

    private CornerShapes() {
    }

    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    /**
     * percentRounded(float) is not a percentage despite its name. Only the int overload treats its
     * argument as a percentage: percentRounded(25) rounds by 25 percent of the shorter side.
     */
    public static RoundedCornerShape percentRounded(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape percentRounded(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape rounded(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape rounded(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape roundedPercent(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape roundedPercent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
