/*
 * Animator listener for a circular reveal host whose behaviour is chosen by the byte passed at
 * construction. With 0, it forwards animation start and end to the host's reveal callbacks. With
 * any other value, it leaves start to the adapter and, at the end, widens the reveal radius to
 * Float.MAX_VALUE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final byte classId;
    public final CircularRevealHost view;

    public RevealAnimatorListener(CircularRevealHost circularRevealHost, byte b) {
        this.classId = b;
        this.view = circularRevealHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.classId) {
            case 0:
                this.view.onRevealEnd();
                break;
            default:
                RevealInfo revealInfo = this.view.getRevealInfo();
                // The info is read, mutated and passed back through setRevealInfo so the host
                // receives the changed radius via its setter.
                revealInfo.radius = Float.MAX_VALUE;
                this.view.setRevealInfo(revealInfo);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.classId) {
            case 0:
                this.view.onRevealStart();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
