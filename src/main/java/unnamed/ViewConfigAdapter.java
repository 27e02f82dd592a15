/*
 * Exposes Android's ViewConfiguration as a TouchConfiguration: timeouts come from static
 * ViewConfiguration getters, slop and fling velocity from this instance's scaled values.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigAdapter implements TouchConfiguration {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public long doubleTapMinTimeMillis() {
        // A fixed 40 ms on every device; it is not read from the configuration.
        return 40L;
    }

    @Override
    public long doubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long longPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public float touchSlop() {
        return viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public float maximumFlingVelocity() {
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public float handwritingSlop() {
        // SDK 33 and below fall back to fixed values here and below because the scaled handwriting
        // getters only exist from API 34; both checks mean the same cutoff.
        if (Build.VERSION.SDK_INT <= 33) {
            return 2.0f;
        }
        return viewConfiguration.getScaledHandwritingSlop();
    }

    @Override
    public float handwritingGestureLineMargin() {
        if (Build.VERSION.SDK_INT < 34) {
            return 16.0f;
        }
        return (float) viewConfiguration.getScaledHandwritingGestureLineMargin();
    }
}
