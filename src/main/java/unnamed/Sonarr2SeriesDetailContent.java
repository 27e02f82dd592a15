/*
 * Captures three floats, a boolean, a title string, two longs, a holder and two flag ints. Each
 * invoke passes them to Sonarr2SeriesDetailComposablesKt.p0 together with the composer and changed
 * value, and returns p0's result.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;

// Composable lambda that forwards its captured values to Sonarr2SeriesDetailComposablesKt.p0.
public final class Sonarr2SeriesDetailContent implements DualArgFunction {
    /**
     * topInset, bottomInset and minHeight are three adjacent floats. An exchange between any two
     * of them would not be caught by the compiler.
     */
    public final float topInset;
    public final float bottomInset;
    public final float minHeight;
    public final boolean isCompact;
    public final String title;
    /**
     * backgroundColor and contentColor are adjacent longs, which has the same positional risk.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final ColorsHolder modifier;
    /**
     * changedFlags and defaultFlags are fixed at construction and are distinct from the per-call
     * changed value.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public Sonarr2SeriesDetailContent(float topInset, float bottomInset, float minHeight,
                               boolean isCompact, String title, long backgroundColor,
                               long contentColor, ColorsHolder modifier,
                               int changedFlags, int defaultFlags) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.minHeight = minHeight;
        this.isCompact = isCompact;
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Reads the fields without this; no parameter shadows them, so the values are the same.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return Sonarr2SeriesDetailComposablesKt.p0(topInset, bottomInset, minHeight, isCompact, title,
                backgroundColor, contentColor, modifier, changedFlags, defaultFlags,
                (Composer) composer, (Integer) changed);
    }
}
