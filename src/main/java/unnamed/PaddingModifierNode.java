/*
 * Measures its single child inside constraints shrunk by the padding, then sizes itself as the
 * child plus that padding. The four sides come from padding, with left and right resolved against
 * the layout direction, and all four must be non-negative.
 */
package unnamed;

public final class PaddingModifierNode extends UiNode implements androidx.compose.ui.node.a {

    public CoroutineScopeHolder padding;

    @Override // androidx.compose.ui.node.a
    public final LayoutResult d(MeasuringScope measureScope, MeasurableChild measurableData, long constraints) {
        float left = this.padding.leftPadding(measureScope.getLayoutDirection());
        float top = this.padding.topPadding();
        float right = this.padding.rightPadding(measureScope.getLayoutDirection());
        float bottom = this.padding.bottomPadding();
        // The & operator evaluates all four comparisons; any negative side fails the check.
        boolean nonNegative = (DpComparator.compare(left, 0.0f) >= 0) & (DpComparator.compare(top, 0.0f) >= 0) & (DpComparator.compare(right, 0.0f) >= 0) & (DpComparator.compare(bottom, 0.0f) >= 0);
        if (!nonNegative) {
            PreconditionUtil.fail("Padding must be non-negative");
        }
        int leftPx = measureScope.roundToPx(left);
        int horizontalPx = measureScope.roundToPx(right) + leftPx;
        int topPx = measureScope.roundToPx(top);
        int verticalPx = measureScope.roundToPx(bottom) + topPx;
        PlaceableItem placeable = measurableData.measure(ColorPacker.offset(-horizontalPx, constraints, -verticalPx));
        // With 8 px left and 8 px right and a child 100 px wide, the width is 116 clamped to the
        // constraints. The child is placed at the left and top pixel offsets.
        return MeasuringScope.layout(measureScope, ColorPacker.constrainWidth(placeable.width + horizontalPx, constraints), ColorPacker.constrainHeight(placeable.height + verticalPx, constraints), new PlaceAtOffsetLambda(placeable, leftPx, topPx, (byte) 3));
    }
}
