/*
 * Captures colors, a background color, a corner radius and a count, and forwards them with its two
 * call arguments to ArrMissingSearchBadgeSummary.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

public final class ArrMissingSearchBadgeSummaryLambda implements DualArgFunction {
    public final TextStyleHolder colors;
    public final long backgroundColor;
    public final float cornerRadius;
    public final int count;

    public ArrMissingSearchBadgeSummaryLambda(TextStyleHolder colors, long backgroundColor, float cornerRadius, int count) {
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second call argument is unboxed, so a null there throws NullPointerException before
        // the summary function runs.
        return ArrMissingSearchBadgeKt.ArrMissingSearchBadgeSummary(this.colors, this.backgroundColor, this.cornerRadius, this.count, (mz0) obj, ((Integer) obj2).intValue());
    }
}
