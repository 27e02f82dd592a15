/*
 * Captures a badge's label, two colors, an icon and a size so that a two-argument call can forward
 * them to ArrMissingSearchBadge.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

public final class ArrMissingSearchBadgeLambda implements DualArgFunction {
    public final String label;
    public final long backgroundColor;
    public final long textColor;
    public final BadgeIcon icon;
    public final int width;
    public final int height;

    public ArrMissingSearchBadgeLambda(String label, long backgroundColor, long textColor, BadgeIcon icon, int width, int height) {
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.icon = icon;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // backgroundColor and textColor are both long, and width and height are both int, so each
        // pair must keep this order or the values swap without a compile error.
        return ArrMissingSearchBadgeKt.ArrMissingSearchBadge(this.label, this.backgroundColor, this.textColor, this.icon, this.width, this.height, (mz0) obj, ((Integer) obj2).intValue());
    }
}
