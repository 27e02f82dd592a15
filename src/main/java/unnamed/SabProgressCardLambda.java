/*
 * Captures a progress ring's stroke width, colors, modifier, index and size. On invoke, it passes
 * them with the composer and change flags to the progress ring content function.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.SabProgressCardKt;

public final class SabProgressCardLambda implements TwoArgFunction {
    public final float strokeWidth;
    public final long color;
    public final UiModifier modifier;
    public final int index;
    public final long trackColor;
    public final int width;
    public final int height;

    /**
     * The constructor takes index, width and height before the two colors, unlike the field order,
     * so callers must follow this parameter order.
     */
    public SabProgressCardLambda(float strokeWidth, int index, int width, int height, long color, long trackColor, UiModifier modifier) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.modifier = modifier;
        this.index = index;
        this.trackColor = trackColor;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // obj2 must be a boxed Integer of change flags; the arguments are reordered here to match
        // the content function's signature.
        return SabProgressCardKt.progressRingContent(strokeWidth, color, modifier, index, trackColor, width, height, composer, changed);
    }
}
