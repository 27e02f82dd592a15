/*
 * Holds every argument of one call to c.c, along with two change masks and a default mask. On
 * invoke it calls c.c again with the composer it is given and updated change masks. The captured
 * values are final, so each invoke repeats the same call and only the composer and the mask
 * processing differ. The second invoke argument is checked but not otherwise used.
 */
package unnamed;

import java.util.List;

import ir.ehsannarmani.compose_charts.c;

public final class ChartContentLambda implements fh2 {
    public final n54 modifier;
    public final List values;
    public final boolean animated;
    public final long animationDuration;
    public final ColorList colors;
    public final LineBrush labelStyle;
    public final im2 gridStyle;
    public final ZeroLineConfig legend;
    public final AxisConfig axis;
    public final TooltipConfig tooltip;
    public final float strokeWidth;
    public final TextMeasurerHolder animationSpec;
    public final ry4 valueFormatter;
    public final HighlightConfig highlight;
    public final SelectionConfig selection;
    public final double minValue;
    public final double maxValue;
    /**
     * These two masks go through ChangedFlags.updateChangedFlags on each invoke. defaultFlags is
     * passed on as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ChartContentLambda(
        n54 modifier,
        List values,
        boolean animated,
        long animationDuration,
        ColorList colors,
        LineBrush labelStyle,
        im2 gridStyle,
        ZeroLineConfig legend,
        AxisConfig axis,
        TooltipConfig tooltip,
        float strokeWidth,
        TextMeasurerHolder animationSpec,
        ry4 valueFormatter,
        HighlightConfig highlight,
        SelectionConfig selection,
        double minValue,
        double maxValue,
        int changedFlags,
        int changedFlags2,
        int defaultFlags
    ) {
        this.modifier = modifier;
        this.values = values;
        this.animated = animated;
        this.animationDuration = animationDuration;
        this.colors = colors;
        this.labelStyle = labelStyle;
        this.gridStyle = gridStyle;
        this.legend = legend;
        this.axis = axis;
        this.tooltip = tooltip;
        this.strokeWidth = strokeWidth;
        this.animationSpec = animationSpec;
        this.valueFormatter = valueFormatter;
        this.highlight = highlight;
        this.selection = selection;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long durationMillis = this.animationDuration;
        mz0 composer = (mz0) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the first mask before it is updated, for example 0b0110 becomes 0b0111.
        // The second mask is updated without that bit.
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int changed2 = ChangedFlags.updateChangedFlags(this.changedFlags2);
        // The arguments must stay in c.c's parameter order: the composer comes right after
        // maxValue, followed by the two updated masks and then defaultFlags.
        c.c(this.modifier, this.values, this.animated, durationMillis, this.colors, this.labelStyle, this.gridStyle, this.legend, this.axis, this.tooltip, this.strokeWidth, this.animationSpec, this.valueFormatter, this.highlight, this.selection, this.minValue, this.maxValue, composer, changed, changed2, this.defaultFlags);
        // The result is d67.a on every call, whatever c.c does.
        return d67.a;
    }
}
