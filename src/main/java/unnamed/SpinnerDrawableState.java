/*
 * Mutable state for a looping indicator animation. setFraction stores the animation fraction,
 * copies it into the indicator state, and blends between adjacent palette colors before asking the
 * drawable to redraw. palette and indicatorState must be set before setFraction is called, since
 * both are dereferenced unconditionally.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class SpinnerDrawableState {
    public static final FloatProperty ANIMATION_FRACTION;
    public static final LinearInterpolator linearInterpolator;
    public ObjectAnimator animator;
    public LoadingIndicatorDrawable drawable;
    public float fraction;
    public IndicatorState indicatorState;
    public SpringAnimation rotation;
    public PaletteSpec palette = null;
    public int currentIndex = 0;
    public float startValue = 0.0f;

    static {
        ANIMATION_FRACTION = new FloatProperty(Float.class, "animationFraction", (byte) 17);
        linearInterpolator = new LinearInterpolator((byte) 1);
    }

    public final void setFraction(float f) {
        this.fraction = f;
        IndicatorState indicatorState = this.indicatorState;
        indicatorState.progress = f;
        // Colors come from entry currentIndex - 1 and the next one, wrapping around the palette,
        // e.g. currentIndex 3 with four colors blends entries 2 and 3, and currentIndex 4 blends 3
        // and 0.
        int previousIndex = this.currentIndex - 1;
        int[] iArr = (int[]) this.palette.colors;
        int length = previousIndex % iArr.length;
        int length2 = (length + 1) % iArr.length;
        int i = iArr[length];
        int i2 = iArr[length2];
        // The blend weight is the fraction minus previousIndex, clamped to 0..1, so a fraction of
        // 2.4 with previousIndex 2 gives 0.4 toward the second color.
        float f2 = f - previousIndex;
        indicatorState.color = ColorEvaluator.evaluate(MathUtils.clamp(f2, 0.0f, 1.0f), i, i2);
        LoadingIndicatorDrawable loadingIndicatorDrawable = this.drawable;
        // A missing drawable only skips the redraw; the fraction and color are still updated.
        if (loadingIndicatorDrawable != null) {
            loadingIndicatorDrawable.invalidateSelf();
        }
    }
}
