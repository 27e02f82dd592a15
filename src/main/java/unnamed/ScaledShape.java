/*
 * Wraps another q16 and rewrites the outline it produces, reading the b17 scale value anew on each
 * call. An sn4 or tn4 outline becomes a tn4 over a rectangle that cr3.d builds from offset 0 and a
 * size j56.b derives from n and the scale value times j56.d(n). An un4 outline becomes an un4 over
 * that same rectangle with the base's four corner values. Any other kind goes to uz5.d() and then
 * returns null.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ScaledShape implements q16
{
    public final q16 base;
    public final b17 scale;
    
    public ScaledShape(final q16 base, final b17 scale) {
        this.base = base;
        this.scale = scale;
    }
    
    @Override
    public final lq3 a(final long n, final LayoutDirection layoutDirection, final pm1 density) {
        // Calling getClass on each argument throws NullPointerException early if either is null.
        layoutDirection.getClass();
        density.getClass();
        final lq3 outline = this.base.a(n, layoutDirection, density);
        final boolean rectangular = outline instanceof sn4 ? true : outline instanceof tn4;
        final b17 scale = this.scale;
        if (rectangular) {
            final float dimension = j56.d(n);
            final fe5 rect = cr3.d(0L, j56.b(0.0f, ((Number)scale.getValue()).floatValue() * dimension, 1, n));
            return new tn4(rect);
        }
        if (outline instanceof un4) {
            final float dimension = j56.d(n);
            final fe5 rect = cr3.d(0L, j56.b(0.0f, ((Number)scale.getValue()).floatValue() * dimension, 1, n));
            final fm5 corners = ((un4)outline).j;
            final fm5 rounded = c04.a(rect, corners.e, corners.f, corners.g, corners.h);
            return new un4(rounded);
        }
        uz5.d();
        return null;
    }
}
