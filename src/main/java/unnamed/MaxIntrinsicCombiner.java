/*
 * Combines two inset sources into one whose every edge is the larger of the two values, asking
 * both sources again on each call. Equality, hash and string form are built from the ordered pair,
 * so swapping first and second gives an unequal value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class MaxIntrinsicCombiner implements EdgeInsets {
    public final EdgeInsets first;
    public final EdgeInsets second;

    public MaxIntrinsicCombiner(EdgeInsets first, EdgeInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(DensityScope density) {
        // Example: tops of 8 and 24 pixels give 24. The left and right getters also pass the
        // layout direction unchanged to both sources.
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override
    public final int getLeft(DensityScope density, LayoutDirection layoutDirection) {
        return Math.max(this.first.getLeft(density, layoutDirection), this.second.getLeft(density, layoutDirection));
    }

    @Override
    public final int getBottom(DensityScope density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override
    public final int getRight(DensityScope density, LayoutDirection layoutDirection) {
        return Math.max(this.first.getRight(density, layoutDirection), this.second.getRight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxIntrinsicCombiner)) {
            return false;
        }
        MaxIntrinsicCombiner maxIntrinsicCombiner = (MaxIntrinsicCombiner) obj;
        return CompareUtils.areEqual(maxIntrinsicCombiner.first, this.first) && CompareUtils.areEqual(maxIntrinsicCombiner.second, this.second);
    }

    @Override
    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
