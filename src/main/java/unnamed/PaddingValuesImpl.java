/*
 * An immutable set of four paddings (start, top, end, bottom) that maps start and end to the
 * physical sides according to layout direction. The constructor rejects any negative value, and
 * equals, hashCode and toString all work over the four values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValuesImpl implements PaddingValues {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The non-short-circuit & evaluates all four comparisons. A NaN fails its comparison, so
        // NaN is rejected along with negative values.
        if ((f >= 0.0f) & (f2 >= 0.0f) & (f3 >= 0.0f) & (f4 >= 0.0f)) {
            return;
        }
        PreconditionUtil.fail("Padding must be non-negative");
    }

    @Override // unnamed.PaddingValues
    public final float getBottom() {
        return this.bottom;
    }

    @Override // unnamed.PaddingValues
    public final float calculateStart(LayoutDirection layoutDirection) {
        // In a right-to-left layout the roles swap: with start=4 and end=8, calculateStart returns
        // 8 under Rtl.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override // unnamed.PaddingValues
    public final float calculateEnd(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override // unnamed.PaddingValues
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
            if (Dp.isEqual(this.start, paddingValuesImpl.start) && Dp.isEqual(this.top, paddingValuesImpl.top) && Dp.isEqual(this.end, paddingValuesImpl.end) && Dp.isEqual(this.bottom, paddingValuesImpl.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, top and end through HashCombiner.combine and adds bottom's hash last, so
        // every component affects the result.
        return Float.hashCode(this.bottom) + HashCombiner.combine(HashCombiner.combine(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + Dp.toDisplayString(this.start) + ", top=" + Dp.toDisplayString(this.top) + ", end=" + Dp.toDisplayString(this.end) + ", bottom=" + Dp.toDisplayString(this.bottom) + ")";
    }
}
