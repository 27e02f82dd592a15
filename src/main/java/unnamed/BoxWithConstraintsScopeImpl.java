/*
 * Wraps a screen density and a packed constraints value, turning the packed maximum width and
 * height into sizes converted through the density and reporting an unbounded axis as positive
 * infinity. It also hands out alignment modifiers: select chains an AlignmentModifier flagged
 * false onto the caller's modifier, while getDefault returns a centered one flagged true.
 * Equality, hashing and text form route the constraints through PackedConstraints helpers rather
 * than reading the long directly.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements BoxWithConstraintsScope, ValueSelector {
    public final ScreenDensity density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final ComposeModifier select(ComposeModifier composeModifier, CenterAlignment alignment) {
        return composeModifier.then(new AlignmentModifier(alignment, false));
    }

    @Override
    public final ComposeModifier getDefault() {
        return new AlignmentModifier(TaggedValue.CENTER, true);
    }

    /**
     * An unbounded width yields positive infinity instead of a converted size, so callers can
     * compare against it without a separate flag; maxHeight below follows the same rule.
     */
    public final float maxWidth() {
        return PackedConstraints.hasBoundedWidth(constraints)
                ? density.toDp(PackedConstraints.maxWidth(constraints))
                : Float.POSITIVE_INFINITY;
    }

    public final float maxHeight() {
        return PackedConstraints.hasBoundedHeight(constraints)
                ? density.toDp(PackedConstraints.maxHeight(constraints))
                : Float.POSITIVE_INFINITY;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof BoxWithConstraintsScopeImpl)) return false;

        BoxWithConstraintsScopeImpl se = (BoxWithConstraintsScopeImpl) other;
        return NullSafeEquals.areEqual(density, se.density)
                && PackedConstraints.equalsImpl(constraints, se.constraints);
    }

    public final int hashCode() {
        int result = density.hashCode() * 31;
        return Long.hashCode(constraints) + result;
    }

    public final String toString() {
        String constraintsStr = PackedConstraints.toStringImpl(constraints);
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + constraintsStr + ")";
    }
}
