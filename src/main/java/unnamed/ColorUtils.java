// Stands for: ui Color.copy(alpha = ...) on packed colours, called from decompiled Java.
package unnamed;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }
}
