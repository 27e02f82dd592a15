/*
 * An animator listener with two behaviors, chosen by the constructor. The (SpinnerDrawable,
 * RingState) form drives a spinning ring: each repeat commits the finished cycle, moves to the
 * next color, and then either raises the base rotation or restarts the animator; each start resets
 * the base rotation to 0. The (onEnd, onStart) form calls the matching callback when the animation
 * ends or starts. Cancelling does nothing in the first form and only checks the animator for null
 * in the second.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final byte variant;
    // Ring state for variant 0, end callback for variant 1
    public final Object stateOrEndAction;
    // Spinner drawable for variant 0, start callback for variant 1
    public final Object drawableOrStartAction;

    public SpinnerAnimatorListener(ZeroArgFunction onEnd, ZeroArgFunction onStart) {
        this.variant = (byte) 1;
        this.stateOrEndAction = onEnd;
        this.drawableOrStartAction = onStart;
    }

    private final void noOpEnd(Animator animator) {
    }

    private final void noOpStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.variant) {
            case 0:
                break;
            default:
                animator.getClass();
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                break;
            default:
                animator.getClass();
                ((ZeroArgFunction) this.stateOrEndAction).invoke();
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.variant) {
            case 0:
                SpinnerDrawable spinnerDrawable = (SpinnerDrawable) this.drawableOrStartAction;
                RingState ringState = (RingState) this.stateOrEndAction;
                // applyTransformation runs with 1.0 before the current trims and rotation are
                // copied into the starting fields, so the next cycle begins from the values this
                // one ended with.
                spinnerDrawable.applyTransformation(1.0f, ringState, true);
                ringState.startingStartTrim = ringState.startTrim;
                ringState.startingEndTrim = ringState.endTrim;
                ringState.startingRotation = ringState.rotation;
                // The color index wraps around: with 4 colors, index 3 goes back to 0.
                ringState.setColorIndex((ringState.colorIndex + 1) % ringState.colors.length);
                // Without a pending restart, the base rotation grows by one on each repeat. With
                // one, the flag is cleared, the animator is cancelled, given a fixed duration and
                // started again, and the ring's pending reset is cleared.
                if (!spinnerDrawable.restart) {
                    spinnerDrawable.baseRotation += 1.0f;
                    break;
                } else {
                    spinnerDrawable.restart = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    ringState.pendingReset = false;
                    break;
                }
            default:
                animator.getClass();
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                ((SpinnerDrawable) this.drawableOrStartAction).baseRotation = 0.0f;
                break;
            default:
                animator.getClass();
                ((ZeroArgFunction) this.drawableOrStartAction).invoke();
                break;
        }
    }

    public SpinnerAnimatorListener(SpinnerDrawable spinnerDrawable, RingState ringState) {
        this.variant = (byte) 0;
        this.drawableOrStartAction = spinnerDrawable;
        this.stateOrEndAction = ringState;
    }
}
