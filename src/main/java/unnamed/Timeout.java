/*
 * Tracks an optional absolute deadline and a stored timeout length in nanoseconds. throwIfReached
 * checks thread interruption and the deadline, and throws InterruptedIOException without declaring
 * it.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
  public static final NoneTimeout NONE = new NoneTimeout();

  public boolean hasDeadline;
  public long deadlineNanoTime;
  public long timeoutNanos;

  public Timeout timeout(long timeout, TimeUnit unit) {
    if (timeout >= 0) {
      // Zero and positive values are converted; for example, timeout(2, TimeUnit.SECONDS) stores
      // 2000000000.
      this.timeoutNanos = unit.toNanos(timeout);
      return this;
    }
    Platform.reportError("timeout < 0: " + timeout);
    return null;
  }

  public boolean hasDeadline() {
    return hasDeadline;
  }

  public long getDeadlineNanoTime() {
    if (hasDeadline) {
      return deadlineNanoTime;
    }
    Platform.warn("No deadline");
    return 0L;
  }

  public Timeout deadline(long deadlineNanoTime) {
    this.hasDeadline = true;
    this.deadlineNanoTime = deadlineNanoTime;
    return this;
  }

  public Timeout clearTimeout() {
    this.timeoutNanos = 0;
    return this;
  }

  public Timeout clearDeadline() {
    // deadlineNanoTime keeps its old value; only the flag hides it from the getter and from
    // throwIfReached.
    this.hasDeadline = false;
    return this;
  }

  public void throwIfReached() {
    try {
      if (Thread.currentThread().isInterrupted()) {
        throw new InterruptedIOException("interrupted");
      }

      // Comparing the difference rather than the two values keeps the check correct if
      // System.nanoTime wraps. With a deadline of 1000 and a current time of 1000, the difference
      // is 0, so it throws.
      if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
        throw new InterruptedIOException("deadline reached");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it on the caller.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
