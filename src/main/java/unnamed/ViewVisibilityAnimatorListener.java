/*
 * Animator listener whose start, cancel and end handlers act by mode. Mode 0 hides a view at end,
 * mode 1 settles a show/hide animator state, mode 2 shows a tab container and mode 3 reports the
 * outcome to a callback. The cancelled flag records a cancel between start and end, so end can
 * skip its action or report the cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

// The mode selects what the target is and how it reacts to the animation events.
public final class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final Object target;
    /**
     * Set by cancel in modes 1 to 3, cleared by start in modes 2 and 3 and by end in mode 1. Mode
     * 0 never changes it; only the constructor sets it.
     */
    public boolean cancelled;

    public ViewVisibilityAnimatorListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
        this.cancelled = false;
    }

    /**
     * For mode 0 the flag passed here fixes the behaviour, since nothing else changes it: false
     * hides the view at end, true makes the view visible at start instead.
     */
    public ViewVisibilityAnimatorListener(View view, boolean initialCancelled) {
        this.mode = (byte) 0;
        this.cancelled = initialCancelled;
        this.target = view;
    }

    /**
     * Mode 3 leaves cancelled at false until a cancel arrives.
     */
    public ViewVisibilityAnimatorListener(ArgBoundFunction callback) {
        this.mode = (byte) 3;
        this.target = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            // Modes 1 and 2 only record the cancel; mode 0 keeps the adapter's default behaviour.
            case 1, 2 -> cancelled = true;
            case 3 -> {
                // A null animator throws NullPointerException here.
                animation.getClass();
                cancelled = true;
            }
            default -> super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0 -> {
                if (!cancelled) {
                    ((View) target).setVisibility(View.INVISIBLE);
                }
            }
            case 1 -> {
                final ViewAnimatorState viewAnimatorState = (ViewAnimatorState) target;
                if (cancelled) {
                    // A cancelled run skips its end action once, and the flag is reset so the next
                    // end acts normally.
                    cancelled = false;
                } else if (((Float) viewAnimatorState.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    viewAnimatorState.animationState = 0;
                    viewAnimatorState.setState(0);
                } else {
                    viewAnimatorState.animationState = 2;
                    viewAnimatorState.hostView.invalidate();
                }
            }
            case 2 -> {
                if (!cancelled) {
                    ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                }
            }
            // Mode 3, and any mode value outside 0 to 2, passes whether the animation was
            // cancelled to the callback.
            default -> {
                animation.getClass();
                ((ArgBoundFunction) target).invoke(Boolean.valueOf(cancelled));
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0 -> {
                if (cancelled) {
                    ((View) target).setVisibility(View.VISIBLE);
                }
            }
            // Shows the container as the run starts and clears any earlier cancel, so this run's
            // end is not skipped.
            case 2 -> {
                ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                cancelled = false;
            }
            case 3 -> {
                animation.getClass();
                cancelled = false;
            }
            default -> super.onAnimationStart(animation);
        }
    }
}
