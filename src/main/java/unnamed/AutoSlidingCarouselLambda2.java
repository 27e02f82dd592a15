/*
 * Holds the full set of carousel settings and, on each two-argument call with a Composer and an
 * int, hands them to AutoSlidingCarouselKt.invokeDotsIndicator. The target is the dots indicator
 * call, not a carousel call, so the same settings given to a carousel must also reach here for the
 * two to agree on page count and position.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.AutoSlidingCarouselKt;

public final class AutoSlidingCarouselLambda2 implements Function2Type {
    public final ColorsHolder itemList;
    public final int initialPage;
    public final int leftAlignedItemCount;
    public final long autoSlideInterval;
    public final long transitionDuration;
    public final float leftAlignedItemWidthDp;
    public final float itemSpacingDp;
    public final float leftAlignedItemFraction;
    public final int oppositeSideOverlapDp;
    public final int leftAlignedItemBorderSizeDp;

    /**
     * Several parameters share a type: two longs, three floats and three ints after itemList. A
     * swap among any of them, such as interval against duration, compiles but changes behaviour.
     */
    public AutoSlidingCarouselLambda2(ColorsHolder itemList, int initialPage, int leftAlignedItemCount, long autoSlideInterval, long transitionDuration, float leftAlignedItemWidthDp, float itemSpacingDp, float leftAlignedItemFraction, int oppositeSideOverlapDp, int leftAlignedItemBorderSizeDp) {
        this.itemList = itemList;
        this.initialPage = initialPage;
        this.leftAlignedItemCount = leftAlignedItemCount;
        this.autoSlideInterval = autoSlideInterval;
        this.transitionDuration = transitionDuration;
        this.leftAlignedItemWidthDp = leftAlignedItemWidthDp;
        this.itemSpacingDp = itemSpacingDp;
        this.leftAlignedItemFraction = leftAlignedItemFraction;
        this.oppositeSideOverlapDp = oppositeSideOverlapDp;
        this.leftAlignedItemBorderSizeDp = leftAlignedItemBorderSizeDp;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The ten captured values are passed in constructor order, then the Composer cast and the
        // unboxed int; a null Integer throws while unboxing.
        return AutoSlidingCarouselKt.invokeDotsIndicator(itemList, initialPage, leftAlignedItemCount, autoSlideInterval, transitionDuration, leftAlignedItemWidthDp, itemSpacingDp, leftAlignedItemFraction, oppositeSideOverlapDp, leftAlignedItemBorderSizeDp, (Composer) p0, ((Integer) p1).intValue());
    }
}
