// Stands for: ui Color.copy(alpha = ...) on packed colours. Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;


public final class ColorModifiers {

    private ColorModifiers() {
        this.value = 0L;
    }

    /** A boxed colour (compose's Color box): the packed value, as the gradient builders take it in lists. */
    public final long value;

    public ColorModifiers(long value) {
        this.value = value;
    }

    public static long copyAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeBridges.withAlpha(alpha, color);
    }
}
