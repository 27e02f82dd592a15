/*
 * Captures a notification item with its position, shape, offsets, duration, dismiss callback and
 * two ints, and forwards them with the two call arguments to Nzb360Notification.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationKt;
import com.solvonix.nzb360.commoncomposeviews.Position;

public final class Nzb360NotificationLambda implements DualArgFunction {
    public final ColorsHolder modifier;
    public final Nzb360NotificationItem item;
    public final Position position;
    public final ah0 shape;
    /**
     * offsetX and offsetY are adjacent floats, and colorIndex and maxLines are adjacent ints, so
     * keeping each pair in order is what keeps their values apart.
     */
    public final float offsetX;
    public final float offsetY;
    /**
     * durationMillis is passed through as a long with no conversion or clamping, so it must
     * already be in the unit Nzb360Notification expects.
     */
    public final long durationMillis;
    public final Function0Type onDismiss;
    public final int colorIndex;
    public final int maxLines;

    public Nzb360NotificationLambda(ColorsHolder modifier, Nzb360NotificationItem item, Position position, ah0 shape, float offsetX, float offsetY, long durationMillis, Function0Type onDismiss, int colorIndex, int maxLines) {
        this.modifier = modifier;
        this.item = item;
        this.position = position;
        this.shape = shape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.durationMillis = durationMillis;
        this.onDismiss = onDismiss;
        this.colorIndex = colorIndex;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Nzb360NotificationKt.Nzb360Notification(this.modifier, this.item, this.position, this.shape, this.offsetX, this.offsetY, this.durationMillis, this.onDismiss, this.colorIndex, this.maxLines, (mz0) obj, ((Integer) obj2).intValue());
    }
}
