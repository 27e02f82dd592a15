package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Forwarding class. R8 merged kotlin.ranges and kotlin.math functions (kotlin-stdlib 2.2.21) and
 * other members into one class; each member the app calls forwards to the real function.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt(). */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The "Theaters" release date's icon (material rounded Theaters). */
    public static androidx.compose.ui.graphics.vector.ImageVector theatersIcon() {
        return androidx.compose.material.icons.rounded.TheatersKt.getTheaters(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** The "Popular People" dashboard card header's icon (material rounded People). */
    public static androidx.compose.ui.graphics.vector.ImageVector headerIcon() {
        return androidx.compose.material.icons.rounded.PeopleKt.getPeople(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
