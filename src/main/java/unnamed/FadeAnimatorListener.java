/*
 * Finishes a show-or-hide animation of an indicator's text views. On start it makes the incoming
 * view visible at zero alpha. On end it records the new state on the owner, clears the owner's
 * animator, hides the outgoing view and restores the incoming view's offset and opacity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final byte startVisibility;
    public final TextView hiddenView;
    public final TextInputIndicator owner;
    public final TextView showView;
    /**
     * Only the value 1 clears the owner's helper text after hiding; the int passed in is truncated
     * to a byte.
     */
    public final byte clearTextFlag;

    public FadeAnimatorListener(TextInputIndicator textInputIndicator, int state, TextView textView, int clearText, TextView altTextView) {
        super();
        this.owner = textInputIndicator;
        this.startVisibility = (byte) state;
        this.hiddenView = textView;
        this.clearTextFlag = (byte) clearText;
        this.showView = altTextView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte startVisibility = this.startVisibility;
        TextInputIndicator textInputIndicator = this.owner;
        // The state is stored before any view is touched, so it is recorded even when both views
        // are null.
        textInputIndicator.currentState = startVisibility;
        textInputIndicator.animatorSet = null;
        View hiddenView = this.hiddenView;
        if (hiddenView != null) {
            // Invisible (4) hides the view but keeps its layout space.
            hiddenView.setVisibility(4);
            if (this.clearTextFlag == 1) {
                TextView tv = textInputIndicator.helperTextView;
                if (tv != null) {
                    tv.setText((CharSequence) null);
                }
            }
        }
        View showView = this.showView;
        if (showView != null) {
            showView.setTranslationY(0.0f);
            showView.setAlpha(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View showView = this.showView;
        if (showView != null) {
            showView.setVisibility(0);
            showView.setAlpha(0.0f);
        }
    }
}
