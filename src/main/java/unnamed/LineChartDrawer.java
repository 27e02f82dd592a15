/*
 * Draws one frame of a bar chart onto the CanvasScope passed to invoke: value labels, the grid, an
 * optional zero line, every bar of every group, and a popup for the selected bar. The constructor
 * only captures settings. Each call reads the canvas size, turns values into pixels against a zero
 * baseline and draws in a fixed order, so later layers cover earlier ones. Drawing also writes
 * shared state: the chart width goes to scrollOffsetState, and new bar rectangles are appended to
 * hitRegions.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import ir.ehsannarmani.compose_charts.models.IndicatorPosition$Horizontal;
import ir.ehsannarmani.compose_charts.models.ZeroLineProperties$ZType;

import java.util.Iterator;
import java.util.List;

public final class LineChartDrawer implements UnaryFunction {
    /**
     * Subtracted from the canvas width to give the chart width; labels at End are placed to the
     * right of that width.
     */
    public final float originX;
    public final FloatValueDelegate scrollOffsetState;
    /**
     * minValue and maxValue bound the value axis. Their difference divides every bar value, so
     * equal bounds give an infinite or NaN scale.
     */
    public final double minValue;
    public final double maxValue;
    public final AxisConfig labelConfig;
    public final List labels;
    public final GridProperties dividerStyle;
    public final LineBrush lineBrush;
    public final float padding;
    public final ZeroLineConfig zeroLine;
    /**
     * Outer list of BarData groups; each group's values are ChartEntry bars drawn side by side
     * inside the group's slot.
     */
    public final List barGroups;
    /**
     * Holds the SelectedValue of the highlighted bar, or null. It is read both to fade that bar
     * and to decide whether a popup is drawn.
     */
    public final WritableState selectedState;
    public final TextMeasurerHolder textMeasurer;
    public final DensityScope density;
    public final androidx.compose.animation.core.a animationSpec;
    public final BarProperties barProperties;
    /**
     * Subtracted from chartWidth before the bar groups are spread over the remaining width.
     */
    public final float startOffset;
    /**
     * Half of this width is added to every bar's x position.
     */
    public final double barWidth;
    /**
     * Shared list of BarPopupData that invoke appends to while drawing. An entry is added only
     * when no existing entry has an equal rect.
     */
    public final SnapshotStateList hitRegions;
    /**
     * How far the selected bar's alpha drops at full label animation progress.
     */
    public final float highlightFactor;
    /**
     * Its d() value is the progress used for the selected bar's fade and for the popup's width and
     * text alpha.
     */
    public final androidx.compose.animation.core.a labelAnimationSpec;
    public final PopupProperties popupProperties;

    /**
     * Stores every argument unchanged; nothing is measured or computed until invoke runs.
     */
    public LineChartDrawer(float originX, FloatValueDelegate scrollOffsetState, double minValue, double maxValue, AxisConfig labelConfig, List labels, GridProperties dividerStyle, LineBrush lineBrush, float padding, ZeroLineConfig zeroLine, List barGroups, WritableState selectedState, TextMeasurerHolder textMeasurer, DensityScope density, androidx.compose.animation.core.a animationSpec, BarProperties barProperties, float startOffset, double barWidth, SnapshotStateList hitRegions, float highlightFactor, androidx.compose.animation.core.a labelAnimationSpec, PopupProperties popupProperties) {
        this.originX = originX;
        this.scrollOffsetState = scrollOffsetState;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.labelConfig = labelConfig;
        this.labels = labels;
        this.dividerStyle = dividerStyle;
        this.lineBrush = lineBrush;
        this.padding = padding;
        this.zeroLine = zeroLine;
        this.barGroups = barGroups;
        this.selectedState = selectedState;
        this.textMeasurer = textMeasurer;
        this.density = density;
        this.animationSpec = animationSpec;
        this.barProperties = barProperties;
        this.startOffset = startOffset;
        this.barWidth = barWidth;
        this.hitRegions = hitRegions;
        this.highlightFactor = highlightFactor;
        this.labelAnimationSpec = labelAnimationSpec;
        this.popupProperties = popupProperties;
    }

    @Override
    public final Object invoke(Object obj) {
        AxisConfig labelConfig = this.labelConfig;
        IndicatorPosition$Horizontal indicatorPosition = labelConfig.position;
        ZeroLineConfig zeroLine = this.zeroLine;
        boolean zeroLineEnabled = zeroLine.enabled;
        // The argument must be a CanvasScope; any other type throws ClassCastException at this
        // cast.
        CanvasScope drawScope = (CanvasScope) obj;
        // The canvas size packs the width as float bits in the high 32 bits and the height in the
        // low 32. Example: a 500 px wide canvas with originX 60 gives a chart width of 440.
        float chartWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - this.originX;
        ((FloatStateHolder) this.scrollOffsetState).setFloatValue(chartWidth);
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        float height2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        double minValue = this.minValue;
        double maxValue = this.maxValue;
        // Y of the value 0: the full height minus the offset that CardCompose.calculateOffset
        // returns for 0 within minValue..maxValue. Bars rise above this line or hang below it.
        float zeroY = height - (float) CardCompose.calculateOffset(minValue, maxValue, height2, 0.0F);
        TextMeasurerHolder textMeasurer = this.textMeasurer;
        DensityScope density = this.density;
        if (labelConfig.enabled) {
            List labels = this.labels;
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative after int overflow, which is reported through
                // CollectionUtils instead of drawing a wrong position.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                double value = ((Number) next).doubleValue();
                // Each label's text is the contentBuilder result for its value, measured with the
                // label text style.
                PagedData measured = TextMeasurerHolder.measure(textMeasurer, (String) labelConfig.contentBuilder.invoke(value), labelConfig.textStyle, 1020);
                float labelX;
                // Start puts labels at x 0; End puts them after the chart width plus the label
                // padding times density. Example: padding 8 at density 2 with chartWidth 440 gives
                // x 456.
                switch (indicatorPosition) {
                    case Start:
                        labelX = 0.0F;
                        break;
                    case End:
                        {
                            float labelPadding = labelConfig.padding;
                            labelX = density.getDensity() * labelPadding + chartWidth;
                            break;
                        }
                    default:
                        Unreachable.fail();
                        return null;
                }
                // measured.size packs integer width and height, so its low half is used as the
                // text height in whole pixels. Labels are spread over the height that remains
                // after it.
                float labelArea = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - (int) (measured.size & 0xffffffffL);
                float labelY = LabelPositioner.spacedPosition(labels.size(), labelArea, index);
                LabelPositioner.drawText(drawScope, measured, (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL);
                index = nextIndex;
            }
        }
        // The grid area is built from chartWidth and the current canvas size. The grid is drawn
        // before any bar, so bars cover it.
        long gridSize = PackedSize.copy(chartWidth, 0.0F, 2, drawScope.getSize());
        GridProperties gridProperties = this.dividerStyle;
        AxisLine xAxis = gridProperties.xAxisProperties;
        AxisLine yAxis = gridProperties.yAxisProperties;
        boolean gridEnabled = gridProperties.enabled;
        PackedSize size = new PackedSize(gridSize);
        LineBrush lineBrush = this.lineBrush;
        float padding = this.padding;
        ChartDrawing.drawGrid(drawScope, lineBrush, indicatorPosition, gridEnabled, xAxis, yAxis, size, padding, 0.0F, 128);
        // The zero line is drawn either before the bars (Under) or after them (Above), so its
        // z-type decides whether bars cover it. When it is disabled, neither call happens.
        ZeroLineDrawer zeroLineDrawer = new ZeroLineDrawer(zeroLine, padding, zeroY, chartWidth, this.animationSpec, drawScope);
        ZeroLineProperties$ZType zType = zeroLine.zType;
        if (zeroLineEnabled && zType == ZeroLineProperties$ZType.Under) {
            zeroLineDrawer.invoke();
        }
        List barGroups = this.barGroups;
        Iterator groups = barGroups.iterator();
        int groupIndex = 0;
        ReadableState selected = this.selectedState;
        androidx.compose.animation.core.a labelAnimation = this.labelAnimationSpec;
        while (groups.hasNext()) {
            Object group = groups.next();
            int nextGroupIndex = groupIndex + 1;
            if (groupIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Iterator entries = ((BarData) group).values.iterator();
            int entryIndex = 0;
            while (entries.hasNext()) {
                Object next = entries.next();
                int nextEntryIndex = entryIndex + 1;
                if (entryIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ChartEntry chartEntry = (ChartEntry) next;
                double value = chartEntry.value;
                // Zero-valued bars are skipped entirely: nothing is drawn and no hit region is
                // recorded for them.
                if (value != 0.0) {
                    BarProperties barProperties = this.barProperties;
                    // Thickness and spacing come from barProperties and are converted with toPx
                    // for every bar.
                    float thickness = drawScope.toPx(barProperties.thickness);
                    float spacing = drawScope.toPx(barProperties.spacing);
                    // Example: value 50, height 300, minValue -100 and maxValue 200 give scale
                    // 50. barHeight is that scale times the animation progress.
                    double scale = value * Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / (maxValue - minValue);
                    // barHeight keeps the sign of the value, so negative values give a negative
                    // height at this point.
                    double barHeight = ((Number) chartEntry.animation.d()).doubleValue() * scale;
                    float groupArea = chartWidth - this.startOffset;
                    // Bars of one group start at the group's slot position and step right by
                    // thickness plus spacing. Padding and half of barWidth shift every bar
                    // equally. Example: entryIndex 2, thickness 10 and spacing 4 add 28 px to the
                    // group's start.
                    float barX = LabelPositioner.spacedPosition(barGroups.size(), groupArea, groupIndex) + entryIndex * (thickness + spacing) + padding + (float) (this.barWidth / 2.0);
                    float clampedHeight = (float) barHeight;
                    // Clamping only moves the top. A negative bar gets its top at zeroY and
                    // extends down by absHeight, while a positive bar ends at zeroY. Example:
                    // zeroY 200 and barHeight -30 give a rect from y 200 to 230.
                    if (clampedHeight < 0.0F) {
                        clampedHeight = 0.0F;
                    }
                    float barTop = zeroY - clampedHeight;
                    long topLeft = (long) Float.floatToRawIntBits(barX) << 32 | Float.floatToRawIntBits(barTop) & 0xffffffffL;
                    float absHeight = (float) Math.abs(barHeight);
                    RectBounds rectBounds = RectFactory.fromOffsetAndSize(topLeft,
                            (long) Float.floatToRawIntBits(thickness) << 32 | Float.floatToRawIntBits(absHeight) & 0xffffffffL);
                    SnapshotStateList hitRegions = this.hitRegions;
                    boolean known = false;
                    // A rect equal to one already recorded is not added again, so redrawing an
                    // unchanged frame leaves hitRegions as it was.
                    if (!hitRegions.isEmpty()) {
                        ListIteratorWrapper regions = (ListIteratorWrapper) hitRegions.listIterator();
                        while (regions.hasNext()) {
                            if (((BarPopupData) regions.next()).rect.equals(rectBounds)) {
                                known = true;
                                break;
                            }
                        }
                    }
                    if (!known) {
                        // groupIndex and entryIndex are stored with the rect, which ties each hit
                        // region to its group and its place in that group.
                        hitRegions.add(new BarPopupData(chartEntry, rectBounds, groupIndex, entryIndex));
                    }
                    DrawPath barPath = PathFactory.create();
                    ShapeSpec shape = barProperties.cornerRadius;
                    // Negative bars use the corner shape passed through flip(false), since they
                    // extend downward from the zero line.
                    if (value < 0.0) {
                        shape = shape.flip(false);
                    }
                    ChartDrawing.addBarPath(barPath, rectBounds, ShapeResolver.resolve(shape, drawScope));
                    SelectedValue selectedValue = (SelectedValue) selected.getValue();
                    // Only the bar whose rect equals the selected rect fades, to 1 minus progress
                    // times highlightFactor. Example: progress 0.5 and factor 0.4 give alpha 0.8,
                    // while every other bar stays at 1.
                    float alpha = rectBounds.equals(selectedValue != null ? selectedValue.rect : null)
                            ? 1.0F - ((Number) labelAnimation.d()).floatValue() * this.highlightFactor
                            : 1.0F;
                    CanvasScope.drawPathWithBrush(drawScope, barPath, chartEntry.color, alpha, barProperties.style.toDrawStyle(density.getDensity()), 48);
                }
                entryIndex = nextEntryIndex;
            }
            groupIndex = nextGroupIndex;
        }
        if (zeroLineEnabled && zType == ZeroLineProperties$ZType.Above) {
            zeroLineDrawer.invoke();
        }
        // The popup is drawn last, above every bar, and only while a selection exists and
        // confirmDraw accepts its PopupData.
        SelectedValue selectedValue = (SelectedValue) selected.getValue();
        if (selectedValue != null) {
            float progress = ((Number) labelAnimation.d()).floatValue();
            int dataIndex = selectedValue.dataIndex;
            long popupAnchor = selectedValue.position;
            int valueIndex = selectedValue.valueIndex;
            double selectedAmount = selectedValue.entry.value;
            PopupData popupData = new PopupData(selectedAmount, dataIndex, valueIndex);
            PopupProperties popupProperties = this.popupProperties;
            if ((Boolean) popupProperties.confirmDraw.invoke(popupData)) {
                String text = (String) popupProperties.contentBuilder.invoke(popupData);
                TextStyleValue textStyle = popupProperties.textStyle;
                // The popup text style is copied with its color passed through
                // ColorUtils.withAlpha at the animation progress, so the text fades in with the
                // popup.
                PagedData measured = TextMeasurerHolder.measure(textMeasurer, text,
                        TextStyleValue.copy(textStyle, ColorUtils.withAlpha(progress * 1.0F, textStyle.getColor()), 0L, null, null, 0L, null, 0, 0L, null, null,
                        16777214), 1020);
                long textSize = ShapeSpec.toSize(measured.size);
                float textWidth = Float.intBitsToFloat((int) (textSize >> 32));
                // The box is the text size plus 4 on each side horizontally and 2 on each side
                // vertically, both converted with toPx.
                float boxWidth = drawScope.toPx(4.0F) * 2.0F + textWidth;
                float textHeight = Float.intBitsToFloat((int) (textSize & 0xffffffffL));
                float boxHeight = drawScope.toPx(2.0F) * 2.0F + textHeight;
                long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                RectBounds selectedRect = selectedValue.rect;
                float rectWidth = selectedRect.right - selectedRect.left;
                float rectHeight = selectedRect.bottom - selectedRect.top;
                int anchorYBits = (int) (popupAnchor & 0xffffffffL);
                // The box is first placed with its bottom at the anchor y and pushed down by a
                // tenth of the bar height. Its left edge is at the anchor x plus half the bar
                // width.
                float boxTop = Float.intBitsToFloat(anchorYBits) - Float.intBitsToFloat((int) (boxSize & 0xffffffffL));
                float gap = rectHeight / 10.0F;
                int anchorXBits = (int) (popupAnchor >> 32);
                float anchorX = Float.intBitsToFloat(anchorXBits);
                float halfWidth = rectWidth / 2.0F;
                long boxOffset = OffsetFormatter.of(anchorX + halfWidth, boxTop + gap);
                // sign is -1, 0 or 1 from the selected amount. Together with overflows, it picks
                // which corner of the box stays square.
                int sign = selectedAmount < 0.0 ? -1 : selectedAmount == 0.0 ? 0 : 1;
                if (sign < 0) {
                    // negative bars show the popup below the anchor
                    boxOffset = OffsetFormatter.copy(0.0F, Float.intBitsToFloat(anchorYBits) - gap, 1, boxOffset);
                }
                float boxX = Float.intBitsToFloat((int) (boxOffset >> 32));
                int boxWidthBits = (int) (boxSize >> 32);
                // When the box would pass the canvas's right edge, it is moved left so its right
                // edge lands on the anchor x plus half the bar width. Example: canvas 400, anchorX
                // 350, bar width 20 and box width 80: x 360 plus 80 exceeds 400, so x becomes 280.
                boolean overflows = Float.intBitsToFloat(boxWidthBits) + boxX > Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                long popupOffset = overflows ? OffsetFormatter.copy(Float.intBitsToFloat(anchorXBits) - Float.intBitsToFloat(boxWidthBits) + halfWidth, 0.0F, 2, boxOffset) : boxOffset;
                float radiusX = drawScope.toPx(6.0F);
                float radiusY = drawScope.toPx(6.0F);
                long radius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                DrawPath popupPath = PathFactory.create();
                // The box width grows with progress while its height stays full. For a nonzero
                // amount one corner is square, chosen by sign and overflow; an amount of 0 rounds
                // all four corners with the 6-unit radius.
                PathOps.addRoundRect(popupPath,
                        RoundRectFactory.of(RectFactory.fromOffsetAndSize(popupOffset, PackedSize.copy(Float.intBitsToFloat(boxWidthBits) * progress, 0.0F, 2, boxSize)),
                        sign < 0 && !overflows ? 0L : radius, sign < 0 && overflows ? 0L : radius, selectedAmount > 0.0 && overflows ? 0L : radius,
                        selectedAmount > 0.0 && !overflows ? 0L : radius));
                CanvasScope.drawPathWithColor(drawScope, popupPath, -58211233655947264L, 0.0F, null, 60);
                float popupX = Float.intBitsToFloat((int) (popupOffset >> 32));
                float textX = drawScope.toPx(4.0F) + popupX;
                float popupY = Float.intBitsToFloat((int) (popupOffset & 0xffffffffL));
                // The text is inset from the popup's top-left by the same 4 and 2 padding used to
                // size the box.
                LabelPositioner.drawText(drawScope, measured, OffsetFormatter.of(textX, drawScope.toPx(2.0F) + popupY));
            }
        }
        // Returns the unit instance; the call matters only for what it draws and for the shared
        // state it updates.
        return UnitValue.INSTANCE;
    }
}
