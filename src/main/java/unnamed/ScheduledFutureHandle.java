/*
 * Exposes a scheduled task as a disposable handle: disposing it cancels the future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposeHandle {
    public final ScheduledFuture future;

    @Override
    public final void dispose() {
        // Passing false means a task that is already running is not interrupted, while one not yet
        // started will not run.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }

    public ScheduledFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }
}
