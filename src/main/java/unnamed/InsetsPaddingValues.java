/*
 * Exposes insets as padding values. Each side asks the InsetsProvider for its value under the
 * stored density, passing the layout direction for left and right, and then converts the result
 * with density.toDp. Nothing is cached, so every call reflects the provider's current values.
 * Equality and hashing both use the two fields together.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements CoroutineScopeHolder {
    public final InsetsProvider insets;
    public final DensityScope density;

    public InsetsPaddingValues(InsetsProvider insets, DensityScope density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateTopPadding() {
        InsetsProvider insets = this.insets;
        DensityScope density = this.density;
        // Top and bottom ignore layout direction; only left and right need it.
        return density.toDp(insets.getTop(density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        InsetsProvider insets = this.insets;
        DensityScope density = this.density;
        return density.toDp(insets.getLeft(density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        InsetsProvider insets = this.insets;
        DensityScope density = this.density;
        return density.toDp(insets.getRight(density, layoutDirection));
    }

    @Override
    public final float calculateBottomPadding() {
        InsetsProvider insets = this.insets;
        DensityScope density = this.density;
        return density.toDp(insets.getBottom(density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        InsetsProvider insets = insetsPaddingValues.insets;
        // Two instances are equal when their provider and density are equal, so separately built
        // wrappers over the same pair behave as one key.
        return NullSafeEquals.areEqual(this.insets, insets)
                && NullSafeEquals.areEqual(density, insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike; for
        // example, an insets hash of 2 and a density hash of 5 give 67.
        return density.hashCode() + (insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + insets + ", density=" + density + ")";
    }
}
