/*
 * Updates a BottomAppBar's own fields when one of its animations starts or ends, with the kind
 * byte given at construction choosing the behaviour. Kinds 1 and 2 clean up when the animation
 * ends: kind 1 clears q0, and kind 2 resets E0 and clears r0. Kind 0 calls G with s0 and F0 on
 * start unless E0 is set. Any other kind forwards the start to K0 and repositions a floating
 * action button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    /**
     * Chooses the branch in both callbacks: 0, 1 and 2 have their own cases, and every other
     * value, negative ones included, takes the default paths.
     */
    public final byte kind;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, byte kind) {
        this.kind = kind;
        this.bar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only kinds 1 and 2 clear state at the end; kind 0 and every other value fall through to
        // the adapter's own end handling.
        switch (this.kind) {
            case 1:
                int i = BottomAppBar.M0;
                this.bar.q0 = null;
                return;
            case 2:
                int i2 = BottomAppBar.M0;
                BottomAppBar bottomAppBar = this.bar;
                bottomAppBar.E0 = false;
                bottomAppBar.r0 = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Kinds 1 and 2 do nothing at start.
        switch (this.kind) {
            case 0:
                BottomAppBar bottomAppBar = this.bar;
                if (!bottomAppBar.E0) {
                    bottomAppBar.G(bottomAppBar.s0, bottomAppBar.F0);
                    return;
                }
                return;
            case 1:
                int i = BottomAppBar.M0;
                return;
            case 2:
                int i2 = BottomAppBar.M0;
                return;
            default:
                BottomAppBar bottomAppBar2 = this.bar;
                bottomAppBar2.K0.onAnimationStart(animator);
                View view = bottomAppBar2.C();
                // The view from C() is moved only when it is a FloatingActionButton; null or any
                // other view is left alone.
                FloatingActionButton floatingActionButton = view instanceof FloatingActionButton ? (FloatingActionButton) view : null;
                if (floatingActionButton != null) {
                    floatingActionButton.setTranslationX(BottomAppBar.x(bottomAppBar2));
                    return;
                }
                return;
        }
    }
}
