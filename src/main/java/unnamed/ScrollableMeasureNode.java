/*
 * Measures its single child and lays itself out at the child's size. On regular passes, and on
 * lookahead passes before the first measurement, it asks velocityHandler for anchors and a target
 * computed from the child's size and constraints, then hands both to dragState.h.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Pair;

public final class ScrollableMeasureNode extends BringIntoViewRequesterNode implements androidx.compose.ui.node.a {
    public androidx.compose.foundation.gestures.g dragState;
    public boolean hasMeasured;
    public Function2 velocityHandler;
    public Orientation orientation;

    @Override
    public final void onDetach() {
        // Clearing the flag makes the first lookahead pass after reattaching recompute the
        // anchors.
        this.hasMeasured = false;
    }

    @Override
    public final ResourceStore d(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        boolean lookingAhead = measureScope.isLookingAhead();
        boolean measured = true;
        if (!lookingAhead || !this.hasMeasured) {
            // Width goes in the high 32 bits and height in the low 32; for example, 100 by 40
            // packs to (100 << 32) | 40.
            long size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            Pair pair = (Pair) this.velocityHandler.invoke(new PackedLong(size), new Constraints(constraints));
            Anchors anchors = (Anchors) pair.component1();
            Object target = pair.component2();
            this.dragState.h(anchors, target);
            this.hasMeasured = true;
        }
        this.hasMeasured = !measureScope.isLookingAhead() && !this.hasMeasured ? false : measured;
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new DispatchLambda3(measureScope, this, placeable, (byte) 21));
    }
}
