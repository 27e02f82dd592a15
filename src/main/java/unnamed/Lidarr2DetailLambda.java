/*
 * Stores six values and, on each invoke, receives a DetailLayoutScope and LayoutConstraints rather
 * than a Composer. It passes those two after the captured values to
 * Lidarr2DetailComposablesKt.detailLayoutMeasure and returns the result.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;

public final class Lidarr2DetailLambda implements Function2 {
    public final float $width;
    public final int $minItems;
    public final int $maxItems;
    public final boolean $isVisible;
    /**
     * headerContent and bodyContent are adjacent Function3 values, as minItems and maxItems are
     * adjacent ints, so a swap in either pair compiles.
     */
    public final Function3 $headerContent;
    public final Function3 $bodyContent;

    public Lidarr2DetailLambda(float width, int minItems, int maxItems, boolean isVisible, Function3 headerContent, Function3 bodyContent) {
        this.$width = width;
        this.$minItems = minItems;
        this.$maxItems = maxItems;
        this.$isVisible = isVisible;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        DetailLayoutScope scope = (DetailLayoutScope) p1;
        LayoutConstraints it = (LayoutConstraints) p2;
        return Lidarr2DetailComposablesKt.detailLayoutMeasure(this.$width, this.$minItems, this.$maxItems, this.$isVisible, this.$headerContent, this.$bodyContent, scope, it);
    }
}
