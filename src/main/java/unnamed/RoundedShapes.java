// Stands for: foundation RoundedCornerShapeKt. Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class RoundedShapes {

    private RoundedShapes() {
    }

    /**
     * Built once when the class initializes, so every caller shares this one instance.
     */
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    /**
     * Each float overload, whatever its name, makes the same ComposeBridges.roundedCornerShape
     * call, so ofPercent(10f) and ofDp(10f) give identical calls.
     */
    public static RoundedCornerShape ofDp(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    /**
     * Each int overload calls the library's RoundedCornerShape(Int), a percentage of the shape's
     * size on all four corners; an int literal such as ofDp(8) picks this overload, meaning 8
     * percent, not 8 dp.
     */
    public static RoundedCornerShape ofDp(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape ofPercent(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape ofPercent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape percent(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape percent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape rounded(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape rounded(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
