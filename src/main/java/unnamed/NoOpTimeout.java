package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A {@link Timeout} that never expires: {@code timeout} and
 * {@code deadlineNanoTime} ignore the requested values (return
 * {@code this}) and {@code throwIfReached} never throws.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long duration, TimeUnit unit) {
        // Throws NullPointerException for a null unit. The duration itself is ignored.
        unit.getClass();
        return this;
    }
}
