/*
 * A three-argument function that passes seven captured layout and color values to
 * AutoSlidingCarouselKt.f on each call, followed by the Modifier, Composer and int it receives.
 * The values are fixed at construction, so showing a different index or count needs a new
 * instance.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.AutoSlidingCarouselKt;

public final class AutoSlidingCarouselLambda implements Function3Type {
    public final float itemWidth;
    public final float itemHeight;
    public final int itemCount;
    public final int currentIndex;
    public final float spacing;
    public final long activeColor;
    public final long inactiveColor;

    public AutoSlidingCarouselLambda(float itemWidth, float itemHeight, int itemCount, int currentIndex, float spacing, long activeColor, long inactiveColor) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemCount = itemCount;
        this.currentIndex = currentIndex;
        this.spacing = spacing;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is cast to Modifier, obj2 to Composer and obj3 is unboxed from Integer, in that
        // order. A null obj3 throws NullPointerException during unboxing, and a wrong type in any
        // slot throws ClassCastException.
        return AutoSlidingCarouselKt.f(this.itemWidth, this.itemHeight, this.itemCount, this.currentIndex, this.spacing, this.activeColor, this.inactiveColor, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
