/*
 * Keeps the eight arguments of NoConnectionLayout and forwards them, followed by the Composer and
 * int given to invoke, each time this DualArgFunction is called.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.NoConnectionLayoutKt;

public final class NoConnectionLayoutLambda implements DualArgFunction {
    public final boolean isConnected;
    public final float iconSize;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0Type onRetryClick;
    public final Function0Type onSettingsClick;
    public final int titleRes;
    public final int messageRes;

    /**
     * backgroundColor and contentColor are both longs, and titleRes and messageRes are both ints,
     * so each pair can be swapped without a compile error. The order must match invoke.
     */
    public NoConnectionLayoutLambda(boolean isConnected, float iconSize, long backgroundColor, long contentColor, Function0Type onRetryClick, Function0Type onSettingsClick, int titleRes, int messageRes) {
        this.isConnected = isConnected;
        this.iconSize = iconSize;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onRetryClick = onRetryClick;
        this.onSettingsClick = onSettingsClick;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws NullPointerException when unboxed.
        int changed = ((Integer) p2).intValue();
        return NoConnectionLayoutKt.NoConnectionLayout(this.isConnected, this.iconSize, this.backgroundColor, this.contentColor, this.onRetryClick, this.onSettingsClick, this.titleRes, this.messageRes, composer, changed);
    }
}
