/*
 * Forwards each frame of a ValueAnimator to a static member of AnimatedRoundCornerProgressBar,
 * together with the bar it was built for. The byte variant chosen at construction picks which
 * member is called, so one class serves several animators.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.akexorcist.roundcornerprogressbar.common.AnimatedRoundCornerProgressBar;

public final class BarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte variant;
    public final AnimatedRoundCornerProgressBar progressBar;

    public BarAnimatorUpdateListener(AnimatedRoundCornerProgressBar animatedRoundCornerProgressBar, byte variant) {
        this.variant = variant;
        this.progressBar = animatedRoundCornerProgressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Variant 0 goes to b and every other value goes to c.
        switch (this.variant) {
            default: {
                AnimatedRoundCornerProgressBar.c(this.progressBar, valueAnimator);
                break;
            }
            case 0: {
                AnimatedRoundCornerProgressBar.b(this.progressBar, valueAnimator);
                break;
            }
        }
    }
}
