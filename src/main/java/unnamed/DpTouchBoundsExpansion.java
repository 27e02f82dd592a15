/*
 * Describes a fixed touch-bounds expansion of 10dp at start and end and 40dp at top and bottom.
 */
package unnamed;

/* Fixed expansion: start/end 10dp, top/bottom 40dp, layout-direction aware. */
public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        // Every compared pair uses identical constants, so the result rests only on the instanceof
        // test, and any two instances are equal.
        if (this == obj) {
            return true;
        }
        return obj instanceof DpTouchBoundsExpansion && DpUnits.isEqual(10.0F, 10.0F) && DpUnits.isEqual(40.0F, 40.0F) && DpUnits.isEqual(10.0F, 10.0F)
                && DpUnits.isEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, since all instances compare equal.
        return 905970895;
    }

    @Override
    public final String toString() {
        String start = DpUnits.format(10.0F);
        String top = DpUnits.format(40.0F);
        String end = DpUnits.format(10.0F);
        String bottom = DpUnits.format(40.0F);
        // The four formatted values are joined through AnalyticsTracker's builder helpers, and the
        // text ends with a literal isLayoutDirectionAware=true.
        return AnalyticsTracker.appendAndBuild(AnalyticsTracker.newBuilder("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="), end, ", bottom=", bottom,
                ", isLayoutDirectionAware=true)");
    }
}
