/*
 * Reacts to animation start and end, and the byte kind chosen at construction decides how target
 * is read. With kind 0 target is a BadgeView: it is made visible when the animation starts, and
 * when it ends it is hidden if disabled, then the property its animation type changed is reset.
 * Kind 1 runs target as a VoidCallback at the end, and any other kind runs it as a VoidAction.
 * Cancel and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;

import nl.joery.animatedbottombar.AnimatedBottomBar;
import nl.joery.animatedbottombar.BadgeView;

public final class BadgeAnimatorListener implements Animator.AnimatorListener {
    // 0: badge view animation, 1 and other values: callbacks run when the animation ends
    public final byte kind;
    public final Object target;

    /**
     * The target must match the kind, such as a BadgeView for kind 0, or the cast in the callbacks
     * throws ClassCastException.
     */
    public BadgeAnimatorListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreCancel(Animator animator) {}

    private final void ignoreRepeat(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                BadgeView badgeView = (BadgeView) this.target;
                // A disabled badge gets visibility 8, View.GONE, so the view it showed at start
                // for the animation is removed once it finishes.
                if (!badgeView.isEnabled()) {
                    badgeView.setVisibility(8);
                }
                // Restore the property that the finished badge animation changed
                AnimatedBottomBar.BadgeAnimation animationType = badgeView.getAnimationType();
                int i = BadgeAnimationSwitchMap.$SwitchMap$nl$joery$animatedbottombar$AnimatedBottomBar$BadgeAnimation$[animationType.ordinal()];
                // Switch map index 2 resets both scales to 1 and index 3 resets alpha to 1, while
                // index 1 or any other value leaves the view as it is.
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            badgeView.setAlpha(1.0f);
                        }
                    } else {
                        badgeView.setScaleX(1.0f);
                        badgeView.setScaleY(1.0f);
                    }
                }
                return;
            case 1:
                ((VoidCallback) this.target).invoke();
                return;
            default:
                ((VoidAction) this.target).invoke();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                BadgeView badgeView = (BadgeView) this.target;
                // Visibility 0 is View.VISIBLE; it is set before any animation, so a badge that
                // was hidden shows while it animates.
                badgeView.setVisibility(0);
                return;
            // Only kind 0 acts at start; the callback kinds wait for the end.
            default:
                return;
        }
    }
}
