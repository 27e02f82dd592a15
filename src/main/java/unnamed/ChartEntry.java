/*
 * Chart data point holding a label, a numeric value and a brush, plus a random id and its own
 * float animator that starts at zero. Equality and hashing cover all five fields, and the animator
 * is compared by reference.
 */
package unnamed;

public final class ChartEntry {
    public final double value;
    public final String label;
    public final int id;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> animator;
    public final androidx.compose.ui.graphics.Brush color;

    public ChartEntry(final String label, final double value, final androidx.compose.ui.graphics.Brush color) {
        // nextInt(0, 999999) yields 0 to 999998, so two entries built from equal arguments usually
        // still differ in equals and hashCode.
        this.id = kotlin.random.Random.Default.nextInt(0, 999999);
        // Each entry gets its own animator starting at 0 with a visibility threshold of 0.01,
        // which also keeps separately built entries unequal.
        this.animator = androidx.compose.animation.core.AnimatableKt.Animatable(0.0f, 0.01f);
        this.label = label;
        this.value = value;
        this.color = color;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof final ChartEntry chartEntry) {
            // The animator is compared with ==, so a copy holding a different Animatable instance
            // is never equal even when the other four fields match.
            return this.id == chartEntry.id && Intrinsics.areEqual(this.label, chartEntry.label) && Double.compare(this.value, chartEntry.value) == 0 && this.color.equals(chartEntry.color) && this.animator == chartEntry.animator;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = (result + Double.hashCode(this.value)) * 31;
        // 31^3: the always-null properties and animationSpec add nothing
        result = (this.color.hashCode() + result) * 29791;
        return this.animator.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Data(id=" + this.id + ", label=" + this.label + ", value=" + this.value + ", color=" + this.color
                + ", properties=null, animationSpec=null, animator=" + this.animator + ")";
    }
}
