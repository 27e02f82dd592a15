// Stands for: foundation RoundedCornerShape (RoundedCornerShapeKt). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Static factories for rounded shapes under many names. Each name has a float and an int overload,
 * and the overload decides the meaning, not the name: a float goes through
 * ComposeBridges.roundedCornerShape, while an int is a corner percentage for
 * RoundedCornerShapeKt.RoundedCornerShape.
 */
public final class CornerRadius {

    /**
     * All members are static; the private constructor keeps the class from being instantiated.
     */
    private CornerRadius() {
    }

    /**
     * CIRCLE, circle and DEFAULT_SHAPE all read the same getCircleShape value. That shape rounds
     * each corner by half of the shorter side.
     */
    public static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    /**
     * Java chooses between circular(float) and circular(int) by the argument's static type:
     * circular(8f) takes this path, while circular(8) takes the percent overload below.
     */
    public static RoundedCornerShape circular(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    /**
     * The percent is a share of the shape's shorter side, applied to all four corners: 50 gives
     * fully rounded ends matching CIRCLE, and 0 gives square corners.
     */
    public static RoundedCornerShape circular(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape cornerRadius(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape cornerRadius(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape dp(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    /**
     * dp(int) is a percentage despite its name: dp(16) rounds by 16 percent of the shorter side,
     * not by 16 dp. dp(16f) takes the float path instead.
     */
    public static RoundedCornerShape dp(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape fromDp(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape fromDp(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    /**
     * fromPercent(float), like percent(float), percentShape(float) and roundedPercent(float),
     * takes the float path rather than a percentage. Names mentioning percent read their argument
     * as a percentage only in their int overloads.
     */
    public static RoundedCornerShape fromPercent(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape fromPercent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape of(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape of(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape percent(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape percent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape percentShape(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape percentShape(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape rounded(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape rounded(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape roundedCorner(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape roundedCorner(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape roundedCornerShape(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape roundedCornerShape(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape roundedCorners(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape roundedCorners(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape roundedPercent(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape roundedPercent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape roundedShape(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    public static RoundedCornerShape roundedShape(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape shape(float radius) {
        return ComposeBridges.roundedCornerShape(radius);
    }

    /**
     * This last pair, like every pair above it, differs from rounded only in name. A new name
     * needs both overloads so that int and float calls keep resolving the same way.
     */
    public static RoundedCornerShape shape(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    /** The popular-people tiles' shape: a circle (the photos are circle-cropped to match). */
    public static final RoundedCornerShape DEFAULT_SHAPE = RoundedCornerShapeKt.getCircleShape();
}
