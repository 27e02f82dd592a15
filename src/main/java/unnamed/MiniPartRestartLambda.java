/*
 * Replays one of two mini illustration composables on restart. The footer flag, which only the
 * second constructor sets, picks miniFooterRestart over miniBarLineRestart, and the shared fields
 * carry each constructor's values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * The restart of the logging center's mini illustration parts, told apart by the constructor:
 * (fraction, height, colour) is a bar line, (icon size, icon colour, bar alpha) the footer.
 */
public final class MiniPartRestartLambda implements Function2 {
    private final boolean footer;
    /**
     * These are shared slots: floatValue is the bar fraction or the footer's bar alpha, and
     * intValue is the bar height or the icon size.
     */
    private final float floatValue;
    private final int intValue;
    private final long color;
    private final int changed;
    private final int defaults;

    public MiniPartRestartLambda(float fraction, int height, long color, int changed, int defaults) {
        this.footer = false;
        this.floatValue = fraction;
        this.intValue = height;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    public MiniPartRestartLambda(int iconSize, long iconColor, float barAlpha, int changed, int defaults) {
        this.footer = true;
        this.floatValue = barAlpha;
        this.intValue = iconSize;
        this.color = iconColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // For example, new MiniPartRestartLambda(24, c, 0.3f, 0, 0) stores floatValue 0.3 and
        // intValue 24, so the footer call gets (0.3, 24, c, ...).
        int f = ((Number) force).intValue();
        if (footer) {
            return LoggingCenterScreenKt.miniFooterRestart(floatValue, intValue, color, changed, defaults, (Composer) composer, f);
        }
        return LoggingCenterScreenKt.miniBarLineRestart(floatValue, intValue, color, changed, defaults, (Composer) composer, f);
    }
}
