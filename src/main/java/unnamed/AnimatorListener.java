/*
 * Reacts to an animator's end and repeat events for an AnimatorOwner, and the mode byte decides
 * which event does extra work. Mode 1 finishes the owner when the animation ends and then reports
 * its state to the callback, if one is set. Mode 0 moves the owner to its next frame on each
 * repeat. Any other mode only runs the base adapter's behavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final AnimatorOwner owner;

    public AnimatorListener(AnimatorOwner animatorRenderHelperEx, byte b) {
        this.mode = b;
        this.owner = animatorRenderHelperEx;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                // finish runs before the callback is read, so the callback receives the owner's
                // state as it stands after finishing.
                this.owner.finish();
                AnimationCallback animationCallback = this.owner.callback;
                if (animationCallback != null) {
                    // In this mode the owner's state must be a SpinnerState, or the cast throws a
                    // ClassCastException.
                    animationCallback.onFinished((SpinnerState) this.owner.state);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                AnimatorOwner animatorRenderHelperEx = this.owner;
                // The index wraps around the frame array: with 4 frames, index 3 becomes (3 + 1) %
                // 4 = 0. The frames array must not be empty, because an int % 0 throws an
                // ArithmeticException.
                animatorRenderHelperEx.currentIndex = (animatorRenderHelperEx.currentIndex + 1) % animatorRenderHelperEx.config.frames.length;
                animatorRenderHelperEx.dirty = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
