// Stands for: ui Color.copy(alpha = ...) (R8 name). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;


public final class lt0 {

    private lt0() {
    }

    public static long c(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }
}
