/*
 * Keeps an offset and a content offset as observable float states made by
 * androidx.compose.runtime.m.d, next to a plain offsetLimit field. setOffset bounds each incoming
 * value with offsetLimit and 0 before storing it, and fraction reads the stored offset back and
 * divides it by the limit.
 */
package unnamed;

public final class AnimatedScaleState {
    public float offsetLimit;
    public final FloatValueDelegate contentOffsetState;
    public final ZeroArgFunction animatable;
    public final FloatValueDelegate offsetState;

    public static final PostQueue STATE_SAVER;

    static {
        ResultMapper resultMapper = new ResultMapper((byte) 27);
        STATE_SAVER = ModifierUtils.saver(new PropertyMerger((byte) 27), resultMapper);
    }

    public AnimatedScaleState(float offsetLimit, float offset, float contentOffset) {
        this.offsetLimit = offsetLimit;
        this.contentOffsetState = androidx.compose.runtime.m.d(contentOffset);
        this.animatable = new ByteIndexedSupplier((byte) 4);
        this.offsetState = androidx.compose.runtime.m.d(offset);
    }

    public final float fraction() {
        // A zero limit would turn the division into NaN or infinity (0 / 0 is NaN), so 0 is
        // returned instead.
        if (this.offsetLimit == 0.0f) {
            return 0.0f;
        }
        return currentOffset() / this.offsetLimit;
    }

    public final float currentOffset() {
        // The delegate from m.d is cast to MutableFloatHolder, so offsetState must hold that type
        // for reads and writes to work.
        return ((MutableFloatHolder) this.offsetState).getValue();
    }

    public final void setOffset(float f) {
        // Writes only ever go through this clamp, so fraction always divides a value that has been
        // bounded by offsetLimit and 0.
        float clamped = MathUtils.clamp(f, this.offsetLimit, 0.0f);
        ((MutableFloatHolder) this.offsetState).setValue(clamped);
    }
}
