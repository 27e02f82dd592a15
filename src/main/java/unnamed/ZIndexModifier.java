/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * own size. Placement is delegated to a PlacementBlock that holds the placeable and this node;
 * toString shows the current zIndex.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements androidx.compose.ui.node.LayoutModifierNode {
    public float zIndex;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // The layout size is the child's size, so a 40x20 child gives a 40x20 layout.
        return MeasureScope.layout(measureScope, width, height, new PlacementBlock(placeable, this, (byte) 29));
    }

    @Override
    public final String toString() {
        return StringFormatting.wrapFloat("ZIndexModifier(zIndex=", ")", this.zIndex);
    }
}
