/*
 * Animator listener bound to a spinner view, where the byte mode picks one of two behaviours: mode
 * 0 steps the spinner's colour index on each repeat, and mode 1 stops the spinner at the end and
 * reports its state to the callback if one is set. Any other callback, and any other mode, only
 * runs the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FrameAnimatorListener extends AnimatorListenerAdapter {
    // 0: advances the color index on each repeat; 1: reports completion on end.
    public final byte mode;
    public final SpinnerView spinner;

    public FrameAnimatorListener(SpinnerView spinnerView, byte b) {
        this.mode = b;
        this.spinner = spinnerView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                // Stopping comes before the report, so the callback sees the state as it is after
                // stop; with no callback set, nothing is reported.
                this.spinner.stop();
                CompletionCallback completionCallback = this.spinner.callback;
                if (completionCallback != null) {
                    completionCallback.onStateChanged((SpinnerState) this.spinner.state);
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
                SpinnerView spinnerView = this.spinner;
                // Steps by 4 modulo the colour count: index 2 with 8 colours goes to 6, then back
                // to 2. An empty colors array makes the modulo throw ArithmeticException.
                spinnerView.currentIndex = (spinnerView.currentIndex + 4) % spinnerView.spec.colors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
