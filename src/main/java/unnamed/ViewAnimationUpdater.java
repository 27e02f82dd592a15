/*
 * Receives per-frame animator updates, with the mode fixed by the constructor used. The ring
 * constructor pairs a spinner drawable with ring state. The other constructor pairs a step object
 * with views, and both static factories use it, differing only in the step code they pass.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    // 0 animates a spinner ring, 1 applies a step to every view.
    public final byte variant;
    /**
     * Spinner drawable in ring mode, view array in view mode.
     */
    public final Object target;
    public final Object owner;

    public ViewAnimationUpdater(AnimatorStep animatorStep, View[] viewArr) {
        this.variant = (byte) 1;
        this.owner = animatorStep;
        this.target = viewArr;
    }

    public static ViewAnimationUpdater createShowAnimators(View... viewArr) {
        return new ViewAnimationUpdater(new ErrorThrowerMerged((byte) 2), viewArr);
    }

    public static ViewAnimationUpdater createHideAnimators(View... viewArr) {
        return new ViewAnimationUpdater(new ErrorThrowerMerged((byte) 0), viewArr);
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                // Assumes the animator yields Float values; any other type throws
                // ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The ring is updated before the frame is applied and the drawable invalidated.
                SpinnerDrawable.updateRing(floatValue, (RingState) this.owner);
                ((SpinnerDrawable) this.target).applyAnimationFrame(floatValue, (RingState) this.owner, false);
                ((SpinnerDrawable) this.target).invalidateSelf();
                return;
            default:
                // Applies the same step to each view in array order; an empty array does nothing.
                for (View view : (View[]) this.target) {
                    AnimatorStep animatorStep = (AnimatorStep) this.owner;
                    animatorStep.applyToView(valueAnimator, view);
                }
                return;
        }
    }

    public ViewAnimationUpdater(SpinnerDrawable spinnerDrawable, RingState ringState) {
        this.variant = (byte) 0;
        this.target = spinnerDrawable;
        this.owner = ringState;
    }
}
