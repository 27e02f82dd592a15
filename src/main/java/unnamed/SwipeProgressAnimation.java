/*
 * Animation that drives a swipe-refresh layout on each frame, with the mode byte choosing how the
 * interpolated time is applied.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {

    public final byte mode;
    public final SwipeRefreshLayout layout;

    public SwipeProgressAnimation(SwipeRefreshLayout layout, byte mode) {
        super();
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (mode) {
            // Mode 1 runs progress backwards, from 1 at the start to 0 at the end. Mode 0 runs it
            // forwards, and any other mode passes the time to moveToStart.
            case 1:
                layout.setAnimationProgress(1 - interpolatedTime);
                break;
            case 0:
                layout.setAnimationProgress(interpolatedTime);
                break;
            default:
                layout.moveToStart(interpolatedTime);
                break;
        }
    }
}
