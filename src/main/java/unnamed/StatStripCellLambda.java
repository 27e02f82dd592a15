/*
 * A two-argument function object that stores every argument of one stat strip cell. When it is
 * invoked with a Composer and an Integer of change flags, it passes all of them to
 * statStripCellRecompose in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts one cell of the stat strip (mode 3): icon, value, label, value and icon colours, modifier,
 * $changed and $default.
 */
public final class StatStripCellLambda implements Function2 {
    public final ImageVector icon;
    public final String value;
    public final String label;
    /**
     * Both colours are held as packed long values.
     */
    public final long valueColor;
    public final long iconColor;
    public final Modifier modifier;
    /**
     * changed and defaults are the flags captured at construction, kept apart from the flags the
     * caller gives to invoke.
     */
    public final int changed;
    public final int defaults;
    /**
     * invoke never reads mode, so every mode forwards to the same function.
     */
    public final byte mode;

    public StatStripCellLambda(ImageVector icon, String value, String label, long valueColor, long iconColor, Modifier modifier, int changed,
            int defaults, byte mode) {
        this.icon = icon;
        this.value = value;
        this.label = label;
        this.valueColor = valueColor;
        this.iconColor = iconColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 are cast to Composer and Integer, and any other type throws
        // ClassCastException.
        return TracearrWatchHistoryCardKt.statStripCellRecompose(this.icon, this.value, this.label, this.valueColor, this.iconColor,
                this.modifier, this.changed, this.defaults, (Composer) p1, (Integer) p2);
    }
}
