/*
 * Captures the size, corner radius, colors and inner content of a shimmer box and draws it through
 * ShimmerBoxKt.shimmerBoxContent whenever it is called with a Composer and an int.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;

import java.util.List;

public final class ShimmerBoxLambda implements DualArgFunction {
    public final ColorsHolder modifier;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final List shimmerColors;
    public final Function3Type content;
    public final int changed;
    public final int defaults;

    /**
     * The changed and defaults ints are stored as given and passed on unchanged, just before the
     * runtime Composer and int.
     */
    public ShimmerBoxLambda(ColorsHolder modifier, float width, float height, float cornerRadius, List shimmerColors, Function3Type content, int changed, int defaults) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.shimmerColors = shimmerColors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The inner content is handed on as a Function3Type without being called here, so any work
        // it does happens inside shimmerBoxContent.
        return ShimmerBoxKt.shimmerBoxContent(this.modifier, this.width, this.height, this.cornerRadius, this.shimmerColors, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
