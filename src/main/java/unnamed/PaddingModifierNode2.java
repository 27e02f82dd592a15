/*
 * A layout node that insets its single child by left, top, right and bottom padding given in
 * density-independent units.
 */
package unnamed;

public final class PaddingModifierNode2 extends UiModifierNode implements androidx.compose.ui.node.a {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean enabled;

    @Override
    public final LayoutResult d(MeasuringScope measureScope, MeasurableItem measurable, long constraints) {
        // Each side is rounded to pixels separately before summing. At density 2, left and right
        // of 4 each give 16 px.
        int horizontal = measureScope.roundToPx(this.left) + measureScope.roundToPx(this.right);
        int vertical = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
        // The child is measured with constraints offset by the negative padding, which leaves room
        // for the insets.
        PlaceableItem placeable = measurable.measure(ColorPacker.offset(-horizontal, constraints, -vertical));
        // Its own size is the child size plus the padding, clamped back into the incoming
        // constraints.
        return MeasuringScope.layout(measureScope, ColorPacker.constrainWidth(placeable.width + horizontal, constraints), ColorPacker.constrainHeight(placeable.height + vertical, constraints), new DispatchingFunction(this, placeable, (byte) 7));
    }
}
